/*
 * Holds a FrameLayout root, a ContentLoadingProgressBar, a RecyclerView and subtitle and title
 * text views of a list that shows loading progress.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding {
    /**
     * ContentLoadingProgressBar delays its show and hide so brief loads do not flash the
     * indicator; use its show and hide methods rather than setting visibility directly.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout root;

    public ProgressListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView titleText, @NonNull ContentLoadingProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
