/*
 * Keeps final references to a report card's order details views, set once by the constructor
 * without lookups or checks. Five of the stored views are texts for game, order date, order
 * number, points and type, and one is the layout around the total.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The order details block of a report card (layout_order_details).
 */
public final class TextColumnBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView gameTxt;

    @NonNull
    public final AppCompatTextView orderDateTxt;

    @NonNull
    public final AppCompatTextView orderNumberTxt;

    @NonNull
    public final AppCompatTextView pointsTxt;

    @NonNull
    public final LinearLayout totalContainer;

    @NonNull
    public final AppCompatTextView typeTxt;

    public TextColumnBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView gameTxt,
            @NonNull AppCompatTextView orderDateTxt, @NonNull AppCompatTextView orderNumberTxt,
            @NonNull AppCompatTextView pointsTxt, @NonNull LinearLayout totalContainer,
            @NonNull AppCompatTextView typeTxt) {
        this.root = rootView;
        this.gameTxt = gameTxt;
        this.orderDateTxt = orderDateTxt;
        this.orderNumberTxt = orderNumberTxt;
        this.pointsTxt = pointsTxt;
        this.totalContainer = totalContainer;
        this.typeTxt = typeTxt;
    }
}
