package com.prireren.proguides.ui.home;

import androidx.activity.ComponentActivity;

import m.s.u0;

import y.u.b.a;
import y.u.c.Intrinsics;
import y.u.c.k;

/**
 * Supplies the activity's ViewModelStore to viewModelDelegate. It is read only when HomeViewModel
 * is first requested.
 */
public final class ViewModelStoreOwner extends k implements a {

    @Override
    public Object invoke() {
        u0 viewModelStore = this.activity.getViewModelStore();
        Intrinsics.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
