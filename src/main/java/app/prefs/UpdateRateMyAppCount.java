/*
 * Holds a suspend block that writes the captured count as a long under the rateMyAppCount key of
 * the MutablePreferences it receives. invoke makes a new instance through create, passing count
 * along and setting prefs to its first argument, then runs it to completion without suspending.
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

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$updateRateMyAppCount$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class UpdateRateMyAppCount extends SuspendLambda implements Function2<Object, Object, Object> {
    // Any long is accepted, including zero and negatives; the value is stored as given, not added
    // to an earlier count.
    public final long count;
    public Object prefs;

    public UpdateRateMyAppCount(long j, Continuation<? super app.prefs.UpdateRateMyAppCount> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.count = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.UpdateRateMyAppCount updateRateMyAppCount = new app.prefs.UpdateRateMyAppCount(this.count, (Continuation) continuation);
        updateRateMyAppCount.prefs = obj;
        return (Continuation<Unit>) (Continuation) updateRateMyAppCount;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.UpdateRateMyAppCount) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        app.prefs.AppPrefsStorage.PrefKeys prefKeys = PrefKeys.INSTANCE;
        androidx.datastore.preferences.core.Preferences.Key<Long> key = PrefKeys.rateMyAppCount;
        long j = this.count;
        // The key is typed Long, so the primitive is boxed before set; the stored value replaces
        // whatever count was there.
        mutablePreferences.set(key, new Long(j));
        return Unit.INSTANCE;
    }
}
