/*
 * Groups the client's key mappings by their bound key, then lays out one KeyBox per keyboard key
 * from KeyboardLayout, each holding the mappings for that key. m_7856_ fills the shared state that
 * m_88315_ reads (keyBoxes, the two totals and keyboardBottomY), so it has to run before the first
 * draw. The two mouse overrides set hovered, which the draw pass uses to brighten one key and to
 * list its mappings in a tooltip. The Done button reopens the screen passed to the constructor.
 */
package com.example.controlsplus.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.lwjgl.glfw.GLFW;

/**
 * Keyboard visualizer: renders a keyboard with each key colored by how many
 * {@link KeyMapping}s target it (green for 1, red for 2+, gray for unbound).
 * Hovering/clicking a colored key shows the list of actions bound to it.
 */
@OnlyIn(Dist.CLIENT)
public final class KeyboardVisualizerScreen extends Screen {

    // ARGB colors (alpha in the top byte, 0xAARRGGBB).
    private static final int COLOR_BG = 0xFF101010;
    private static final int COLOR_UNBOUND_FILL = 0x803A3A3A;
    private static final int COLOR_UNBOUND_BORDER = 0xFF5A5A5A;
    private static final int COLOR_SINGLE_FILL = 0x8025A14F;
    private static final int COLOR_SINGLE_BORDER = 0xFF2ED676;
    private static final int COLOR_CONFLICT_FILL = 0x80C0392B;
    private static final int COLOR_CONFLICT_BORDER = 0xFFE74C3C;
    private static final int COLOR_LABEL = 0xFFFFFFFF;
    private static final int COLOR_LABEL_SHADOW = 0xFF202020;

    private final Screen parent;
    private final List<KeyBox> keyBoxes = new ArrayList<>();
    /**
     * Box under the pointer, or null; it always refers to an element of keyBoxes, which is why
     * drawing can compare it by reference.
     */
    private KeyBox hovered;

    /**
     * totalBindings counts every slot of the mapping array, including unbound ones. totalConflicts
     * counts distinct keys with two or more mappings, so three actions on one key add one
     * conflict, not three.
     */
    private int totalBindings;
    private int totalConflicts;
    /**
     * Bottom pixel row of the keyboard, which drawLegend uses as the lower bound for the legend's
     * top edge.
     */
    private int keyboardBottomY;

    public KeyboardVisualizerScreen(Screen parent) {
        super(Component.m_237115_("controlsplus.screen.visualizer.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Clearing first keeps a repeated run from stacking a second set of boxes, and drops a
        // hover that points at a discarded box.
        keyBoxes.clear();
        hovered = null;

        Map<InputConstants.Key, List<KeyMapping>> keyToBindings = buildKeyMap();
        totalBindings = Minecraft.m_91087_().f_91066_.f_92059_.length;
        totalConflicts = countConflictedKeys(keyToBindings);

        int layoutWidth = KeyboardLayout.totalWidth();
        int layoutHeight = KeyboardLayout.totalHeight();
        int originX = (this.f_96543_ - layoutWidth) / 2;
        // Reserve the top region for the title/summary, and the bottom for the Done button.
        int topReserved = 40;
        int bottomReserved = 44;
        int available = this.f_96544_ - topReserved - bottomReserved;
        // With a 240-high screen, available is 240 - 40 - 44 = 156, and a 140-high layout starts
        // at 40 + (156 - 140) / 2 = 48. A layout taller than available starts at 40 and runs into
        // the bottom reserve.
        int originY = (available >= layoutHeight)
                ? topReserved + (available - layoutHeight) / 2
                : topReserved;
        keyboardBottomY = originY + layoutHeight;

        List<List<KeyboardLayout.KeyDef>> rows = KeyboardLayout.rows();
        for (int r = 0; r < rows.size(); r++) {
            int x = originX;
            int y = originY + r * 28;
            for (KeyboardLayout.KeyDef kd : rows.get(r)) {
                // One width unit is 24 pixels, so a 1.5-unit key is Math.round(36.0) = 36 wide.
                // Keys are 24 high on a 28-pixel row pitch.
                int w = Math.round(kd.widthUnits() * 24.0F);
                // Entries with GLFW_KEY_UNKNOWN get no box but still advance x below, so they act
                // as blank spacers.
                if (kd.glfw() != GLFW.GLFW_KEY_UNKNOWN) {
                    InputConstants.Key key = InputConstants.Type.KEYSYM.m_84895_(kd.glfw());
                    // Keys with no mapping get an empty list and are still drawn, in the unbound
                    // colors.
                    List<KeyMapping> bindings = keyToBindings.getOrDefault(key, List.of());
                    keyBoxes.add(new KeyBox(x, y, w, 24, kd.label(), key, bindings));
                }
                // Two-pixel gap between keys: after a 36-wide key, the next one starts 38 pixels
                // further right.
                x += w + 2;
            }
        }

        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"),
                        btn -> Minecraft.m_91087_().m_91152_(parent))
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 28, 200, 20)
                .m_253136_());
    }

    /**
     * Null array entries, null keys and keys equal to InputConstants.f_84822_ are skipped, so none
     * of them can count as a conflict. A null array yields an empty map.
     */
    private static Map<InputConstants.Key, List<KeyMapping>> buildKeyMap() {
        Map<InputConstants.Key, List<KeyMapping>> map = new HashMap<>();
        KeyMapping[] all = Minecraft.m_91087_().f_91066_.f_92059_;
        if (all == null) {
            return map;
        }
        for (KeyMapping km : all) {
            if (km == null) {
                continue;
            }
            InputConstants.Key key = km.getKey();
            if (key == null || key.equals(InputConstants.f_84822_)) {
                continue;
            }
            // computeIfAbsent creates the list on the first mapping for a key and appends later
            // ones, so the tooltip lists mappings in array order.
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(km);
        }
        return map;
    }

    private static int countConflictedKeys(Map<InputConstants.Key, List<KeyMapping>> map) {
        int n = 0;
        for (List<KeyMapping> v : map.values()) {
            if (v.size() >= 2) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(gg);
        // The base draw renders the screen's widgets, including the Done button, before the title
        // and keys.
        super.m_88315_(gg, mouseX, mouseY, partialTick);

        // Title
        gg.m_280653_(this.f_96547_,
                Component.m_237115_("controlsplus.screen.visualizer.title"),
                this.f_96543_ / 2, 12, 0xFFFFFFFF);

        // Summary
        Component summary = Component.m_237110_(
                "controlsplus.screen.visualizer.summary", totalBindings, totalConflicts);
        gg.m_280653_(this.f_96547_, summary, this.f_96543_ / 2, 26, 0xFFCCCCCC);

        // With no boxes the screen shows only the title, the summary, a notice and the button; the
        // return skips the legend and tooltip.
        if (keyBoxes.isEmpty()) {
            gg.m_280653_(this.f_96547_,
                    Component.m_237115_("controlsplus.screen.visualizer.no_bindings"),
                    this.f_96543_ / 2, this.f_96544_ / 2, 0xFFAAAAAA);
            return;
        }

        // Keys
        for (KeyBox box : keyBoxes) {
            drawKeyBox(gg, box, box == hovered);
        }

        // Legend
        drawLegend(gg);

        // Tooltip (drawn last so it appears above the keyboard)
        if (hovered != null && hovered.bindingCount() > 0) {
            // The first line is the key label in bold, then one line per mapping: a yellow bullet,
            // the translated action name, a space and its category in gray. Keys with no mappings
            // get no tooltip.
            List<Component> lines = new ArrayList<>();
            lines.add(Component.m_237113_(hovered.label).m_130940_(ChatFormatting.BOLD));
            for (KeyMapping km : hovered.bindings) {
                Component name = Component.m_237115_(km.m_90860_());
                Component category = Component.m_237115_(km.m_90858_())
                        .m_130940_(ChatFormatting.GRAY);
                lines.add(Component.m_237119_()
                        .m_7220_(Component.m_237113_("• ").m_130940_(ChatFormatting.YELLOW))
                        .m_7220_(name)
                        .m_7220_(Component.m_237113_(" "))
                        .m_7220_(category));
            }
            gg.m_280666_(this.f_96547_, lines, mouseX, mouseY);
        }
    }

    private void drawKeyBox(GuiGraphics gg, KeyBox box, boolean isHovered) {
        int fill;
        int border;
        switch (box.state()) {
            case SINGLE -> { fill = COLOR_SINGLE_FILL; border = COLOR_SINGLE_BORDER; }
            case CONFLICT -> { fill = COLOR_CONFLICT_FILL; border = COLOR_CONFLICT_BORDER; }
            default -> { fill = COLOR_UNBOUND_FILL; border = COLOR_UNBOUND_BORDER; }
        }
        if (isHovered) {
            // Make the fill more opaque on hover.
            fill = (fill & 0x00FFFFFF) | 0xC0000000;
        }
        gg.m_280509_(box.x, box.y, box.x + box.width, box.y + box.height, fill);
        gg.m_280637_(box.x, box.y, box.width, box.height, border);

        // Label, centered, with a drop shadow for legibility.
        String label = box.label;
        int textWidth = this.f_96547_.m_92895_(label);
        // Four pixels are kept as padding. A wider label is swapped for the key's display name
        // only when that name is narrower; otherwise the original is drawn even if it overflows.
        if (textWidth > box.width - 4) {
            // Label too wide: use the key's display name if that is shorter.
            String displayName = box.key.m_84875_().getString();
            if (this.f_96547_.m_92895_(displayName) < textWidth) {
                label = displayName;
            }
        }
        // Width is measured again because the label may have changed. ty centers the font height,
        // plus a one-pixel downward nudge.
        int tx = box.x + (box.width - this.f_96547_.m_92895_(label)) / 2;
        int ty = box.y + (box.height - this.f_96547_.f_92710_) / 2 + 1;
        // The shadow goes first, one pixel right and down, so the main text is painted over it.
        gg.m_280056_(this.f_96547_, label, tx + 1, ty + 1, COLOR_LABEL_SHADOW, false);
        gg.m_280056_(this.f_96547_, label, tx, ty, COLOR_LABEL, false);
    }

    private void drawLegend(GuiGraphics gg) {
        final int boxSize = 10;
        final int boxLabelGap = 4;
        final int lineHeight = 12;
        final int leftMargin = 8;
        final int bottomMargin = 4;
        final int keyboardGap = 8;
        int totalHeight = 3 * lineHeight;

        int preferredTopY = this.f_96544_ - bottomMargin - totalHeight;
        int minTopY = keyboardBottomY + keyboardGap;
        int maxTopY = this.f_96544_ - totalHeight - 2;
        // maxTopY is applied last, so it wins over minTopY. At height 240 with keyboardBottomY
        // 188: preferred 200, min 196, max 202, so topY is 200. With keyboardBottomY 200, min is
        // 208 and topY becomes 202, which keeps the legend on screen.
        int topY = Math.min(maxTopY, Math.max(preferredTopY, minTopY));
        drawLegendItem(gg, leftMargin, topY, boxSize, boxLabelGap,
                COLOR_SINGLE_FILL, COLOR_SINGLE_BORDER,
                Component.m_237115_("controlsplus.screen.visualizer.legend.single"));
        drawLegendItem(gg, leftMargin, topY + lineHeight, boxSize, boxLabelGap,
                COLOR_CONFLICT_FILL, COLOR_CONFLICT_BORDER,
                Component.m_237115_("controlsplus.screen.visualizer.legend.conflict"));
        drawLegendItem(gg, leftMargin, topY + lineHeight * 2, boxSize, boxLabelGap,
                COLOR_UNBOUND_FILL, COLOR_UNBOUND_BORDER,
                Component.m_237115_("controlsplus.screen.visualizer.legend.unbound"));
    }

    private void drawLegendItem(GuiGraphics gg, int x, int y, int boxSize, int boxLabelGap,
                                int fill, int border, Component label) {
        gg.m_280509_(x, y, x + boxSize, y + boxSize, fill);
        gg.m_280637_(x, y, boxSize, boxSize, border);
        // Centers the text on the swatch with the same one-pixel nudge used for key labels.
        int textY = y + (boxSize - this.f_96547_.f_92710_) / 2 + 1;
        gg.m_280614_(this.f_96547_, label, x + boxSize + boxLabelGap, textY, 0xFFCCCCCC, false);
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
        super.m_94757_(mouseX, mouseY);
        // Cleared before the search so moving off every key removes the highlight. The first box
        // in list order that contains the point wins.
        hovered = null;
        for (KeyBox box : keyBoxes) {
            if (box.contains(mouseX, mouseY)) {
                hovered = box;
                break;
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The base handler runs first, so a click taken by a widget such as the Done button never
        // reaches the key boxes.
        if (super.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        for (KeyBox box : keyBoxes) {
            if (box.contains(mouseX, mouseY)) {
                // A click on a key sets it as hovered and consumes the event, until m_94757_ next
                // recomputes hovered from the pointer.
                hovered = box;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
