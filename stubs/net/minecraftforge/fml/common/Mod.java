// Stand-in for Forge's Mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a mod's main class, with the mod's id. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
