/*
 * Shows a multi-select question as one MultiSelectCheckboxView row per option plus a submit
 * button. setQuestionDetails labels the button, builds rows tagged with option ids and installs
 * the submit listener. On click, every row and the button are disabled, each row's id and checked
 * state are collected in row order, and the map goes to the question callback with seenAt. The
 * theme color tints the submit button and is copied into each row when the rows are built.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;
import com.teldaro.R;
import com.teldaro.internal.network.Repository;
import com.teldaro.internal.network.responses.Details;
import com.teldaro.internal.network.responses.Option;
import com.teldaro.internal.network.responses.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class MultiSelectQuestionView extends BaseQuestionView {
    /**
     * Shadows the base class field; the overridden getter and setter use this one.
     */
    private String themeColor = defaultThemeColor();

    public MultiSelectQuestionView(Context context) {
        super(context);
    }

    @Override
    public String getThemeColor() {
        return this.themeColor;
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
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_multiselect;
    }

    private Details questionDetails;

    @Override
    public Details getQuestionDetails() {
        return this.questionDetails;
    }

    @Override
    public void setQuestionDetails(Details value) {
        this.questionDetails = value;
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multiselect_question_button);
        Details details = this.getQuestionDetails();
        Properties properties;
        String p;
        // If details, their properties or the button text is missing, the label is "Next".
        if (details == null || (properties = details.properties()) == null || (p = properties.buttonText()) == null) {
            p = "Next";
        }
        materialButton.setText(p);
        // Rows are appended without clearing the container, so each call with options adds another
        // full set. Null details or null options add no rows and set no listener.
        if (value != null) {
            Iterable options = value.options();
            if (options != null) {
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Object item : options) {
                    Option option = (Option)item;
                    Context context = this.getContext();
                    MultiSelectCheckboxView checkboxView = new MultiSelectCheckboxView(context);
                    // The color is copied when the row is built, so a later setThemeColor on this
                    // view does not recolor rows that already exist. Set the color before the
                    // details if the rows should match it.
                    checkboxView.setThemeColor(this.getThemeColor());
                    checkboxView.setText(option.label());
                    // The boxed option id is what the click handler later reads back as the map
                    // key. The row class does not override setTag, so the tag sits on the row
                    // itself.
                    checkboxView.setTag(Integer.valueOf(option.id()));
                    ((LinearLayout)this.findCachedView(R.id.teldaro_multiselect_checkboxes_container)).addView(checkboxView);
                    ((MaterialButton)this.findCachedView(R.id.teldaro_multiselect_question_button)).setOnClickListener(new View.OnClickListener(){
                        // The listener is set again for every option, and each assignment replaces
                        // the one before. The handler reads the container only when clicked, so it
                        // sees every row present at that moment.
                        @Override
                        public final void onClick(View button) {
                            LinearLayout linearLayout = (LinearLayout)MultiSelectQuestionView.this.findCachedView(R.id.teldaro_multiselect_checkboxes_container);
                            Iterable children = SequencesKt.toList(ViewGroupKt.getChildren(linearLayout));
                            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                            for (Object child : children) {
                                View view = (View)child;
                                if (view instanceof MultiSelectCheckboxView) {
                                    ((MultiSelectCheckboxView)view).setCheckboxEnabled(false);
                                }
                                results.add(Unit.INSTANCE);
                            }
                            // Disabling the tapped button blocks a second submission; nothing here
                            // enables it again.
                            button.setEnabled(false);
                            // LinkedHashMap keeps row order, and a repeated option id overwrites
                            // the earlier entry. With option 3 checked and option 5 unchecked, the
                            // map is {3=true, 5=false}.
                            Map values = new LinkedHashMap();
                            LinearLayout container = (LinearLayout)MultiSelectQuestionView.this.findCachedView(R.id.teldaro_multiselect_checkboxes_container);
                            int childCount = container.getChildCount();
                            // index runs from 0 through childCount inclusive. The last getChildAt
                            // is past the final child and returns null, and the instanceof check
                            // drops it, as it drops any child that is not a row. Rows whose tag is
                            // not an Integer are also left out.
                            if (childCount >= 0) {
                                int index = 0;
                                while (true) {
                                    View childView = ((LinearLayout)MultiSelectQuestionView.this.findCachedView(R.id.teldaro_multiselect_checkboxes_container)).getChildAt(index);
                                    if (!(childView instanceof MultiSelectCheckboxView)) {
                                        childView = null;
                                    }
                                    MultiSelectCheckboxView multiSelectCheckboxView = (MultiSelectCheckboxView)childView;
                                    if (multiSelectCheckboxView != null) {
                                        Object tag = multiSelectCheckboxView.getTag();
                                        Integer optionId = tag instanceof Integer ? (Integer)tag : null;
                                        if (optionId != null) {
                                            values.put(optionId, multiSelectCheckboxView.isChecked());
                                        }
                                    }
                                    if (index == childCount) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // With no callback the answers are discarded, but the rows and the
                            // button stay disabled.
                            QuestionCallback questionCallback = MultiSelectQuestionView.this.getQuestionCallback();
                            if (questionCallback != null) {
                                questionCallback.onSelectionsAnswered(values, MultiSelectQuestionView.this.getSeenAt());
                            }
                        }
                    });
                    collection.add(Unit.INSTANCE);
                }
            }
        }
        this.refresh();
    }

    @Override
    public void setThemeColor(String value) {
        this.themeColor = value;
        // On a bad color string only the logging happens; the field already holds the string and
        // refresh still runs.
        try {
            MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_multiselect_question_button);
            materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(value)));
        }
        catch (Exception error) {
            new Repository().logError(error);
        }
        this.refresh();
    }
}
