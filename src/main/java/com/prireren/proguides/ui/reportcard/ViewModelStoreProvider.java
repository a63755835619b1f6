/*
 * Supplies the activity's ViewModelStore as a no-argument Kotlin function. The lazy ViewModel
 * holder calls it on first access, so the store is read only once the activity is set up.
 */
package com.prireren.proguides.ui.reportcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
