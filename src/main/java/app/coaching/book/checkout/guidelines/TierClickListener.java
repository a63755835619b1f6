/*
 * Click listener for one tier view on the checkout screen. A tap on a tier whose isAvailable is
 * false is ignored. A tier with proRequired 1 opens the go-pro dialog instead when the current
 * account is known and not pro. In every other case the activity selects this tier's view.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import app.model.UserAccount;
import app.ui.base.GoProDialogFragment;
import app.ui.decor.CoachTierView;

import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TierClickListener implements View.OnClickListener {

    /**
     * Tier data, activity and view are captured once per tier view when the tier list is built.
     */
    public final CoachingSessionTier tier;
    public final SessionCheckOutActivity activity;
    public final CoachTierView tierView;

    @Override
    public final void onClick(View view) {
        final CoachingSessionTier tier = this.tier;
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final CoachTierView tierView = this.tierView;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(tier, "$tier");
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
        Intrinsics.checkNotNullParameter(tierView, "$tierView");


        // A null isAvailable counts as available here, while CheckoutTiersObserver shows a null
        // value as unavailable.
        if (!Intrinsics.areEqual(tier.isAvailable, Boolean.FALSE)) {
            Integer id = tier.proRequired;
            if (id != null && id == 1) {
                // With no account loaded yet, the pro check is skipped and the tier is selected.
                if (sessionCheckOutActivity.getViewModel().accountState.getValue() != null) {
                    UserAccount account = sessionCheckOutActivity.getViewModel().accountState.getValue();
                    // This is not a pro, open go pro dialog
                    if (account != null ? !account.isPro : false) {
                        new GoProDialogFragment().show(sessionCheckOutActivity.getSupportFragmentManager(), "OPTIONS BOTTOM SHEET");
                        return;
                    }
                }
            }

            // Reached for available tiers that need no pro, or when the account is pro or unknown.
            sessionCheckOutActivity.selectTier(tierView);
        } else {
            return;
        }
    }

    public TierClickListener(CoachingSessionTier coachingSessionTier, SessionCheckOutActivity sessionCheckOutActivity, CoachTierView coachTierView) {
        this.tier = coachingSessionTier;
        this.activity = sessionCheckOutActivity;
        this.tierView = coachTierView;
    }
}
