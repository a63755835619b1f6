/*
 * Holds a NestedScrollView root, stored as scrollView, along with a LinearLayout list and a second
 * NestedScrollView, all passed in by the caller.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ScrollListBinding {
    @NonNull
    public final LinearLayout list;

    /**
     * A separate scroll view from scrollView, which is the root.
     */
    @NonNull
    public final NestedScrollView secondScroll;

    @NonNull
    public final NestedScrollView scrollView;

    public ScrollListBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout list,
            @NonNull NestedScrollView secondScroll) {
        this.scrollView = rootView;
        this.list = list;
        this.secondScroll = secondScroll;
    }

}
