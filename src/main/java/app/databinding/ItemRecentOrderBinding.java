/*
 * Keeps the views of one coach card as final fields, filled once by the constructor from views the
 * caller has already found. Nothing is inflated, looked up or checked here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One coach card of the dashboard order-again row (item_recent_order).
 */
public final class ItemRecentOrderBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * backgroundView is a plain View, typed only as View, so only View methods are available on
     * it.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView coachImg;

    @NonNull
    public final AppCompatTextView coachNameTxt;

    @NonNull
    public final AppCompatImageView onlineImg;

    /**
     * The root ConstraintLayout fills both root and cardLayout.
     */
    public ItemRecentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
            @NonNull ConstraintLayout cardLayout, @NonNull AppCompatImageView coachImg,
            @NonNull AppCompatTextView coachNameTxt, @NonNull AppCompatImageView onlineImg) {
        // backgroundView comes before cardLayout among the arguments but is assigned after it.
        // coachImg and onlineImg share a type, so passing them swapped would compile unnoticed.
        this.root = rootView;
        this.cardLayout = cardLayout;
        this.backgroundView = backgroundView;
        this.coachImg = coachImg;
        this.coachNameTxt = coachNameTxt;
        this.onlineImg = onlineImg;
    }
}
