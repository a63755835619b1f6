/*
 * Shows a survey's closing card: a title, an optional subtitle and an icon tinted with a theme
 * color. setEndCard fills the texts and setThemeColor tints the icon. Both reach their child views
 * through findCachedView, and the layout is already inflated by the superclass constructor before
 * either can run.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldaro.R;
import com.teldaro.internal.network.Repository;
import com.teldaro.internal.network.responses.EndCard;

import java.util.HashMap;

public final class EndCardView extends InflatableFrameLayout {
    public EndCardView(Context context) {
        super(context);
    }

    /**
     * The end card to display.
     */
    private EndCard endCard;
    /**
     * The theme color used to tint the icon.
     */
    private String themeColor = defaultThemeColor();

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_finish_survey;
    }

    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initialize(context, attrs, defStyleAttr, defStyleRes);

    }

    public final EndCard getEndCard() {
        return this.endCard;
    }

    /**
     * A null card clears the title and hides the subtitle. A card without a subtitle also hides it
     * with GONE (8), so it takes no space, while a card with a subtitle makes it VISIBLE (0).
     */
    public final void setEndCard(EndCard value) {
        this.endCard = value;
        TextView teldaro_finish_survey_title = (TextView) this.findCachedView(R.id.teldaro_finish_survey_title);
        teldaro_finish_survey_title.setText(value != null ? value.title() : null);
        String message = value != null ? value.subtitle() : null;
        if (message != null) {
            TextView teldaro_finish_survey_subtitle = (TextView) this.findCachedView(R.id.teldaro_finish_survey_subtitle);
            teldaro_finish_survey_subtitle.setText(message);
            teldaro_finish_survey_subtitle.setVisibility(0);
        } else {
            TextView teldaro_finish_survey_subtitle = (TextView) this.findCachedView(R.id.teldaro_finish_survey_subtitle);
            teldaro_finish_survey_subtitle.setText(null);
            teldaro_finish_survey_subtitle.setVisibility(8);
        }
    }

    public final String getThemeColor() {
        return this.themeColor;
    }

    /**
     * The string is stored and refresh runs even when Color.parseColor cannot read it; that error
     * is logged and the icon keeps its previous tint.
     */
    public final void setThemeColor(String value) {
        this.themeColor = value;

        try {
            ImageView teldaro_finish_survey_icon = (ImageView) this.findCachedView(R.id.teldaro_finish_survey_icon);
            teldaro_finish_survey_icon.setImageTintList(ColorStateList.valueOf(Color.parseColor(value)));
        } catch (Exception e) {
            new Repository().logError(e);
        }

        this.refresh();
    }

    /**
     * Each child found by id is kept in a map created on first use. A lookup that found nothing
     * stores null, which reads as a miss, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    private HashMap viewCache;
}
