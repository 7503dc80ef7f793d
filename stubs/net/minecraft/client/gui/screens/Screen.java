// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** A screen: its size, its font and its buttons. */
public class Screen {
    public int f_96543_;
    public int f_96544_;
    protected final Font f_96547_ = new Font();
    private final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) {
    }

    public void init() {
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_142416_(Button button) {
        buttons.add(button);
    }

    public void m_280273_(GuiGraphics gg) {
        gg.m_280509_(0, 0, f_96543_, f_96544_, 0xFF303030);
    }

    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        for (Button b : buttons) {
            Rectangle r = b.box();
            gg.m_280509_(r.x, r.y, r.x + r.width, r.y + r.height, 0xFF6F6F6F);
            gg.m_280653_(f_96547_, b.message(), r.x + r.width / 2, r.y + 6, 0xFFFFFFFF);
        }
    }

    public void m_94757_(double mouseX, double mouseY) {
    }

    /**
     * Any mouse button presses a button whose box holds the point, unlike the game, whose buttons
     * answer only the left button.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (Button b : buttons) {
            if (b.box().contains(mouseX, mouseY)) {
                b.onPress().accept(b);
                return true;
            }
        }
        return false;
    }

    public boolean m_7043_() {
        return true;
    }
}
