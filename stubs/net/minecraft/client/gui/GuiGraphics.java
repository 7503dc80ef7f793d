// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Fills boxes into an ARGB image, blending by alpha, and keeps the strings drawn. */
public final class GuiGraphics {
    public final BufferedImage image = new BufferedImage(480, 270, BufferedImage.TYPE_INT_ARGB);
    public final List<String> strings = new ArrayList<>();
    private final Graphics2D g = image.createGraphics();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280637_(int x, int y, int width, int height, int argb) {
        g.setColor(new Color(argb, true));
        g.drawRect(x, y, width - 1, height - 1);
    }

    /**
     * Text is only added to strings, never drawn into image, unlike the game, which renders it;
     * the other text methods below do the same.
     */
    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        strings.add(text);
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int argb, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, argb, shadow);
    }

    public void m_280653_(Font font, Component text, int centreX, int y, int argb) {
        strings.add(text.getString());
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        lines.forEach(line -> strings.add(line.getString()));
    }
}
