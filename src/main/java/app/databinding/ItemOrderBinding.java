/*
 * Holds the views of one order row as final fields, set once in the constructor. The caller finds
 * the views, and this class only keeps them together so that code binding an order can reach the
 * coach image and name, date, game, service, status image and order button through one object.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One order row of the orders list (item_order).
 */
public final class ItemOrderBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView coachImg;

    @NonNull
    public final AppCompatTextView coachNameTxt;

    @NonNull
    public final AppCompatTextView dateTxt;

    @NonNull
    public final AppCompatTextView gameTxt;

    /**
     * Despite its name, orderBtn is typed AppCompatTextView, so code using it gets text view
     * methods.
     */
    @NonNull
    public final AppCompatTextView orderBtn;

    @NonNull
    public final AppCompatTextView serviceTxt;

    @NonNull
    public final AppCompatImageView statusImg;

    /**
     * The root ConstraintLayout fills both root and rootLayout.
     */
    public ItemOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView coachImg, @NonNull AppCompatTextView coachNameTxt,
            @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView gameTxt,
            @NonNull AppCompatTextView orderBtn, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView serviceTxt, @NonNull AppCompatImageView statusImg) {
        // The fields are matched to arguments by name, not position. Several neighbouring
        // arguments are all AppCompatTextView, so passing two of them swapped would still compile
        // and bind the wrong view.
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.coachImg = coachImg;
        this.coachNameTxt = coachNameTxt;
        this.dateTxt = dateTxt;
        this.gameTxt = gameTxt;
        this.orderBtn = orderBtn;
        this.serviceTxt = serviceTxt;
        this.statusImg = statusImg;
    }
}
