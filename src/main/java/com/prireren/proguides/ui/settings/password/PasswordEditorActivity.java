/*
 * Sets up the shared edit form for the password screen, using the same layout and bindEditForm as
 * the email editor. onCreate titles all three inputs, masks the first input, wires the back and
 * save listeners and observes passwordState. The steps must come in this order: setContentView,
 * then binding, then the labels.
 */
package com.prireren.proguides.ui.settings.password;

import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.EditFormBinding;
import app.ui.settings.password.PasswordBackClickListener;
import app.ui.settings.password.PasswordEditorInjectingActivity;
import app.ui.settings.password.PasswordStateObserver;
import app.ui.settings.password.PasswordSubmitClickListener;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Changes the password: third input the current password, second the new one, first its
 * confirmation. Saving sends PUT user/account/settings/password; a failure shows the server's
 * message in the error label.
 */
public final class PasswordEditorActivity extends PasswordEditorInjectingActivity {
    public static int i;

    public EditFormBinding binding;
    /**
     * This is the same ViewModel class the email editor uses, but each activity has its own
     * ViewModelStore, so the two screens never share an instance.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_form);
        // Must follow setContentView, because the binder reads the form from the content view.
        binding = EmailEditorActivity.bindEditForm(this);
        binding.title.setText("Password");
        ((AppCompatTextView) findViewById(R.id.third_title)).setText("Current password");
        ((AppCompatTextView) findViewById(R.id.second_title)).setText("New password");
        ((AppCompatTextView) findViewById(R.id.first_title)).setText("Confirm new password");
        // The class flag combined with the password variation makes the field plain text shown
        // masked; only the first input is changed here, and the other two keep the input type from
        // the layout.
        binding.firstInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.icon.setOnClickListener(new PasswordBackClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(new PasswordSubmitClickListener(this));

        ((SettingsViewModel) viewModelDelegate.getValue()).passwordState.observe(this, new PasswordStateObserver(this));
    }
}
