/*
 * Holds a suspend block that writes the captured enabled flag under the videoAutoPlay key of the
 * MutablePreferences it is given. invoke copies the block through create, which carries enabled
 * over and stores the first argument in prefs, then runs the copy at once without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import app.prefs.AppPrefsStorage.PrefKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$updateAutoPlay$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class UpdateAutoPlay extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    // Fixed at construction and copied into each instance create makes, so every run writes the
    // same value.
    public final boolean enabled;

    public UpdateAutoPlay(boolean z, Continuation<? super app.prefs.UpdateAutoPlay> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.UpdateAutoPlay updateAutoplay = new app.prefs.UpdateAutoPlay(this.enabled, (Continuation) continuation);
        updateAutoplay.prefs = obj;
        return (Continuation<Unit>) (Continuation) updateAutoplay;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.UpdateAutoPlay) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        app.prefs.AppPrefsStorage.PrefKeys prefKeys = PrefKeys.INSTANCE;
        // Overwrites any earlier value for this key; other keys are left as they were.
        mutablePreferences.set(PrefKeys.videoAutoPlay, this.enabled);
        return Unit.INSTANCE;
    }
}
