// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Keeps what mods register. */
public final class ModLoadingContext {
    /**
     * Shared by every mod, unlike Forge's per-mod extensions.
     */
    public static final Map<Class<?>, Supplier<?>> EXTENSIONS = new HashMap<>();

    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> extension) {
        EXTENSIONS.put(type, extension);
    }
}
