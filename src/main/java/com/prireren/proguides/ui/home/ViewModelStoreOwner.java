/*
 * Returns the given activity's ViewModelStore each time it is invoked. HomeActivity's
 * ViewModelLazy calls it on the first view model access, so the store and the view model cached in
 * it survive configuration changes.
 */
package com.prireren.proguides.ui.home;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreOwner extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
