/*
 * Keeps the root ConstraintLayout, a RecyclerView and the title text view of a list layout.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderListBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the title argument; the subtitleText argument is a separate view and is not stored.
     */
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * collapsingBar, badgeRow and titleRow are also received but not kept.
     */
    public HeaderListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout collapsingBar,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title, @NonNull LinearLayout badgeRow,
            @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout titleRow) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = title;
    }

}
