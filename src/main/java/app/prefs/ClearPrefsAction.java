/*
 * Holds a suspend block that removes every entry from the MutablePreferences it receives as its
 * first argument and returns Unit. invoke builds a fresh copy through create, storing that
 * argument in prefs, then runs it immediately; the block never suspends.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$clear$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearPrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to MutablePreferences, so any other type fails
    // with ClassCastException.
    public Object prefs;

    public ClearPrefsAction(Continuation<? super app.prefs.ClearPrefsAction> continuation) {
        super(2, (Continuation<Object>) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.ClearPrefsAction clearPrefsAction = new app.prefs.ClearPrefsAction((Continuation) continuation);
        clearPrefsAction.prefs = obj;
        return (Continuation<Unit>) (Continuation) clearPrefsAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.ClearPrefsAction) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failed Result; invoke always passes Unit, so that path never
        // throws.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        mutablePreferences.clear();
        return Unit.INSTANCE;
    }
}
