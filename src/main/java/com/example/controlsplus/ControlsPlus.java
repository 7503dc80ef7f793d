/*
 * Registers, while the mod is being constructed, a config screen factory whose function ignores
 * the game instance and opens the keyboard visualizer with the calling screen as its parent.
 */
package com.example.controlsplus;

import com.example.controlsplus.client.KeyboardVisualizerScreen;

import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/** Controls+: its config screen is the keyboard visualizer. */
@Mod("controlsplus")
public final class ControlsPlus {

    public ControlsPlus() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenFactory.class,
                () -> new ConfigScreenFactory((mc, parent) -> new KeyboardVisualizerScreen(parent)));
    }
}
