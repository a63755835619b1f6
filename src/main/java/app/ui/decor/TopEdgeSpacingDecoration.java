/*
 * Adds a top inset, in dp, only above the item at adapter position 0 of a RecyclerView, so the
 * list starts with a gap.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    //constructor; bit 1 of defaultsMask selects the default spacing
    public TopEdgeSpacingDecoration(float spacing, int defaultsMask) {
        // A mask of 1 ignores the spacing argument and uses 16 dp.
        float resolvedSpacing = (defaultsMask & 1) != 0 ? 16.0f : spacing;
        this.spacing = resolvedSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only position 0 matches; all other items, and views with no adapter position, keep a
        // zero top offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
            // For example, the 16 dp default at density 2 gives a 32 px top inset.
            outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        }
    }
}
