/*
 * Fills the confirmation screen's balance panel each time a new UserAccount arrives. It shows the
 * account's points and subtracts the view model's cost to show what would remain. A shortfall
 * turns the difference label red and relabels the action button as a refill prompt. Otherwise the
 * label takes the primary dark text color and the button reads confirm. A null account leaves the
 * screen unchanged.
 */
package app.vod.review;

import app.mobile.client.databinding.ConfirmationBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

public final class ConfirmationBalanceObserver implements Observer {

    public final BelvoNiaConfirmationActivity activity;

    public ConfirmationBalanceObserver(BelvoNiaConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BelvoNiaConfirmationActivity belvoNiaConfirmationActivity = activity;
        UserAccount userAccount = (UserAccount) obj;
        int i = BelvoNiaConfirmationActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaConfirmationActivity, "this$0");
        // A null account is skipped, so whatever the panel showed before stays on screen.
        if (userAccount != null) {
            ConfirmationBinding confirmationBinding = belvoNiaConfirmationActivity.binding;
            // Each binding access re-checks the late-initialized field and throws if it was never
            // set.
            if (confirmationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            confirmationBinding.balanceText.setText(String.valueOf(userAccount.points));
            // Example: 120 points against a cost of 150 gives -30, which takes the shortfall
            // branch. 150 against 150 gives 0 and takes the confirm branch, because only a
            // strictly negative result counts as short.
            int difference = userAccount.points - belvoNiaConfirmationActivity.getViewModel().cost;
            ConfirmationBinding confirmationBinding2 = belvoNiaConfirmationActivity.binding;
            if (confirmationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            confirmationBinding2.differenceText.setText(String.valueOf(difference));
            // Both branches set both the label color and the button text, so a later update that
            // flips the sign fully restyles the panel.
            if (difference < 0) {
                ConfirmationBinding confirmationBinding3 = belvoNiaConfirmationActivity.binding;
                if (confirmationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                confirmationBinding3.differenceLabel.setTextColor(
                        ContextCompat.getColor(belvoNiaConfirmationActivity, R.color.red));
                ConfirmationBinding confirmationBinding4 = belvoNiaConfirmationActivity.binding;
                if (confirmationBinding4 != null) {
                    confirmationBinding4.actionButton.setText(
                            belvoNiaConfirmationActivity.getString(R.string.instapro_refill_now));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ConfirmationBinding confirmationBinding5 = belvoNiaConfirmationActivity.binding;
                if (confirmationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                confirmationBinding5.differenceLabel.setTextColor(
                        ContextCompat.getColor(belvoNiaConfirmationActivity, R.color.text_color_primary_dark));
                ConfirmationBinding confirmationBinding6 = belvoNiaConfirmationActivity.binding;
                if (confirmationBinding6 != null) {
                    confirmationBinding6.actionButton.setText(
                            belvoNiaConfirmationActivity.getString(R.string.common_confirm));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

}
