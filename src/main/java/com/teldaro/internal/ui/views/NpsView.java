/*
 * Shows a 0 to 10 score question with eleven buttons, plus start and end texts taken from the left
 * and right labels in the details. initialize gives every button the same listener. A tap disables
 * all eleven buttons, parses the tapped button's text as the score and passes it with seenAt to
 * the question callback. The theme color becomes the stroke of every button.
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

public final class NpsView extends BaseQuestionView {
    /**
     * Shadows the base class field; the overridden accessors read and write this one.
     */
    private String themeColor = this.defaultThemeColor();

    /**
     * Static entry point the click listener uses to reach the private disableButtons.
     */
    public static final void lockButtons(NpsView view) {
        view.disableButtons();
    }

    private final List<MaterialButton> getNpsButtons() {
        // Builds a new list of the eleven buttons on each call, ordered 0 through 10, using the
        // cached lookups.
        return CollectionsKt.listOf(new MaterialButton[]{(MaterialButton)this.findCachedView(R.id.teldaro_nps_0), (MaterialButton)this.findCachedView(R.id.teldaro_nps_1), (MaterialButton)this.findCachedView(R.id.teldaro_nps_2), (MaterialButton)this.findCachedView(R.id.teldaro_nps_3), (MaterialButton)this.findCachedView(R.id.teldaro_nps_4), (MaterialButton)this.findCachedView(R.id.teldaro_nps_5), (MaterialButton)this.findCachedView(R.id.teldaro_nps_6), (MaterialButton)this.findCachedView(R.id.teldaro_nps_7), (MaterialButton)this.findCachedView(R.id.teldaro_nps_8), (MaterialButton)this.findCachedView(R.id.teldaro_nps_9), (MaterialButton)this.findCachedView(R.id.teldaro_nps_10)});
    }

    private final void disableButtons() {
        Iterable<MaterialButton> buttons = this.getNpsButtons();
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (MaterialButton materialButton : buttons) {
            // Only the enabled state changes; nothing in this class turns the buttons back on.
            materialButton.setEnabled(false);
            collection.add(Unit.INSTANCE);
        }
    }

    private HashMap viewCache;

    // Caches view lookups by id.
    public View findCachedView(int id) {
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
    public String getThemeColor() {
        return this.themeColor;
    }

    public NpsView(Context context) {
        super(context);
    }

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_nps;
    }

    private Details questionDetails;

    @Override
    public Details getQuestionDetails() {
        return this.questionDetails;
    }

    @Override
    public void setQuestionDetails(Details value) {
        this.questionDetails = value;
        TextView textView = (TextView)this.findCachedView(R.id.teldaro_nps_start);
        String endText = null;
        Labels labels;
        String startText;
        // Each text is set on its own. Missing details or labels give null, and TextView shows
        // null as an empty text.
        if (value != null && (labels = value.labels()) != null) {
            startText = labels.left();
        } else {
            startText = null;
        }
        textView.setText(startText);
        TextView textView2 = (TextView)this.findCachedView(R.id.teldaro_nps_end);
        if (value != null) {
            Labels endLabels = value.labels();
            if (endLabels != null) {
                endText = endLabels.right();
            }
        }
        textView2.setText(endText);
        this.refresh();
    }

    @Override
    public void setThemeColor(String value) {
        this.themeColor = value;
        try {
            // The string is parsed inside the loop, so a bad value throws on the first button and
            // no button changes. The error is logged and refresh still runs.
            Iterable<MaterialButton> buttons = this.getNpsButtons();
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (MaterialButton materialButton : buttons) {
                materialButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor(value)));
                collection.add(Unit.INSTANCE);
            }
        }
        catch (Exception error) {
            new Repository().logError(error);
        }
        this.refresh();
    }

    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        Iterable<MaterialButton> buttons = this.getNpsButtons();
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
        for (MaterialButton it : buttons) {
            it.setOnClickListener(new View.OnClickListener(){
                @Override
                public final void onClick(View view) {
                    // All buttons are locked before the callback, so each question takes one tap
                    // and a second tap cannot report another score.
                    NpsView.lockButtons(NpsView.this);
                    if (view instanceof MaterialButton) {
                        // Text that is not a plain integer makes parseInt throw
                        // NumberFormatException, and nothing here catches it. A button reading "7"
                        // reports 7.
                        QuestionCallback questionCallback = NpsView.this.getQuestionCallback();
                        if (questionCallback != null) {
                            // The button label is the score.
                            questionCallback.onNumberAnswered(Integer.parseInt(((MaterialButton)view).getText().toString()), NpsView.this.getSeenAt());
                        }
                    }
                }
            });
            collection.add(Unit.INSTANCE);
        }
    }
}
