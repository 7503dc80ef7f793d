// Stand-in for the game's ChatFormatting.
package net.minecraft;

/** Text styles, which the stand-ins ignore. */
public enum ChatFormatting {
    /**
     * Only three of the game's many styles.
     */
    BOLD, GRAY, YELLOW
}
