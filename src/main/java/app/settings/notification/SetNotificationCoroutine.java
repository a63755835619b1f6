package app.settings.notification;

import app.network.resource.account.ProfileRepository;

import com.prireren.proguides.networking.response.notification.NotificationSetting;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel;

import java.util.Objects;

import y.o;
import y.u.b.p;
import y.u.c.j;

import z.a.g0_2;

@y.s.j.a.e(c = "com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel$setNotification$1", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: NotificationSettingsViewModel.kt */
public final class SetNotificationCoroutine extends y.s.j.a.i implements p {
    public final NotificationSetting $setting;
    public final NotificationSettingsViewModel this$0;

    public SetNotificationCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, NotificationSetting notificationSetting, y.s.d<? super SetNotificationCoroutine> continuation) {
        super(2, (y.s.d) continuation);
        this.this$0 = notificationSettingsViewModel;
        this.$setting = notificationSetting;
    }

    @Override
    public final y.s.d<o> create(Object value, y.s.d<?> continuation) {
        // Each launch gets a fresh instance that carries the same view model and setting.
        return (y.s.d<o>) (y.s.d) new SetNotificationCoroutine(this.this$0, this.$setting, (y.s.d) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetNotificationCoroutine) create((g0_2) scope, (y.s.d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.i.a.z1(obj);
        ProfileRepository profileRepository = this.this$0.profileRepository;
        NotificationSetting notificationSetting = this.$setting;
        Objects.requireNonNull(profileRepository);
        j.e(notificationSetting, "setting");
        // Only the local store is written here. The network update is sent separately by the
        // caller.
        profileRepository.dao.insert(x.i.a.G0(notificationSetting));
        return o.a;
    }
}
