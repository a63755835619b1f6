package app.ui.decor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import y.u.c.j;

public final class AlternatingSpacingDecoration extends RecyclerView.l {
    public final float spacing;

    //constructor; bit 1 of defaultsMask selects the default spacing
    public AlternatingSpacingDecoration(float spacing, int defaultsMask) {
        float resolvedSpacing = (defaultsMask & 1) != 0 ? 10.0f : spacing;
        this.spacing = resolvedSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.l
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.x_2 state) {
        j.e(outRect, "outRect");
        j.e(view, "view");
        j.e(parent, "parent");
        j.e(state, "state");
        int childAdapterPosition = parent.I(view);
        // Position 0 gets no offset. Odd positions get a left gap and even positions from 2 up get
        // a right gap.
        if (childAdapterPosition == 0) {
            return;
        }
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        if (childAdapterPosition % 2 == 1) {
            // spacing is in dp. The default 10 at density 2.0 gives 20 px, and the int cast
            // truncates toward zero.
            outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        } else {
            outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.spacing, displayMetrics);
        }
    }
}
