// Stand-in for Forge's ConfigScreenHandler.
package net.minecraftforge.client;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Mods' config screens. */
public final class ConfigScreenHandler {
    /** Gives a mod's config screen from the game and the screen opening it. */
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {
    }
}
