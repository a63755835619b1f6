package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The subscription screen without a free trial: points count, the Pro and plan containers, the plan
 * price and the terms text.
 */
public final class ScrollFrameBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final View planContainer;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final View proContainer;

    @NonNull
    public final AppCompatTextView termsAndServiceText;

    public ScrollFrameBinding(@NonNull View rootView, @NonNull AppCompatTextView countText,
            @NonNull View planContainer, @NonNull AppCompatTextView priceText,
            @NonNull View proContainer, @NonNull AppCompatTextView termsAndServiceText) {
        this.root = rootView;
        this.countText = countText;
        this.planContainer = planContainer;
        this.priceText = priceText;
        this.proContainer = proContainer;
        this.termsAndServiceText = termsAndServiceText;
    }
}
