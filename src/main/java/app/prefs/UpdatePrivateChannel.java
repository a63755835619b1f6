/*
 * Holds a suspend block that stores the captured channel string under the privateChannel key of a
 * MutablePreferences passed in as the first argument. Each invoke goes through create, which makes
 * a new instance with the same channel and the given preferences, and then runs invokeSuspend
 * directly.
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

@DebugMetadata(c = "com.prireren.proguides.utils.AppPrefsStorage$updatePrivateChannel$2", f = "AppPrefsStorage.kt", l = {}, m = "invokeSuspend")
public final class UpdatePrivateChannel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String channel;
    // Assigned only in create; the cast in invokeSuspend needs it to be a MutablePreferences.
    public Object prefs;

    // str may be any string; it is not validated before being stored.
    public UpdatePrivateChannel(String str, Continuation<? super app.prefs.UpdatePrivateChannel> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.channel = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.prefs.UpdatePrivateChannel updatePrivateChannel = new app.prefs.UpdatePrivateChannel(this.channel, (Continuation) continuation);
        updatePrivateChannel.prefs = obj;
        return (Continuation<Unit>) (Continuation) updatePrivateChannel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((app.prefs.UpdatePrivateChannel) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        app.prefs.AppPrefsStorage.PrefKeys prefKeys = PrefKeys.INSTANCE;
        // Replaces any stored channel string; no other key changes.
        mutablePreferences.set(PrefKeys.privateChannel, this.channel);
        return Unit.INSTANCE;
    }
}
