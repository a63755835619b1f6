/*
 * Five-point rating question: five numbered buttons between two end labels. initialize wires every
 * button so that a tap disables all five and reports the tapped button's number to the question
 * callback. setThemeColor strokes the buttons and setQuestionDetails fills the end labels. All
 * child access goes through findCachedView, whose map is built lazily because initialize runs
 * during superclass construction.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.teldaro.R;
import com.teldaro.internal.network.Repository;
import com.teldaro.internal.network.responses.Details;
import com.teldaro.internal.network.responses.Labels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LikertView extends BaseQuestionView {
    public LikertView(Context context) {
        super(context);
    }


    private String themeColor = defaultThemeColor();

    private Details details;

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_likert;
    }

    @Override
    public String getThemeColor() {
        return this.themeColor;
    }

    /**
     * Color.parseColor gets the same value for every button, so an unreadable color fails on the
     * first one and leaves all strokes unchanged. The error is logged and refresh still runs.
     */
    @Override
    public void setThemeColor(String value) {
        this.themeColor = value;

        try {
            Iterable buttons = this.getLikertButtons();

            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));

            for (MaterialButton button : (Iterable<MaterialButton>) buttons) {
                button.setStrokeColor(ColorStateList.valueOf(Color.parseColor(value)));
                results.add(Unit.INSTANCE);
            }
        } catch (Exception e) {
            new Repository().logError(e);
        }

        this.refresh();
    }

    /**
     * Called from the superclass constructor, before this class's field initializers have run, so
     * it touches only views.
     */
    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Iterable buttons = this.getLikertButtons();

        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));

        for (MaterialButton button : (Iterable<MaterialButton>) buttons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Disabling first keeps any of the five buttons from sending a second answer
                    // for this question.
                    disableButtons();
                    if (v instanceof MaterialButton) {
                        QuestionCallback questionCallback = getQuestionCallback();
                        if (questionCallback != null) {
                            // The answer is the button's label parsed as an int, so a tap on the
                            // button showing 4 reports 4. A label that is not a plain integer
                            // would throw here.
                            questionCallback.onAnswered(Integer.parseInt(((MaterialButton) v).getText().toString()), getSeenAt());
                        }
                    }
                }
            });
            results.add(Unit.INSTANCE);
        }
    }

    @Override
    public Details getQuestionDetails() {
        return details;
    }

    /**
     * Null details or missing labels clear both end texts rather than keeping the old ones.
     */
    @Override
    public void setQuestionDetails(Details details) {
        this.details = details;
        TextView teldaro_likert_start = (TextView) this.findCachedView(R.id.teldaro_likert_start);
        Labels labels = details != null ? details.labels() : null;
        teldaro_likert_start.setText(labels != null ? labels.left() : null);

        TextView teldaro_likert_end = (TextView) this.findCachedView(R.id.teldaro_likert_end);
        labels = details != null ? details.labels() : null;
        teldaro_likert_end.setText(labels != null ? labels.right() : null);

        this.refresh();
    }

    public final void disableButtons() {
        Iterable buttons = this.getLikertButtons();

        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));

        for (MaterialButton button : (Iterable<MaterialButton>) buttons) {
            button.setEnabled(false);
            results.add(Unit.INSTANCE);
        }

    }

    /**
     * Builds a fresh list in order 1 to 5 on each call. The views come from the cache, so repeated
     * calls do not search the hierarchy again.
     */
    private List<MaterialButton> getLikertButtons() {
        return CollectionsKt.listOf(new MaterialButton[]{(MaterialButton) this.findCachedView(R.id.teldaro_likert_1), (MaterialButton) this.findCachedView(R.id.teldaro_likert_2), (MaterialButton) this.findCachedView(R.id.teldaro_likert_3), (MaterialButton) this.findCachedView(R.id.teldaro_likert_4), (MaterialButton) this.findCachedView(R.id.teldaro_likert_5)});
    }

    /**
     * The map is created lazily because the first call comes from initialize during construction.
     * A null lookup is stored but reads as a miss, so it is searched again next time.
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
