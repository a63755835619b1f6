/*
 * Supplies a new LoadingDialog each time it is invoked; DashboardFragment passes the shared
 * INSTANCE to a lazy, so one dialog is built per fragment on first use.
 */
package app.dashboard;

import app.ui.decor.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public static final LoadingDialogFactory INSTANCE = new LoadingDialogFactory();

    @Override
    public LoadingDialog invoke() {
        return new LoadingDialog();
    }

    public LoadingDialogFactory() {
        super(0);
    }
}
