/*
 * Keeps a LinearLayout root and its RecyclerView; the title text view must be passed non-null but
 * is dropped, leaving no field for it.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    public ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.list = list;
    }

}
