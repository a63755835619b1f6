package app.core;

/**
 * Holds no state, so every caller can share the single INSTANCE.
 */
public final class DefaultHolder implements b.b.i0.b_2.a {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
