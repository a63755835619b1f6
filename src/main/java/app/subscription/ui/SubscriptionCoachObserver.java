/*
 * Observes a Resource holding a list of Coach entries and fills the free-trial coach card of the
 * subscription screen with the first coach. The outer card and its nested FreeTrialCoachView both
 * receive the view model's current Game and that coach. The nested view's status icon is then set
 * to the online drawable and its text to "Available Now!". A null or empty list leaves the card
 * untouched. The resource status is never read, so non-null data is rendered whatever the status.
 */
package app.subscription.ui;

import app.network.Resource;
import app.databinding.ActivitySubscriptionBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.widget.freetrial.FreeTrialCoachOnDemandView;
import com.prireren.proguides.widget.freetrial.FreeTrialCoachView;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public final class SubscriptionCoachObserver implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionCoachObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionActivity this$0 = this.activity;
        Resource resource = (Resource) obj;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Data is read whatever the Resource status is, and a null list skips all work.
        List<Coach> list = (List) resource.data;
        if (list != null) {
            // firstOrNull returns null for an empty list, which also ends the method without
            // changes.
            Coach coach = (Coach) CollectionsKt.firstOrNull(list);
            if (coach != null) {
                ActivitySubscriptionBinding activitySubscriptionBinding = this$0.binding;
                if (activitySubscriptionBinding != null) {
                    FreeTrialCoachOnDemandView onDemandView = activitySubscriptionBinding.freeTrialCoachView;
                    // This is a chained assignment: the Game is stored on the outer card and kept
                    // in the local game for the inner view below.
                    Game game = onDemandView.game = this$0.getViewModel().game;
                    onDemandView.setCoach(coach);
                    // The inner coach view is set separately so that it carries the same game and
                    // coach as its container.
                    FreeTrialCoachView coachView = onDemandView.binding.coachView;
                    coachView.game = game;
                    coachView.setCoach(coach);
                    activitySubscriptionBinding = this$0.binding;
                    if (activitySubscriptionBinding != null) {
                        activitySubscriptionBinding.freeTrialCoachView.getCoachView().getStatusImageView().setImageResource(R.drawable.ic_chat_online);
                        activitySubscriptionBinding = this$0.binding;
                        if (activitySubscriptionBinding != null) {
                            activitySubscriptionBinding.freeTrialCoachView.getCoachView().getAvailableText().setText("Available Now!");
                            return;
                        }
                        // Reached only when binding was never assigned; it throws rather than
                        // skipping the status update.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
