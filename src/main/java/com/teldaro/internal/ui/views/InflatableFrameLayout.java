/*
 * Base frame layout in which each constructor inflates the subclass's root layout into itself and
 * then calls the initialize hook. Children therefore exist before any subclass code reads them.
 */
package com.teldaro.internal.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.teldaro.R;

public abstract class InflatableFrameLayout extends FrameLayout {
    public InflatableFrameLayout(Context context) {
        super(context);
        this.inflateAndInit(context, null, 0, 0);
    }

    public abstract int getRootLayoutToInflate();

    /**
     * Called once the root layout has been inflated.
     */
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    /**
     * Runs inside the superclass constructor call, so subclass overrides of getRootLayoutToInflate
     * and initialize execute before the subclass's own field initializers. Neither may rely on
     * those fields.
     */
    private final void inflateAndInit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, this.getRootLayoutToInflate(), this);
        this.initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    public InflatableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateAndInit(context, attrs, 0, 0);
    }

    /**
     * Reads the color resource through getString, giving its string form; subclasses later pass
     * that string to Color.parseColor.
     */
    @SuppressLint({"ResourceType"})
    public final String defaultThemeColor() {
        String color = this.getResources().getString(R.color.teldaro_colorPrimary);
        return color;
    }

    /**
     * Redraws and re-measures the view after its children or colors change.
     */
    public final void refresh() {
        this.invalidate();
        this.requestLayout();
    }

    public InflatableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflateAndInit(context, attrs, defStyleAttr, 0);
    }

    public InflatableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.inflateAndInit(context, attrs, defStyleAttr, defStyleRes);
    }

}
