/*
 * One labeled checkbox used as an option row in a multi-select question. Text, enabled state and
 * checked state go straight to the inner CheckBox looked up through the view cache. The theme
 * color tints the check mark and, when the checkbox background is a GradientDrawable, its border.
 * The text and color setters store the value and then call refresh.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;

import com.teldaro.R;
import com.teldaro.internal.network.Repository;

import java.util.HashMap;

public final class MultiSelectCheckboxView extends InflatableFrameLayout {
    public final boolean isChecked() {
        CheckBox checkBox = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
        return checkBox.isChecked();
    }

    private String themeColor = this.defaultThemeColor();

    private String text;

    public final boolean getCheckboxEnabled() {
        CheckBox checkBox = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
        return checkBox.isEnabled();
    }

    public final void setCheckboxEnabled(boolean value) {
        CheckBox checkBox = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
        checkBox.setEnabled(value);
    }

    public final String getThemeColor() {
        return this.themeColor;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
        CheckBox checkBox = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
        checkBox.setText(value);
        this.refresh();
    }

    private HashMap viewCache;

    // Caches view lookups by id.
    public View findCachedView(int id) {
        // Ids are boxed as keys and entries are never removed. A null lookup is stored, but it is
        // looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_multiselect_checkbox;
    }

    public MultiSelectCheckboxView(Context context) {
        super(context);
    }

    public final void setThemeColor(String value) {
        this.themeColor = value;
        // A single parse failure skips both the tint and the border. The failure is logged, the
        // field still keeps the string, and refresh still runs.
        try {
            CheckBox checkBox = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
            checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(value)));
            CheckBox checkBox2 = (CheckBox)this.findCachedView(R.id.teldaro_multiselect_checkbox);
            Drawable drawable = checkBox2.getBackground();
            // Any other background type is turned into null here, so only a GradientDrawable gets
            // the border. setStroke takes its width in pixels, so the border is 2 pixels wide.
            if (!(drawable instanceof GradientDrawable)) {
                drawable = null;
            }
            GradientDrawable gradientDrawable = (GradientDrawable)drawable;
            if (gradientDrawable != null) {
                gradientDrawable.setStroke(2, Color.parseColor(value));
            }
        }
        catch (Exception error) {
            new Repository().logError(error);
        }
        this.refresh();
    }
}
