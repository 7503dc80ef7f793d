// Stand-in for Forge's OnlyIn.
package net.minecraftforge.api.distmarker;

/** Marks code for one side only. */
public @interface OnlyIn {
    Dist value();
}
