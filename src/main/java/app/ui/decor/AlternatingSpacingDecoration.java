/*
 * Spaces RecyclerView items sideways: the first item gets no inset, items at odd adapter positions
 * get the spacing on their left, and items at even positions get it on their right.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    //constructor; bit 1 of defaultsMask selects the default spacing
    public AlternatingSpacingDecoration(float spacing, int defaultsMask) {
        // The spacing is in dp; for example, a mask of 1 ignores the spacing argument and uses 10.
        float resolvedSpacing = (defaultsMask & 1) != 0 ? 10.0f : spacing;
        this.spacing = resolvedSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Position 0 returns early, so the first item keeps an all-zero rect.
        if (childAdapterPosition == 0) {
            return;
        }
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        // A view without an adapter position (-1) gives -1 % 2 == -1 in Java, so it falls to the
        // right-inset branch.
        if (childAdapterPosition % 2 == 1) {
            // dp is converted to px and truncated; for example, 10 dp at density 2.625 is 26.25
            // px, stored as 26.
            outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        } else {
            outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        }
    }
}
