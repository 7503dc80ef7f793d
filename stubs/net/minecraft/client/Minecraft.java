// Stand-in for the game's Minecraft; its main is the README's example.
package net.minecraft.client;

import com.example.controlsplus.ControlsPlus;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;
import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/** The one game: its options and the screen it shows. */
public final class Minecraft {
    private static final Minecraft GAME = new Minecraft();

    public final Options f_91066_ = new Options();
    public Screen screen;

    public static Minecraft m_91087_() {
        return GAME;
    }

    public void m_91152_(Screen next) {
        // Every screen is sized 480 by 270 here, whatever the window, unlike the game, which
        // passes the window's scaled size to the screen's init.
        next.f_96543_ = 480;
        next.f_96544_ = 270;
        next.init();
        screen = next;
    }

    /** Loads Controls+ with these bindings and opens its config screen from a mod list. */
    public static Screen open(KeyMapping... bindings) {
        // open and main exist only in this stub; the game's Minecraft has neither.
        GAME.f_91066_.f_92059_ = bindings;
        String lang = "/assets/" + ControlsPlus.class.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        Component.LANGUAGE.putAll(new Gson().fromJson(
                new InputStreamReader(ControlsPlus.class.getResourceAsStream(lang)), Map.class));
        new ControlsPlus();
        Screen modList = new Screen(null) { };
        GAME.m_91152_(modList);
        Object config = ModLoadingContext.EXTENSIONS.get(ConfigScreenFactory.class).get();
        GAME.m_91152_(((ConfigScreenFactory) config).screenFunction().apply(GAME, modList));
        return modList;
    }

    public static void main(String[] args) throws Exception {
        Screen modList = open(new KeyMapping("key.forward", 'W', "key.categories.movement"),
                new KeyMapping("key.drop", 'Q', "key.categories.inventory"),
                new KeyMapping("key.swapOffhand", 'Q', "key.categories.inventory"),
                new KeyMapping("key.spectatorOutlines", -1, "key.categories.misc"));
        Screen shown = GAME.screen;
        int x = Integer.parseInt(args[0]);
        int y = Integer.parseInt(args[1]);
        shown.m_94757_(x, y);
        GuiGraphics gg = new GuiGraphics();
        shown.m_88315_(gg, x, y, 0);
        ImageIO.write(gg.image, "png", new File("visualizer.png"));
        System.out.println(gg.strings);
        shown.m_6375_(240, 252, 0);
        System.out.println("Back on the mod list: " + (GAME.screen == modList));
    }

    /** The options: all key bindings. */
    public static final class Options {
        public KeyMapping[] f_92059_ = new KeyMapping[0];
    }
}
