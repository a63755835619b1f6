package com.prireren.proguides.ui.home;

import androidx.activity.ComponentActivity;

import m.s.t0;

import y.u.b.a;
import y.u.c.Intrinsics;
import y.u.c.k;

/**
 * Supplies the activity's default ViewModel factory to viewModelDelegate. It is called only when
 * the value is requested, after the activity exists.
 */
public final class DefaultViewModelFactory extends k implements a {

    @Override
    public Object invoke() {
        t0.b_2 defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
