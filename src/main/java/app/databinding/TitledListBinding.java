/*
 * Holds a LinearLayout root, a title text view stored as textView, and a RecyclerView.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TitledListBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final LinearLayout root;

    /**
     * The titleText argument becomes the textView field; all three arguments are stored.
     */
    public TitledListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.textView = titleText;
        this.recyclerView = recyclerView;
    }

}
