/*
 * Observer that rebuilds the checkout's tier list whenever a resource of tiers arrives. It clears
 * the tier container, then for each tier creates a CoachTierView showing the label, extra points,
 * availability and a position-based subtitle. It also wires a TierClickListener to each view and
 * appends the view to the container. The first tier is preselected through the activity's
 * selectTier when it is available. A null resource or null data leaves the current views
 * untouched.
 */
package app.coaching.book.checkout.guidelines;

import android.widget.LinearLayout;

import app.network.Resource;
import app.databinding.CheckoutBinding;
import app.ui.decor.CoachTierView;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutTiersObserver implements Observer {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Observe tiers data
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final Resource resource = (Resource) obj;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        if (resource != null) {
            List tiers = (List) resource.data;
            if (tiers != null) {
                CheckoutBinding binding = sessionCheckOutActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Remove all the current views before adding
                binding.tiersContainer.removeAllViews();

                // Tier item position identifier
                int tierIndex = 0;

                // Generate tier views
                for (Iterator iterator = tiers.iterator(); iterator.hasNext(); ++tierIndex) {
                    // tierIndex grows by one per loop step, so it equals the tier's position in
                    // the list and drives the subtitle switch below.
                    CoachingSessionTier tier = (CoachingSessionTier) iterator.next();

                    // Setup the view with data
                    final CoachTierView tierView = new CoachTierView(sessionCheckOutActivity, null, 0, 6);
                    // Width matches the parent and height wraps the content, so each tier fills a
                    // full row of the container.
                    tierView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    tierView.getTitleTextView().setText(tier.label);

                    // Make sure the additional price is non-null; otherwise, default to 0.
                    Integer additionalPoints = tier.additionalPoints;
                    // Example: additionalPoints 50 shows "+50"; a null value shows "+0".
                    Object pointsText = additionalPoints != null ? (Object) (additionalPoints + "") : 0;
                    tierView.getPointsTextView().setText(Intrinsics.stringPlus("+", pointsText));
                    tierView.setTier(tier);

                    // Tiers that don't require pro show no drawable next to the title
                    Integer proRequired = tier.proRequired;
                    // Only an explicit 0 clears the title drawables; a null proRequired or any
                    // other value keeps whatever drawables the view already has.
                    if (proRequired != null && proRequired == 0) {
                        tierView.getTitleTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    // A null isAvailable is shown as unavailable.
                    if (Intrinsics.areEqual(tier.isAvailable, Boolean.TRUE)) {
                        tierView.setAvailable(true);
                    } else {
                        tierView.setAvailable(false);
                    }

                    // Get the proper description for the tier
                    switch (tierIndex) {
                        // Only positions 0 to 2 get a subtitle here; a fourth or later tier gets
                        // no subtitle text from this switch.
                        case 0:
                            // Set first tier as default
                            if (Intrinsics.areEqual(tier.isAvailable, Boolean.TRUE)) {
                                // An unavailable first tier leaves nothing selected by this
                                // observer; the selection happens before the view is added to the
                                // container.
                                sessionCheckOutActivity.selectTier(tierView);
                            }
                            tierView.getSubtitleTextView().setText(sessionCheckOutActivity.getString(R.string.instapro_tier_1_description));
                            break;
                        case 1:
                            tierView.getSubtitleTextView().setText(sessionCheckOutActivity.getString(R.string.instapro_tier_2_description));
                            break;
                        case 2:
                            tierView.getSubtitleTextView().setText(sessionCheckOutActivity.getString(R.string.instapro_tier_3_description));
                            break;
                    }

                    // Each listener captures its own tier and view, so a tap acts on the matching
                    // tier.
                    tierView.getContainer().setOnClickListener(new TierClickListener(tier, sessionCheckOutActivity, tierView));

                    // Add the tier view
                    CheckoutBinding tiersBinding = sessionCheckOutActivity.binding;
                    // The binding is read again for every tier; an uninitialized binding throws
                    // before that tier's view is added.
                    if (tiersBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tiersBinding.tiersContainer.addView(tierView);
                }
            }
        }
    }

    public CheckoutTiersObserver(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
