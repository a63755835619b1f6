/*
 * Pairs two RecyclerViews under fixed names and keeps no root view, so callers reach the layout
 * only through list1 and list2.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding {
    @NonNull
    public final RecyclerView list1;

    @NonNull
    public final RecyclerView list2;

    public DualListBinding(@NonNull RecyclerView list1, @NonNull RecyclerView list2) {
        this.list1 = list1;
        this.list2 = list2;
    }

}
