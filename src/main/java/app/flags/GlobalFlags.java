package app.flags;

/**
 * Process-wide flags for the one-time loads: set once the champions' static data and the avatars
 * are stored, and cleared again on logout.
 */
public final class GlobalFlags {
    public static boolean championsLoaded;
    public static boolean avatarsLoaded;

    private GlobalFlags() {
    }
}
