package com.prireren.proguides.ui.settings.username;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SearchRowBinding;
import app.ui.settings.username.UsernameBackClickListener;
import app.ui.settings.username.UsernameEditorClickListener;
import app.ui.settings.username.UsernameEditorInjectingActivity;
import app.ui.settings.username.UsernameStateObserver;
import app.ui.settings.username.UsernameTextObserver;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Edits the username. The input starts with the stored username; saving sends PUT
 * user/account/settings/username and, once it succeeds, writes the new name to the local account.
 */
public final class UsernameEditorActivity extends UsernameEditorInjectingActivity {
    public static int i;

    public SearchRowBinding binding;
    /** The username the account had when the screen loaded; an unchanged input just closes. */
    public String username;
    public final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelDelegate.getValue();
    }

    /** The loaded username under the name the save button compares with. */
    public final String getCurrentUsername() {
        return username;
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username_editor);
        View root = findViewById(android.R.id.content);
        binding = new SearchRowBinding(root, (AppCompatEditText) findViewById(R.id.input_field));
        findViewById(R.id.back_btn).setOnClickListener(new UsernameBackClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(new UsernameEditorClickListener(this));

        SettingsViewModel viewModel = getViewModel();
        viewModel.userAccount.observe(this, new UsernameTextObserver(this));
        viewModel.usernameState.observe(this, new UsernameStateObserver(this));
    }
}
