// Stand-in for the game's InputConstants.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

/** Keyboard keys by GLFW code. */
public final class InputConstants {
    public static final Key f_84822_ = new Key(-1);

    /** Kinds of key. */
    public enum Type {
        KEYSYM;

        public Key m_84895_(int glfwCode) {
            return new Key(glfwCode);
        }
    }

    /** A key, equal for equal codes. */
    public record Key(int glfwCode) {
        public Component m_84875_() {
            return Component.m_237115_("key.keyboard." + glfwCode);
        }
    }
}
