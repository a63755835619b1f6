// Stand-in for koleton (skeleton loading), which the registry does not serve: a skeleton request. It
// masks its view with a rounded block of colour and remembers what it changed, so hiding restores it.
package koleton.skeleton;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class Skeleton {
    private static final Map<View, Skeleton> SHOWN = new WeakHashMap<>();

    private final Integer colorInt;
    private final Float cornerRadius;
    private final Float alpha;

    Skeleton(Integer colorInt, Float cornerRadius, Float alpha) {
        this.colorInt = colorInt;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
    }

    abstract View view();

    abstract void mask(int color);

    abstract void restore();

    /** Shows this skeleton; defaultColor is used unless the request names a colour. */
    public final void show(int defaultColor) {
        View view = view();
        // A recycled row may still wear an earlier skeleton: restore it first, so that the saved
        // state is the view's own.
        hide(view);
        mask(colorInt != null ? colorInt : defaultColor);
        SHOWN.put(view, this);
    }

    /** Restores the view if a skeleton is shown on it. */
    public static void hide(View view) {
        Skeleton shown = SHOWN.remove(view);
        if (shown != null) {
            shown.restore();
        }
    }

    final Drawable maskDrawable(View view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float density = view.getResources().getDisplayMetrics().density;
        drawable.setCornerRadius(cornerRadius != null ? cornerRadius : 4 * density);
        if (alpha != null) {
            drawable.setAlpha(Math.round(alpha * 255));
        }
        return drawable;
    }
}
