/*
 * Adds a left inset, in dp, only to the item at adapter position 0 of a RecyclerView. Every later
 * item keeps zero offsets.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StartEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final float spacing;

    // constructor; bit 1 of defaultsMask selects the default spacing
    public StartEdgeSpacingDecoration(float spacing, int defaultsMask) {
        // A mask of 1 ignores the spacing argument and uses 10 dp.
        float resolvedSpacing = (defaultsMask & 1) != 0 ? 10.0f : spacing;
        this.spacing = resolvedSpacing;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only position 0 matches, so views without an adapter position (-1) get no inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
            // The dp value is converted to px and truncated; for example, 10 dp at density 3 gives
            // 30 px.
            outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        }
    }



    public StartEdgeSpacingDecoration(float spacing) {
        // Uses the given spacing as is, with no default.
        this.spacing = spacing;
    }
}
