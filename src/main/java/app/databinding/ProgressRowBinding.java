/*
 * Keeps the views of one rated topic row as final fields, set once by the constructor from views
 * the caller has already found.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * One rated topic of a report card (layout_report_topic): title, rating and progress bar.
 */
public final class ProgressRowBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * progressBar is a Material LinearProgressIndicator, so it has that class's methods, not those
     * of android.widget.ProgressBar.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final AppCompatTextView ratingTxt;

    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * ratingTxt and titleTxt share a type and sit next to each other, so swapping them would
     * compile and bind the wrong views.
     */
    public ProgressRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView ratingTxt,
            @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.ratingTxt = ratingTxt;
        this.titleTxt = titleTxt;
    }
}
