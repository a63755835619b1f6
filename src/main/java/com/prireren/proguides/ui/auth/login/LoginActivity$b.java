/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked. LoginActivity passes it
 * to ViewModelLazy as the factory producer, so LoginViewModel is built with that factory the first
 * time it is requested.
 */
package com.prireren.proguides.ui.auth.login;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity$b extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginActivity$b(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the activity gives back no factory, so ViewModelLazy
        // never receives null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
