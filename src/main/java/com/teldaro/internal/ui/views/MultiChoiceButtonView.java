/*
 * A single answer button for multiple-choice questions, inflated from its own layout. Text,
 * enabled state, click listener and tag are all forwarded to the inner MaterialButton found
 * through the view cache, and the theme color becomes that button's stroke. The text and color
 * setters store their value in a field and then call refresh.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldaro.R;
import com.teldaro.internal.network.Repository;

import java.util.HashMap;

public final class MultiChoiceButtonView extends InflatableFrameLayout {
    public final boolean getButtonEnabled() {
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button);
        return materialButton.isEnabled();
    }

    public final void setButtonEnabled(boolean value) {
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button);
        materialButton.setEnabled(value);
    }

    private String themeColor = this.defaultThemeColor();

    private String text;

    public final String getThemeColor() {
        return this.themeColor;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button);
        materialButton.setText(value);
        this.refresh();
    }

    private HashMap viewCache;

    // Caches view lookups by id.
    public View findCachedView(int id) {
        // Ids are boxed as map keys and entries are never removed, so the cache assumes the
        // inflated children stay the same for the view's lifetime. A null lookup result is stored
        // too, but get returns null again next time, so a missing id is searched on every call.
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
        return R.layout.teldaro_view_multichoice_button;
    }

    public MultiChoiceButtonView(Context context) {
        super(context);
    }

    public final void setThemeColor(String value) {
        this.themeColor = value;
        // A string Color.parseColor cannot read is logged and leaves the stroke unchanged, while
        // the field still keeps that string and refresh runs anyway.
        try {
            MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button);
            materialButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor(value)));
        }
        catch (Exception error) {
            new Repository().logError(error);
        }
        this.refresh();
    }

    // The tag is kept on the inner button, not on this view.
    @Override
    public void setTag(Object tag) {
        // getTag is not overridden, so the tag set here must be read from the inner button. That
        // button is also the view handed to the click listener.
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button);
        materialButton.setTag(tag);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ((MaterialButton)this.findCachedView(R.id.teldaro_multichoice_button)).setOnClickListener(l);
    }
}
