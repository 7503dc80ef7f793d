// Stand-in for the game's Font.
package net.minecraft.client.gui;

/** The game's font: 6 pixels a character, 9 a line. */
public final class Font {
    public final int f_92710_ = 9;

    /**
     * Every character is 6 wide here; the game's glyph widths vary.
     */
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
