/*
 * Holds one mutable boolean, false until something sets it.
 */
package app.prefs;

public final class FlagHolder {
    public boolean enabled;
}
