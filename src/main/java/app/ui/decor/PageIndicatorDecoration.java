/*
 * Draws page-indicator dots over the bottom of a horizontally scrolling RecyclerView. It draws one
 * ring per adapter item in the unselected colour, then one ring in the selected colour that slides
 * toward the next dot as the first visible item scrolls left. All sizes are dp values scaled once
 * by the system display density. Drawing needs an attached adapter and a LinearLayoutManager, or
 * the checks and the cast fail.
 */
package app.ui.decor;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read once from system resources when the class loads, not from the RecyclerView's own
     * context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final AccelerateDecelerateInterpolator interpolator;
    public final float dotSize;
    public final float dotSpacing;
    public final float strokeWidth;
    public final int bottomMargin;
    public final Paint paint;
    public final int selectedColor;
    public final int unselectedColor;

    //constructor
    public PageIndicatorDecoration() {
        this.selectedColor = -1;
        this.unselectedColor = -6579301;
        // For example, at density 2 this gives a 32 px bottom margin, 8 px dots and 16 px spacing.
        this.bottomMargin = (int) (16 * density);
        this.strokeWidth = 4 * density;
        this.dotSize = 4 * density;
        this.dotSpacing = 8 * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        // With the STROKE style, each dot is drawn as a ring whose line width is strokeWidth.
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }



    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        // For example, 3 items at density 2 give 3*8 + 2*16 = 56 px; the max(0, …) keeps an empty
        // adapter at 0.
        float dotsWidth = (itemCount * this.dotSize) + (Math.max(0, itemCount - 1) * this.dotSpacing);
        // For a 1080 px wide parent this is (1080 - 56) / 2 = 512, the x of the first dot's
        // centre.
        float horizontalOffset = (parent.getWidth() - dotsWidth) / 2.0f;
        // The dots sit half the bottom margin above the parent's bottom edge, for example height -
        // 16 at density 2.
        float verticalOffset = parent.getHeight() - (this.bottomMargin / 2.0f);
        this.paint.setColor(this.unselectedColor);
        float dotSize = this.dotSize;
        float dotSpacing = this.dotSpacing;
        float itemWidth = dotSize + dotSpacing;
        // The guard stops the do-while from drawing a dot when the adapter is empty.
        if (itemCount > 0) {
            int i = 0;
            float dotCenterX = horizontalOffset;
            do {
                i++;
                c.drawCircle(dotCenterX, verticalOffset, this.dotSize / 2.0f, this.paint);
                // Each centre moves by one dot plus one gap, giving centres 512, 536 and 560 in
                // the 3-item example.
                dotCenterX += itemWidth;
            } while (i < itemCount);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // When findFirstVisibleItemPosition returns -1, only the unselected row is drawn.
        if (activePosition == -1) {
            return;
        }
        View activeChild = layoutManager.findViewByPosition(activePosition);
        Intrinsics.checkNotNull(activeChild);
        int activeChildLeft = activeChild.getLeft();
        int activeChildWidth = activeChild.getWidth();
        activeChild.getRight();

        // share of the active page that has scrolled off to the left
        float interpolation = this.interpolator.getInterpolation((float) (activeChildLeft * -1) / activeChildWidth);
        this.paint.setColor(this.selectedColor);
        // The selected ring starts over the active dot and moves toward the next one by
        // interpolation times itemWidth; at 0 it sits exactly on the active dot.
        float cx = interpolation == 0.0f
                ? horizontalOffset + (activePosition * itemWidth)
                : (this.dotSpacing * interpolation) + (this.dotSize * interpolation) + (horizontalOffset + (activePosition * itemWidth));
        c.drawCircle(cx, verticalOffset, this.dotSize / 2.0f, this.paint);
    }
}
