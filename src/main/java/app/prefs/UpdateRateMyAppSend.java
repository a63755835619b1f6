/*
 * Holds a suspend block that sets the rateMyAppSend key of a MutablePreferences to the captured
 * enabled flag. Each invoke goes through create, which builds a fresh instance with the same flag
 * and stores the first argument in prefs. It then runs invokeSuspend straight through, since
 * nothing in it suspends.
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

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$updateRateMyAppSend$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class UpdateRateMyAppSend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    // Written only by create; left null on an instance made with the constructor alone.
    public Object prefs;

    public UpdateRateMyAppSend(boolean z, Continuation<? super app.prefs.UpdateRateMyAppSend> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.UpdateRateMyAppSend updateRateMyAppSend = new app.prefs.UpdateRateMyAppSend(this.enabled, (Continuation) continuation);
        updateRateMyAppSend.prefs = obj;
        return (Continuation<Unit>) (Continuation) updateRateMyAppSend;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.UpdateRateMyAppSend) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result; invoke passes Unit, so this check passes.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        app.prefs.AppPrefsStorage.PrefKeys prefKeys = PrefKeys.INSTANCE;
        mutablePreferences.set(PrefKeys.rateMyAppSend, this.enabled);
        return Unit.INSTANCE;
    }
}
