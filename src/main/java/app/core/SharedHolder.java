package app.core;

/**
 * No fields of its own; callers use INSTANCE rather than new copies.
 */
public final class SharedHolder implements b.m.a.e.c.g {
    public static final SharedHolder INSTANCE = new SharedHolder();

}
