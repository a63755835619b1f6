/*
 * Keeps a LinearLayout root and a RecyclerView; the title text view is required by the constructor
 * but not kept.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeaderBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout root;

    public RecyclerHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.list = list;
    }

}
