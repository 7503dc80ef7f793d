/*
 * Opens the visualizer through the stubbed game, adding a binding on code -1, then probes fixed
 * pixel positions for colours, strings, tooltips and clicks. JUnit builds each test a new
 * instance, so every test reopens the screen.
 */
package com.example.controlsplus.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import org.junit.jupiter.api.Test;

/** The visualizer opened through the mod's start, with Q bound twice and W once. */
final class KeyboardVisualizerScreenTest {
    private final GuiGraphics gg = new GuiGraphics();
    private final KeyMapping a = new KeyMapping("a", 'Q', "c");
    private final Screen parent = Minecraft.open(a, new KeyMapping("b", 'Q', "c"),
            new KeyMapping("w", 'W', "c"), new KeyMapping("u", -1, "c"));
    /**
     * Must come after parent: open has already swapped the game's screen from the mod list to the
     * visualizer.
     */
    private final Screen screen = Minecraft.m_91087_().screen;

    private List<String> lastDrawn(int mouseX, int mouseY) {
        screen.m_94757_(mouseX, mouseY);
        screen.m_88315_(gg, mouseX, mouseY, 0);
        return gg.strings.subList(gg.strings.size() - 3, gg.strings.size());
    }

    @Test
    void opensWithoutPausing() {
        assertFalse(screen.m_7043_());
    }

    @Test
    void coloursKeysAndCounts() {
        lastDrawn(0, 0);
        // x 84, 110 and 136 are one key plus gap (26 pixels) apart along the Q row: red for Q's
        // conflict, green for W, grey for unbound E.
        assertEquals(0xFFE74C3C, gg.image.getRGB(84, 107));
        assertEquals(0xFF2ED676, gg.image.getRGB(110, 107));
        assertEquals(0xFF5A5A5A, gg.image.getRGB(136, 107));
        assertTrue(gg.strings.contains("Key bindings: 4, keys in conflict: 1"));
    }

    @Test
    void tooltipListsHoveredActions() {
        assertEquals(List.of("Q", "• a c", "• b c"), lastDrawn(95, 118));
        // At x 147, on unbound E, the last three strings are the three state labels.
        assertEquals(List.of("Bound once", "Conflict", "Unbound"), lastDrawn(147, 118));
    }

    @Test
    void takesClicksOnKeysOnly() {
        assertTrue(screen.m_6375_(95, 118, 0));
        assertFalse(screen.m_6375_(5, 5, 0));
    }

    @Test
    void doneGoesBack() {
        // x 240 is half the 480-pixel width; the click there lands on Done and reopens the parent.
        screen.m_6375_(240, 252, 0);
        assertSame(parent, Minecraft.m_91087_().screen);
    }

    @Test
    void keyStateAndEdges() {
        KeyBox box = new KeyBox(10, 20, 30, 24, "Q", null, List.of(a, a));
        assertEquals(KeyBox.State.CONFLICT, box.state());
        assertEquals(KeyBox.State.SINGLE, new KeyBox(0, 0, 1, 1, "", null, List.of(a)).state());
        assertEquals(KeyBox.State.UNBOUND, new KeyBox(0, 0, 1, 1, "", null, List.of()).state());
        // Rectangle includes its left and top edges but not x+width (40) or y+height (44).
        assertTrue(box.contains(10, 20) && box.contains(39.9, 43.9));
        assertFalse(box.contains(40, 20) || box.contains(10, 44) || box.contains(9.9, 20));
    }
}
