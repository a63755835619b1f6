package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One option row of the options bottom sheet (item_option).
 */
public final class ItemOptionBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final AppCompatImageView optionImg;

    @NonNull
    public final AppCompatTextView optionTxt;

    /**
     * The root LinearLayout is also the clickable rightLayout, so the adapter passes it twice.
     */
    public ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rightLayout,
            @NonNull AppCompatImageView optionImg, @NonNull AppCompatTextView optionTxt) {
        this.root = rootView;
        this.rightLayout = rightLayout;
        this.optionImg = optionImg;
        this.optionTxt = optionTxt;
    }
}
