/*
 * Runs the notification settings screen from onCreate: it builds the row binding, wires the close
 * and permission-row clicks, observes the ViewModel's settings and starts a NotificationsLoad
 * fetch in the repository's scope. On API 33 and above, it asks for POST_NOTIFICATIONS through
 * EasyPermissions if the permission is not held. The platform delivers the answer to
 * onRequestPermissionsResult, which hands it to EasyPermissions, which then calls
 * onPermissionsGranted or onPermissionsDenied. updatePermissionRow is the one place that decides
 * whether the permission row shows, and onCreate, onResume and both callbacks call it.
 */
package com.prireren.proguides.ui.settings.notification;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.NotificationRowBinding;
import app.network.resource.account.NotificationsLoad;
import app.network.resource.account.ProfileRepository;
import app.settings.notification.NotificationCloseClickListener;
import app.settings.notification.NotificationPermissionClickListener;
import app.settings.notification.NotificationPermissionLambda;
import app.settings.notification.NotificationSettingsBaseActivity;
import app.settings.notification.NotificationSettingsObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.widget.notification.NotificationSettingItemView;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The chat push toggle. Its state follows the stored settings; each toggle is saved locally and
 * sent to the server. When the system has notifications off for the app, a row offers the app's
 * system settings.
 */
public final class NotificationSettingsActivity extends NotificationSettingsBaseActivity
        implements EasyPermissions.PermissionCallbacks {
    public static int defaultFlag;
    /**
     * Passed to EasyPermissions and returned in the callbacks; those callbacks ignore it, so it
     * only has to stay distinct from other request codes this activity uses.
     */
    private static final int REQUEST_NOTIFICATIONS = 7;

    public NotificationRowBinding binding;
    public final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = new NotificationRowBinding(root,
                (AppBarLayout) findViewById(R.id.app_bar),
                (AppCompatImageView) findViewById(R.id.close_btn),
                (NotificationSettingItemView) findViewById(R.id.setting_item),
                (AppCompatTextView) findViewById(R.id.notification_permission_txt),
                (ConstraintLayout) findViewById(R.id.title_container));
        binding.imageView.setOnClickListener(new NotificationCloseClickListener(this));
        binding.textView.setOnClickListener(new NotificationPermissionClickListener(this));

        NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) viewModelDelegate.getValue();
        viewModel.settings.observe(this, new NotificationSettingsObserver(this));
        ProfileRepository repository = viewModel.profileRepository;
        // Runs in the repository's scope, which NotificationSettingsViewModel cancels in
        // onCleared; loaded data reaches the screen through the settings observer registered
        // above.
        new NotificationsLoad(repository, repository.scope).fetch();

        // POST_NOTIFICATIONS is only a runtime permission from API 33, so on older devices the
        // check stops at the version test and no dialog is shown.
        if (Build.VERSION.SDK_INT >= 33
                && !EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    REQUEST_NOTIFICATIONS, Manifest.permission.POST_NOTIFICATIONS);
        }
        // Sets the row now while the system dialog may still be pending; the grant and deny
        // callbacks set it again once the user answers.
        updatePermissionRow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the system settings, the row follows what was chosen there.
        updatePermissionRow();
    }

    private void updatePermissionRow() {
        // Uses the same version rule as the request in onCreate: below API 33 allowed is always
        // true and the row stays hidden.
        boolean allowed = Build.VERSION.SDK_INT < 33
                || EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS);
        binding.textView.setVisibility(allowed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions never sees the result, and neither
        // onPermissionsGranted nor onPermissionsDenied would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        updatePermissionRow();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        updatePermissionRow();
        // Denied for good: only the system settings can turn notifications back on.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // POST_NOTIFICATIONS is the only permission this screen requests, so the first entry
            // of the denied list is that permission.
            new NotificationPermissionLambda(this).invoke(perms.get(0));
        }
    }
}
