/*
 * Builds once the six rows of a US keyboard as key definitions of label, GLFW code and width in
 * key units, and derives the layout's pixel size from them.
 */
package com.example.controlsplus.client;

import static org.lwjgl.glfw.GLFW.*;

import java.util.ArrayList;
import java.util.List;

/** A US keyboard's rows; a GLFW_KEY_UNKNOWN key is a gap, a string's characters are keys. */
final class KeyboardLayout {

    /** One key of the layout. */
    record KeyDef(String label, int glfw, float widthUnits) {
    }

    private static final List<List<KeyDef>> ROWS = List.of(
            functionRow(),
            row("`1234567890-=", key("Back", GLFW_KEY_BACKSPACE, 2)),
            row(key("Tab", GLFW_KEY_TAB, 1.5F), "QWERTYUIOP[]", key("\\", GLFW_KEY_BACKSLASH, 1.5F)),
            row(key("Caps", GLFW_KEY_CAPS_LOCK, 1.75F), "ASDFGHJKL;'", key("Enter", GLFW_KEY_ENTER, 2.25F)),
            row(key("Shift", GLFW_KEY_LEFT_SHIFT, 2.25F), "ZXCVBNM,./",
                    key("Shift", GLFW_KEY_RIGHT_SHIFT, 2.75F)),
            row(key("Ctrl", GLFW_KEY_LEFT_CONTROL, 1.25F), key("Win", GLFW_KEY_LEFT_SUPER, 1.25F),
                    key("Alt", GLFW_KEY_LEFT_ALT, 1.25F), key("Space", GLFW_KEY_SPACE, 6.25F),
                    key("Alt", GLFW_KEY_RIGHT_ALT, 1.25F), key("Win", GLFW_KEY_RIGHT_SUPER, 1.25F),
                    key("Menu", GLFW_KEY_MENU, 1.25F), key("Ctrl", GLFW_KEY_RIGHT_CONTROL, 1.25F)));

    static List<List<KeyDef>> rows() {
        return ROWS;
    }

    static int totalWidth() {
        // Widest row: each key is round(units*24) plus a 2-pixel gap, less the last gap; the
        // function row gives 26+26+14+14+12*26-2 = 390, the widest.
        return ROWS.stream().mapToInt(row -> row.stream()
                .mapToInt(kd -> Math.round(kd.widthUnits() * 24.0F) + 2).sum() - 2).max().orElse(0);
    }

    static int totalHeight() {
        // Six rows of 28 pixels without the last row's 4-pixel gap: 6*28-4 = 164.
        return ROWS.size() * 28 - 4;
    }

    private static List<KeyDef> functionRow() {
        List<KeyDef> row = row(key("Esc", GLFW_KEY_ESCAPE, 1));
        for (int i = 0; i < 12; i++) {
            // Gaps go before F1, F5 and F9: one unit after Esc, half a unit between the groups of
            // four.
            if (i % 4 == 0) {
                row.add(key("", GLFW_KEY_UNKNOWN, i == 0 ? 1 : 0.5F));
            }
            row.add(key("F" + (i + 1), GLFW_KEY_F1 + i, 1));
        }
        return row;
    }

    private static List<KeyDef> row(Object... parts) {
        List<KeyDef> row = new ArrayList<>();
        for (Object part : parts) {
            // Each character is a one-unit key coded by its character code, which equals GLFW's
            // code for printable US keys, so letters must be upper case.
            if (part instanceof String chars) {
                chars.chars().forEach(c -> row.add(key(String.valueOf((char) c), c, 1)));
            } else {
                row.add((KeyDef) part);
            }
        }
        return row;
    }

    private static KeyDef key(String label, int glfw, float widthUnits) {
        return new KeyDef(label, glfw, widthUnits);
    }
}
