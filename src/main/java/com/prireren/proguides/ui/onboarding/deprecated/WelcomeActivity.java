/*
 * Shows the welcome layout and hands the start button to WelcomeStartClickListener with this
 * activity.
 */
package com.prireren.proguides.ui.onboarding.deprecated;

import android.os.Bundle;
import android.view.View;

import app.ui.onboarding.deprecated.BaseWelcomeActivity;
import app.ui.onboarding.deprecated.WelcomeStartClickListener;

import com.prireren.proguides.R;

/**
 * First screen of the new-user onboarding for free-trial variant "A": start opens the
 * slides.
 */
public final class WelcomeActivity extends BaseWelcomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        setContentView(root);
        // A layout without start_btn fails here with the resource name.
        View startButton = root.findViewById(R.id.start_btn);
        if (startButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.start_btn)));
        }
        startButton.setOnClickListener(new WelcomeStartClickListener(this));
    }
}
