// Stand-in for the game's Button.
package net.minecraft.client.gui.components;

import java.awt.Rectangle;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/** A box with a message and an action run by a click inside; its own builder. */
public record Button(Component message, Consumer<Button> onPress, Rectangle box) {
    public static Button m_253074_(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress, null);
    }

    public Button m_252987_(int x, int y, int width, int height) {
        return new Button(message, onPress, new Rectangle(x, y, width, height));
    }

    public Button m_253136_() {
        return this;
    }
}
