/*
 * Sets up the shared edit form for the email screen: after setContentView, bindEditForm wraps the
 * views, then onCreate hides the first title and the third title and input and labels the second
 * input as the current password. The back icon and save button go to their click listeners, and
 * the activity observes userAccount and emailState of a SettingsViewModel scoped to this activity.
 * bindEditForm reads the content view, so it only works after setContentView has run, and the
 * password editor calls it the same way.
 */
package com.prireren.proguides.ui.settings.email;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.EditFormBinding;
import app.settings.email.EmailCloseClickListener;
import app.settings.email.EmailEditorBaseActivity;
import app.settings.email.EmailEditorClickListener;
import app.settings.email.EmailStateObserver;
import app.settings.email.EmailTextObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Edits the email: the new email and the current password. Saving sends PUT
 * user/account/settings/email; a 403 means a wrong password and a 409 an email already taken.
 */
public final class EmailEditorActivity extends EmailEditorBaseActivity {
    public static int defaultFlag;

    public EditFormBinding binding;
    /** The email the account had when the screen loaded; an unchanged input just closes. */
    public String currentEmail;
    /**
     * The delegate is built with the activity, but the ViewModel is only looked up on the first
     * getValue; ComponentActivity throws from getViewModelStore before the activity is attached to
     * its Application, so that first access must come from onCreate or later.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    /**
     * Every call returns the same instance, held in this activity's ViewModelStore and kept across
     * configuration changes.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelDelegate.getValue();
    }

    public final SettingsViewModel getSettingsViewModel() {
        return getViewModel();
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    public final void showGeneralErrorDialog() {
        showErrorDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_form);
        // Must follow setContentView, because bindEditForm takes the first child of the content
        // view as the form's root.
        binding = EmailEditorActivity.bindEditForm(this);
        binding.title.setText("Email");
        // The first input stays visible without its title, the second becomes the current password
        // field, and the third title and input are hidden, which leaves two fields.
        findViewById(R.id.first_title).setVisibility(View.GONE);
        ((AppCompatTextView) findViewById(R.id.second_title)).setText("Current password");
        findViewById(R.id.third_title).setVisibility(View.GONE);
        binding.thirdInput.setVisibility(View.GONE);
        binding.icon.setOnClickListener(new EmailCloseClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(new EmailEditorClickListener(this));

        SettingsViewModel viewModel = getViewModel();
        // LiveData ties both observers to this activity's lifecycle: they only receive values
        // while it is started and are removed when it is destroyed.
        viewModel.userAccount.observe(this, new EmailTextObserver(this));
        viewModel.emailState.observe(this, new EmailStateObserver(this));
    }

    /** Fills an EditFormBinding from activity_edit_form, which the password editor shares. */
    public static EditFormBinding bindEditForm(android.app.Activity activity) {
        // Requires the top element of the inflated layout to be a LinearLayout and the layout to
        // be set already; otherwise getChildAt(0) is null or the cast throws.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return new EditFormBinding(root,
                (AppBarLayout) activity.findViewById(R.id.appbar_layout),
                (AppCompatTextView) activity.findViewById(R.id.title_txt),
                (AppCompatImageView) activity.findViewById(R.id.back_btn),
                (AppCompatEditText) activity.findViewById(R.id.first_input),
                (AppCompatTextView) activity.findViewById(R.id.first_title),
                (AppCompatTextView) activity.findViewById(R.id.error_txt),
                (AppCompatEditText) activity.findViewById(R.id.second_input),
                (AppCompatTextView) activity.findViewById(R.id.second_title),
                (AppCompatEditText) activity.findViewById(R.id.third_input),
                (AppCompatTextView) activity.findViewById(R.id.upload_title),
                (ConstraintLayout) activity.findViewById(R.id.upload_view_container));
    }
}
