/*
 * Zero-argument factory that builds a new LoadingDialog. BaseActivity's lazy property calls it
 * once, on first access, to create its single dialog.
 */
package app.ui.base;

import app.ui.decor.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public static final LoadingDialogFactory INSTANCE = new LoadingDialogFactory();

    public LoadingDialogFactory() {
        super(0);
    }

    @Override
    public LoadingDialog invoke() {
        return new LoadingDialog();
    }
}
