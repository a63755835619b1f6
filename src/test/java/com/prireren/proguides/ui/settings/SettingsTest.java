package com.prireren.proguides.ui.settings;

import static app.start.Screens.awaitDialogWith;
import static app.start.Screens.follow;
import static app.start.Screens.nextStarted;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.model.PromoCode;
import app.dashboard.DashboardFragment;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import app.ui.settings.AvatarAdapter;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;
import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * J29 to J32: settings open from the dashboard's avatar. An avatar picked there is saved on the
 * server, help opens the support chat and the plan button the plan screen; a Discord account
 * linked from its sign-in result is unlinked with a new password; a new username is saved and
 * shows on the settings screen; an email change with a wrong password shows its error; the chat
 * notification toggle is saved on the server.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {
    private StubServer server;
    private long me;
    private SettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("settler", "settler@example.com", "password123");
        me = server.state().accountId("settler");
        HomeActivity home = (HomeActivity) Launcher.start();
        DashboardFragment dashboard = waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DashboardFragment && ((DashboardFragment) fragment).binding != null) {
                    return (DashboardFragment) fragment;
                }
            }
            return null;
        });
        dashboard.binding.avatarImage.performClick();
        settings = follow(SettingsActivity.class);
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void pickedAvatarIsSavedOnTheServer() {
        settings.binding.profileImg.performClick();
        RecyclerView avatars = settings.binding.avatarRv;
        RecyclerView.ViewHolder second = waitFor(() -> avatars.findViewHolderForAdapterPosition(1));
        Avatar chosen = ((AvatarAdapter) avatars.getAdapter()).peek(1);
        assertTrue(server.state().avatarId(me) != chosen.id);

        ((AvatarAdapter.AvatarViewHolder) second).binding.imageView.performClick();

        waitFor(() -> server.state().avatarId(me) == chosen.id ? Boolean.TRUE : null);
        assertEquals(View.GONE, settings.binding.avatarLayout.getVisibility());

        // Help opens the support chat; the plan button opens the plan screen.
        settings.binding.helpTxt.performClick();
        assertEquals("zendesk.messaging.MessagingActivity", nextStarted().getComponent().getClassName());
        settings.binding.planSettingsBtn.performClick();
        assertEquals("com.prireren.proguides.ui.subscription.SubscriptionActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void newUsernameIsSavedAndShownOnSettings() {
        settings.binding.accountSettings.performClick();
        AccountSettingsActivity account = follow(AccountSettingsActivity.class);
        account.binding.usernameContainer.performClick();
        UsernameEditorActivity editor = follow(UsernameEditorActivity.class);

        editor.binding.inputField.setText("settler2");
        editor.findViewById(R.id.save_btn).performClick();

        waitFor(() -> editor.isFinishing() ? Boolean.TRUE : null);
        assertEquals(me, server.state().accountId("settler2"));
        waitFor(() -> "settler2".contentEquals(settings.binding.usernameText.getText()) ? Boolean.TRUE : null);
    }

    @Test
    public void emailChangeWithWrongPasswordShowsItsError() {
        settings.binding.accountSettings.performClick();
        AccountSettingsActivity account = follow(AccountSettingsActivity.class);
        account.binding.emailContainer.performClick();
        EmailEditorActivity editor = follow(EmailEditorActivity.class);

        editor.binding.firstInput.setText("new@example.com");
        editor.binding.secondInput.setText("not-my-password");
        editor.findViewById(R.id.save_btn).performClick();

        String wrong = editor.getString(R.string.auth_password_is_wrong);
        awaitDialogWith(wrong);
        assertFalse(editor.isFinishing());
        assertEquals(me, server.state().accountId("settler@example.com"));
    }

    @Test
    public void linkedDiscordIsUnlinkedWithANewPassword() {
        settings.binding.accountSettings.performClick();
        AccountSettingsActivity account = follow(AccountSettingsActivity.class);
        // The Discord sign-in screen hands the code of its web sign-in over the bus.
        EventBus.getDefault().postSticky(new PromoCode("discord-code"));
        waitFor(() -> server.state().providers(me).contains("discord") ? Boolean.TRUE : null);
        waitFor(() -> account.binding.discordConnectedContainer.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        account.binding.discordDisconnectionBtn.performClick();
        SocialAccountDisconnectionActivity unlink = follow(SocialAccountDisconnectionActivity.class);
        // The last linked provider: a new password is asked for.
        assertEquals(View.VISIBLE, unlink.binding.saveBtn.getVisibility());
        unlink.binding.newPasswordEt.setText("brand-new-pass");
        unlink.binding.confirmNewPasswordEt.setText("brand-new-pass");
        unlink.binding.saveBtn.performClick();

        waitFor(() -> server.state().providers(me).isEmpty() ? Boolean.TRUE : null);
        waitFor(() -> unlink.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void chatNotificationToggleIsSavedOnTheServer() {
        settings.binding.notificationContainer.performClick();
        NotificationSettingsActivity notifications = follow(NotificationSettingsActivity.class);
        // The toggle is live once the settings are loaded from the server.
        waitFor(() -> server.state().notificationSetting(me, "chat", "push_notification"));
        waitFor(() -> {
            java.util.List<?> loaded = ((com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel) notifications.viewModelDelegate.getValue()).settings.getValue();
            return loaded != null && !loaded.isEmpty() ? Boolean.TRUE : null;
        });
        assertTrue(notifications.binding.settingItem.getSwitcher().isChecked());

        notifications.binding.settingItem.getSwitcher().performClick();

        waitFor(() -> Boolean.FALSE.equals(server.state().notificationSetting(me, "chat", "push_notification")) ? Boolean.TRUE : null);
    }
}
