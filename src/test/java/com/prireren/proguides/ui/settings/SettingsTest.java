/*
 * Drives the settings screens through their own views against a local stub server, and checks each
 * change by reading the server's state rather than the app's. Every test starts from the settings
 * screen, reached by tapping the dashboard avatar in setup. The server is started before the app
 * and stopped after each test. The account test relies on call order: the password set while
 * unlinking Discord is the one the later email and password edits must supply.
 */
package com.prireren.proguides.ui.settings;

import static app.start.Screens.awaitDialogWith;
import static app.start.Screens.follow;
import static app.start.Screens.launch;
import static app.start.Screens.nextStarted;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.model.PromoCode;
import app.dashboard.DashboardFragment;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import app.ui.settings.AvatarAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;
import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;
import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

import java.util.HashSet;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Settings open from the dashboard's avatar. An avatar picked there is saved on the
 * server, help opens the support chat and the plan button the plan screen; in one visit of the
 * account screen, linked Google and Discord accounts are unlinked (the last with a new password)
 * and the username (shown on the settings screen), email and password are changed, each on the
 * server; an email change with a wrong password shows its error; the chat notification toggle is
 * saved on the server.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {
    /**
     * Fresh for each test; tests assert on server.state(), so a passing check means the request
     * reached it.
     */
    private StubServer server;
    /**
     * The account id for "settler"; later lookups by a new username or email are compared to it to
     * show the same account was changed.
     */
    private long me;
    private SettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("settler", "settler@example.com", "password123");
        me = server.state().accountId("settler");
        HomeActivity home = (HomeActivity) Launcher.start();
        // Only a dashboard whose binding is set is returned, because the avatar click below goes
        // through that binding; returning null keeps waitFor polling.
        DashboardFragment dashboard = waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DashboardFragment && ((DashboardFragment) fragment).binding != null) {
                    return (DashboardFragment) fragment;
                }
            }
            return null;
        });
        dashboard.binding.avatarImage.performClick();
        // The avatar tap started SettingsActivity; follow takes that started screen of the given
        // class.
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
        // Position 1 has a view holder only after the picker list is bound and laid out, so this
        // waits for it.
        RecyclerView.ViewHolder second = waitFor(() -> avatars.findViewHolderForAdapterPosition(1));
        Avatar chosen = ((AvatarAdapter) avatars.getAdapter()).peek(1);
        // The chosen avatar must differ from the saved one, or the wait below would pass without
        // any request being sent.
        assertTrue(server.state().avatarId(me) != chosen.id);

        ((AvatarAdapter.AvatarViewHolder) second).binding.imageView.performClick();

        // Waits until the server holds the chosen id; the picker is expected to be closed by then.
        waitFor(() -> server.state().avatarId(me) == chosen.id ? Boolean.TRUE : null);
        assertEquals(View.GONE, settings.binding.avatarLayout.getVisibility());

        // Help opens the support chat; the plan button opens the plan screen.
        settings.binding.helpTxt.performClick();
        // Only the class of the next started intent is checked; the support chat screen is not
        // run.
        assertEquals("zendesk.messaging.MessagingActivity", nextStarted().getComponent().getClassName());
        settings.binding.planSettingsBtn.performClick();
        assertEquals("com.prireren.proguides.ui.subscription.SubscriptionActivity", nextStarted().getComponent().getClassName());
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

        // The expected text is read from resources, so the check holds in any locale the test runs
        // with.
        String wrong = editor.getString(R.string.auth_password_is_wrong);
        awaitDialogWith(wrong);
        // The editor stays open on failure; the old email still resolving to this account shows
        // nothing changed on the server.
        assertFalse(editor.isFinishing());
        assertEquals(me, server.state().accountId("settler@example.com"));
    }

    @Test
    public void unlinkedAccountsAndEachEditReachTheServer() {
        settings.binding.accountSettings.performClick();
        // launch is used instead of follow because visit needs this controller to stop and restart
        // the account screen around each sub-screen.
        ActivityController<AccountSettingsActivity> accountScreen = launch(AccountSettingsActivity.class);
        AccountSettingsActivity account = accountScreen.get();
        // Discord: its sign-in screen hands the code of its web sign-in over the bus.
        EventBus.getDefault().postSticky(new PromoCode("discord-code"));
        waitFor(() -> server.state().providers(me).contains("discord") ? Boolean.TRUE : null);
        // Google: the result of the Google sign-in screen.
        account.binding.connectGoogleBtn.performClick();
        nextStarted();
        ShadowActivity.IntentForResult google = waitFor(() -> shadowOf(account).getNextStartedActivityForResult());
        GoogleSignInAccount signedIn = GoogleSignInAccount.zaa("google-user-9", "google-id-token-of-settler", "settler@gmail.example",
                "Settler", "Settler", null, null, Long.MAX_VALUE / 1000, "obfuscated-9", new HashSet<>());
        // Hands the Google sign-in result back to the request that the connect button started,
        // with the signed-in account under the extra the screen reads.
        shadowOf(account).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", signedIn));
        // Both providers must show as linked before unlinking starts, or the Discord step below
        // would not be the last provider.
        waitFor(() -> account.binding.googleConnectedContainer.getVisibility() == View.VISIBLE
                && account.binding.discordConnectedContainer.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        // Google goes first, while Discord is still linked, so a plain confirm is enough here.
        visit(accountScreen, account.binding.googleDisconnectionBtn, SocialAccountDisconnectionActivity.class,
                unlink -> unlink.binding.confirmBtn.performClick());
        waitFor(() -> account.binding.googleConnectedContainer.getVisibility() != View.VISIBLE ? Boolean.TRUE : null);
        // Discord is the last linked provider: a new password is asked for.
        visit(accountScreen, account.binding.discordDisconnectionBtn, SocialAccountDisconnectionActivity.class, unlink -> {
            assertEquals(View.VISIBLE, unlink.binding.saveBtn.getVisibility());
            unlink.binding.newPasswordEt.setText("brand-new-pass");
            unlink.binding.confirmNewPasswordEt.setText("brand-new-pass");
            unlink.binding.saveBtn.performClick();
        });
        // Both unlinks are on the server now, leaving no linked provider for this account.
        assertTrue(server.state().providers(me).isEmpty());

        visit(accountScreen, account.binding.usernameContainer, UsernameEditorActivity.class, editor -> {
            editor.binding.inputField.setText("settler2");
            editor.findViewById(R.id.save_btn).performClick();
        });
        assertEquals(me, server.state().accountId("settler2"));
        // The settings screen is still alive behind the account screen and is expected to show the
        // new name.
        waitFor(() -> "settler2".contentEquals(settings.binding.usernameText.getText()) ? Boolean.TRUE : null);
        visit(accountScreen, account.binding.emailContainer, EmailEditorActivity.class, editor -> {
            editor.binding.firstInput.setText("settler2@example.com");
            // The password set while unlinking Discord; placing this step before that one would
            // send a wrong password.
            editor.binding.secondInput.setText("brand-new-pass");
            editor.findViewById(R.id.save_btn).performClick();
        });
        assertEquals(me, server.state().accountId("settler2@example.com"));
        visit(accountScreen, account.binding.passwordContainer, PasswordEditorActivity.class, editor -> {
            // thirdInput takes the current password, and the two other fields both take the new
            // one.
            editor.binding.thirdInput.setText("brand-new-pass");
            editor.binding.secondInput.setText("newer-pass-456");
            editor.binding.firstInput.setText("newer-pass-456");
            editor.findViewById(R.id.save_btn).performClick();
        });
        assertTrue(server.state().passwordIs(me, "newer-pass-456"));
    }

    /** Taps row on the account screen, does act on the screen it opens, and comes back once that screen closes. */
    private static <T extends Activity> void visit(ActivityController<AccountSettingsActivity> account, View row, Class<T> type, Consumer<T> act) {
        // The tap starts the screen; launch then builds it under a controller so the test can
        // drive its lifecycle.
        row.performClick();
        ActivityController<T> screen = launch(type);
        // The account screen is stopped as if covered by the new screen, and restarted below, so
        // it passes through its return-to-front callbacks.
        account.pause().stop();
        act.accept(screen.get());
        // The sub-screen finishing signals that its save completed; only then is it destroyed.
        waitFor(() -> screen.get().isFinishing() ? Boolean.TRUE : null);
        screen.pause().stop().destroy();
        account.restart().resume();
    }

    @Test
    public void chatNotificationToggleIsSavedOnTheServer() {
        settings.binding.notificationContainer.performClick();
        NotificationSettingsActivity notifications = follow(NotificationSettingsActivity.class);
        // The toggle is live once the settings are loaded from the server.
        waitFor(() -> server.state().notificationSetting(me, "chat", "push_notification"));
        // The switch is checked only after the view model's settings list has loaded and is not
        // empty.
        waitFor(() -> {
            java.util.List<?> loaded = ((com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel) notifications.viewModelDelegate.getValue()).settings.getValue();
            return loaded != null && !loaded.isEmpty() ? Boolean.TRUE : null;
        });
        assertTrue(notifications.binding.settingItem.getSwitcher().isChecked());

        notifications.binding.settingItem.getSwitcher().performClick();

        // The tap must turn the server's value to false; null or true keeps waitFor polling.
        waitFor(() -> Boolean.FALSE.equals(server.state().notificationSetting(me, "chat", "push_notification")) ? Boolean.TRUE : null);
    }
}
