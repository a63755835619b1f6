/*
 * RecyclerView adapter that shows review cards, each with a title, comment and author, from a list
 * that callers replace with setItems. Every row uses one layout: onCreateViewHolder inflates it
 * and binds its views, and onBindViewHolder fills in the texts for the row's position.
 */
package app.subscription.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PointsCardBinding;
import app.trial.widget.TrustpilotReview;

import com.prireren.proguides.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class TrustpilotReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as Kotlin's shared empty list, so getItemCount is 0 until items are set.
     */
    public List<TrustpilotReview> items = EmptyList.INSTANCE;

    public final void setItems(List<TrustpilotReview> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever returns SubscriptionHeaderHolder, so this check passes for
        // every holder this adapter creates.
        if (holder instanceof SubscriptionHeaderHolder) {
            SubscriptionHeaderHolder subscriptionHeaderHolder = (SubscriptionHeaderHolder) holder;
            TrustpilotReview trustpilotReview = this.items.get(i);
            Intrinsics.checkNotNullParameter(trustpilotReview, "trustpilot");
            subscriptionHeaderHolder.binding.labelView.setText(trustpilotReview.title);
            subscriptionHeaderHolder.binding.valueView.setText(trustpilotReview.comment);
            subscriptionHeaderHolder.binding.titleView.setText(trustpilotReview.author);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); Intrinsics.checkNotNullParameter(viewGroup, "parent"); View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_free_trial_trustpilot, viewGroup, false);
        // missingId tracks the view being looked up, so a failed lookup reports that view; for
        // example, if review_txt is absent, missingId already holds its id when the exception is
        // built.
        int missingId = R.id.author_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.author_txt);
        if (appCompatTextView != null) {
            // The layout root must be a CardView, or this cast throws ClassCastException; the root
            // is passed to the binding twice, once as the root and once as the card.
            CardView cardView = (CardView) view;
            missingId = R.id.review_txt;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.review_txt);
            if (appCompatTextView2 != null) {
                missingId = R.id.stars_img;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.stars_img);
                if (appCompatImageView != null) {
                    missingId = R.id.title_txt;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.title_txt);
                    if (appCompatTextView3 != null) {
                        PointsCardBinding pointsCardBinding = new PointsCardBinding(cardView, appCompatTextView, cardView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                        Intrinsics.checkNotNullExpressionValue(pointsCardBinding, "inflate(layoutInflater, parent, false)");
                        return new SubscriptionHeaderHolder(pointsCardBinding, null);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout missing any of the four views fails here with a NullPointerException that names
        // the resource, rather than failing later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
