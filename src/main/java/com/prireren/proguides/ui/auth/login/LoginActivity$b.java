package com.prireren.proguides.ui.auth.login;

import androidx.activity.ComponentActivity;

import m.s.ViewModelProvider;

import y.u.b.Function0;
import y.u.c.Intrinsics;
import y.u.c.Lambda;

/**
 * Supplies the activity's default ViewModelProvider factory when the view model is first
 * requested. LoginViewModel has no no-arg constructor, so this factory must be able to supply its
 * two repositories.
 */
public final class LoginActivity$b extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginActivity$b(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override  // y.u.b.Function0
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
