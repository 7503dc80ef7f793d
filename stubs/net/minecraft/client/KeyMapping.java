// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** A key binding: an action's name, its key and its category. */
public record KeyMapping(String m_90860_, InputConstants.Key getKey, String m_90858_) {
    /**
     * Unlike the game's, this registers the binding nowhere.
     */
    public KeyMapping(String name, int glfwCode, String category) {
        this(name, InputConstants.Type.KEYSYM.m_84895_(glfwCode), category);
    }
}
