// Stand-in for the game's Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

/** Text, literal or translated by the language table, with parts appended. */
public final class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private final Object[] args;
    private String appended = "";

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return m_237110_(key);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public static Component m_237119_() {
        return m_237113_("");
    }

    /**
     * The style is ignored and this returned as is, unlike the game, which applies the style to
     * the component.
     */
    public Component m_130940_(ChatFormatting style) {
        return this;
    }

    public Component m_7220_(Component part) {
        appended += part.getString();
        return this;
    }

    public String getString() {
        return (args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args)) + appended;
    }
}
