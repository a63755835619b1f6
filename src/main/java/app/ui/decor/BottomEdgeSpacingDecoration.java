/*
 * Adds bottom spacing, in dp, only under the last adapter item of a RecyclerView, leaving every
 * other item's offsets at zero.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    //constructor
    public BottomEdgeSpacingDecoration(float spacing) {
        // Uses the given spacing as is, with no default.
        this.spacing = spacing;        }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int adapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();

        // An adapter must be attached; without one this check throws.
        Intrinsics.checkNotNull(adapter);
        // The last index is itemCount - 1; for example, with 5 items only position 4 gets the
        // inset.
        if (adapterPosition == adapter.getItemCount() - 1) {
            DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
            // For example, the 200 dp default at density 2 gives a 400 px bottom inset.
            outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        }
    }

    // bit 1 of defaultsMask selects the default spacing
    public BottomEdgeSpacingDecoration(float spacing, int defaultsMask) {
        // A mask of 1 ignores the spacing argument and uses 200 dp.
        float resolvedSpacing = (defaultsMask & 1) != 0 ? 200.0f : spacing;
        this.spacing = resolvedSpacing;
    }
}
