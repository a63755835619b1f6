package app.client.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title row of a report card topic group (layout_report_topic_title): title and rating. Not the
 * chat message holder of the same simple name in app.databinding.
 */
public final class TextPairBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView ratingTxt;

    @NonNull
    public final AppCompatTextView titleTxt;

    public TextPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView ratingTxt,
            @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.ratingTxt = ratingTxt;
        this.titleTxt = titleTxt;
    }
}
