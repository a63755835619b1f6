/*
 * Coroutine body that writes one notification setting through the profile repository's DAO. The
 * caller builds it with a view model and a setting. The coroutine machinery then calls create for
 * a fresh copy bound to a continuation, and invokeSuspend stores the setting and returns Unit
 * without suspending.
 */
package app.settings.notification;

import app.network.resource.account.ProfileRepository;

import com.prireren.proguides.networking.response.notification.NotificationSetting;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel$setNotification$1", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: NotificationSettingsViewModel.kt */
public final class SetNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Setting captured at construction and written unchanged when the body runs.
    public final NotificationSetting $setting;
    // View model whose profile repository receives the setting.
    public final NotificationSettingsViewModel this$0;

    public SetNotificationCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, NotificationSetting notificationSetting, Continuation<? super SetNotificationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = notificationSettingsViewModel;
        this.$setting = notificationSetting;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call makes a new instance with the same view model and setting, so one object can
        // be started more than once without shared state.
        return (Continuation<Unit>) (Continuation) new SetNotificationCoroutine(this.this$0, this.$setting, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the copy from create runs its body with Unit as the
        // initial result.
        return ((SetNotificationCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before anything is written.
        ResultKt.throwOnFailure(obj);
        ProfileRepository profileRepository = this.this$0.profileRepository;
        NotificationSetting notificationSetting = this.$setting;
        Objects.requireNonNull(profileRepository);
        Intrinsics.checkNotNullParameter(notificationSetting, "setting");
        // The setting is wrapped in a one-element list for the DAO's insert; a null repository
        // throws NullPointerException first.
        profileRepository.dao.insert(CollectionsKt.listOf(notificationSetting));
        return Unit.INSTANCE;
    }
}
