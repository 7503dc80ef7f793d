// Stand-in for Forge's Dist.
package net.minecraftforge.api.distmarker;

/** The side code runs on. */
public enum Dist {
    /**
     * No DEDICATED_SERVER, which Forge's Dist has.
     */
    CLIENT
}
