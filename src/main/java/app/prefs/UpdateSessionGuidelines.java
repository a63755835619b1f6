/*
 * Holds a suspend block that stores the captured enabled flag under the sessionGuidelines key of
 * the MutablePreferences given as its first argument. invoke copies the block with create,
 * carrying enabled and setting prefs, then calls invokeSuspend on the copy, which finishes without
 * suspending and returns Unit.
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

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$updateSessionGuideLines$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class UpdateSessionGuidelines extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured once in the constructor; create passes it to each copy, so all runs of one block
    // write the same flag.
    public final boolean enabled;
    public Object prefs;

    public UpdateSessionGuidelines(boolean z, Continuation<? super app.prefs.UpdateSessionGuidelines> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.UpdateSessionGuidelines updateSessionGuidelines = new app.prefs.UpdateSessionGuidelines(this.enabled, (Continuation) continuation);
        updateSessionGuidelines.prefs = obj;
        return (Continuation<Unit>) (Continuation) updateSessionGuidelines;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.UpdateSessionGuidelines) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        app.prefs.AppPrefsStorage.PrefKeys prefKeys = PrefKeys.INSTANCE;
        // Replaces any stored value for this key alone; both true and false are written, so false
        // does not remove the entry.
        mutablePreferences.set(PrefKeys.sessionGuidelines, this.enabled);
        return Unit.INSTANCE;
    }
}
