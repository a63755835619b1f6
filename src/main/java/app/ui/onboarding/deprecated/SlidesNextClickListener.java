/*
 * Handles the next button on the slides onboarding screen. It reads the first visible page from
 * the activity's layout manager: before the last page it smooth-scrolls one page on, and on the
 * last page it either opens the subscription screen and closes the slides or, when
 * skipSubscription is set, just closes them. The layout manager, adapter and binding must be set
 * before a click, or an uninitialized-property error is thrown.
 */
package app.ui.onboarding.deprecated;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.GuidelineListBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SlidesNextClickListener implements View.OnClickListener {
    public final OnBoardingSlidesActivity activity;

    public SlidesNextClickListener(OnBoardingSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingSlidesActivity onBoardingSlidesActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingSlidesActivity, "this$0");
        LinearLayoutManager linearLayoutManager = onBoardingSlidesActivity.linearLayoutManager;
        if (linearLayoutManager != null) {
            // A partly scrolled page counts as current until it leaves; with no visible item this
            // is RecyclerView.NO_POSITION (-1).
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            SlidesAdapter slidesAdapter = onBoardingSlidesActivity.adapter;
            if (slidesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (position != slidesAdapter.getItemCount() - 1) {
                GuidelineListBinding guidelineListBinding = onBoardingSlidesActivity.binding;
                if (guidelineListBinding != null) {
                    // Animates the move to the next page rather than jumping to it.
                    guidelineListBinding.list.smoothScrollToPosition(position + 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (!onBoardingSlidesActivity.skipSubscription) {
                Intent intent = new Intent(onBoardingSlidesActivity, SubscriptionWithoutFreeTrialActivity.class);
                Intrinsics.checkNotNullParameter(onBoardingSlidesActivity, "activity");
                Intrinsics.checkNotNullParameter(intent, "intent");
                onBoardingSlidesActivity.startActivity(intent);
                // overridePendingTransition must follow startActivity to affect this launch's
                // animation.
                onBoardingSlidesActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
                // Finishing removes the slides screen, so Back from the subscription screen does
                // not return to it.
                onBoardingSlidesActivity.finish();
            } else {
                onBoardingSlidesActivity.finish();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
    }
}
