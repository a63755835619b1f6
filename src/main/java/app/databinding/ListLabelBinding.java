/*
 * Keeps a LinearLayout root, a RecyclerView and its label text view, all passed in by the caller.
 * The constructor takes list before label, so the argument order differs from the field order.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLabelBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RecyclerView list;

    public ListLabelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull AppCompatTextView label) {
        this.root = rootView;
        this.label = label;
        this.list = list;
    }

}
