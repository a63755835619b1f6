package com.prireren.proguides.ui.auth.login;

import androidx.activity.ComponentActivity;

import m.s.ViewModelStore;

import y.u.b.Function0;
import y.u.c.Intrinsics;
import y.u.c.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the same LoginViewModel is kept across configuration
 * changes and cleared only when the activity finishes.
 */
public final class LoginActivity$c extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginActivity$c(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override  // y.u.b.Function0
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
