/*
 * Handles a request response on the confirmation screen. It hides the loading dialog and opens the
 * progress screen, passing the response's request id under the REQUEST_ID extra. It then sets
 * result code 128 and finishes itself.
 */
package app.vod.review;

import android.content.Intent;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ConfirmationResponseObserver implements Observer {

    public final BelvoNiaConfirmationActivity activity;

    public ConfirmationResponseObserver(BelvoNiaConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BelvoNiaConfirmationActivity belvoNiaConfirmationActivity = activity;
        // The observed value must be non-null, because its requestId is read without a check.
        BelvoNiaRequestResponse belvoNiaRequestResponse = (BelvoNiaRequestResponse) obj;
        int i = BelvoNiaConfirmationActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaConfirmationActivity, "this$0");
        belvoNiaConfirmationActivity.dismissLoadingDialog();
        Intent intent = new Intent(belvoNiaConfirmationActivity, BelvoNiaProgressActivity.class);
        intent.putExtra("REQUEST_ID", belvoNiaRequestResponse.requestId);
        Intrinsics.checkNotNullParameter(belvoNiaConfirmationActivity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        belvoNiaConfirmationActivity.startActivity(intent);
        // Overriding the transition straight after startActivity applies these animations to the
        // switch into the progress screen.
        belvoNiaConfirmationActivity.overridePendingTransition(R.anim.slide_in_dialog,
                R.anim.fade_out_activity_transition);
        // setResult has to come before finish() for the code to reach the caller.
        belvoNiaConfirmationActivity.setResult(128);
        belvoNiaConfirmationActivity.finish();
    }

}
