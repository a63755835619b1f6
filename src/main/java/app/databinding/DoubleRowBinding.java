package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * An option row (item_option): the row (root and rightLayout, the click target), the option
 * image and the option text.
 */
public final class DoubleRowBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final AppCompatImageView optionImg;
    @NonNull
    public final AppCompatTextView optionTxt;

    public DoubleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rightLayout,
            @NonNull AppCompatImageView optionImg, @NonNull AppCompatTextView optionTxt) {
        this.root = rootView;
        this.rightLayout = rightLayout;
        this.optionImg = optionImg;
        this.optionTxt = optionTxt;
    }

}
