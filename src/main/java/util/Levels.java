/*
 * Maps a 1-based level to a 0-based ordinal by subtracting one, so 4 gives 3.
 */
package util;

/**
 * Log levels are numbered from 1 (debug) to 4 (error); the sinks read them as ordinals 0 to 3.
 */
public class Levels {
    public static int ordinal(int level) {
        return level - 1;
    }
}
