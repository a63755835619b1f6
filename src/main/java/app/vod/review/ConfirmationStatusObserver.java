/*
 * Watches network state on the confirmation screen. Only a FAILED status hides the loading dialog
 * and shows the generic error dialog; every other status is ignored here.
 */
package app.vod.review;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ConfirmationStatusObserver implements Observer {

    public final BelvoNiaConfirmationActivity activity;

    public ConfirmationStatusObserver(BelvoNiaConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = activity;
        NetworkState networkState = (NetworkState) obj;
        int i = BelvoNiaConfirmationActivity.initialValue;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // networkState is read without a null check, so every observed value must be non-null.
        if (networkState.status == LoadState.FAILED) {
            baseActivity.dismissLoadingDialog();
            baseActivity.showErrorDialog();
        }
    }

}
