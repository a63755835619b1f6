package app.settings.account;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

/**
 * Maps a NetworkData to its networkState field.
 */
public final class LiveDataValueMapper3 implements Function {
    public static final LiveDataValueMapper3 INSTANCE = new LiveDataValueMapper3();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Throws ClassCastException for other types and NullPointerException for null input.
        return ((NetworkData) obj).networkState;
    }
}
