/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so LoginViewModel is kept in that store
 * and reused from it rather than rebuilt on each access.
 */
package com.prireren.proguides.ui.auth.login;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity$c extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginActivity$c(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The store is read each time invoke runs; a null result throws on the next line.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
