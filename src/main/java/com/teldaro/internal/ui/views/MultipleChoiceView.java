/*
 * Question with one button per answer option. setQuestionDetails creates a MultiChoiceButtonView
 * for each option, tags it with that option's id and value, and appends it to the buttons
 * container. A tap switches off every option button in the container and passes the tapped
 * button's tag to the question callback.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.teldaro.R;
import com.teldaro.internal.network.responses.Details;
import com.teldaro.internal.network.responses.Option;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;

public final class MultipleChoiceView extends BaseQuestionView {
    public MultipleChoiceView(Context context) {
        super(context);
    }

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_multichoice;
    }

    private Details details;

    @Override
    public Details getQuestionDetails() {
        return this.details;
    }

    @Override
    public void setQuestionDetails(Details value) {
        // With null details or no options, nothing is added and only refresh runs.
        this.details = value;
        if (value != null) {
            Iterable options;
            options = value.options();
            if (options != null) {
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

                for (Option option : (Iterable<Option>) options) {
                    MultiChoiceButtonView choiceButton = new MultiChoiceButtonView(getContext());
                    // Each button takes the theme color current at this call; a later color change
                    // is not pushed to it here.
                    choiceButton.setThemeColor(getThemeColor());
                    choiceButton.setText(option.label());
                    Integer id = option.id();
                    String optionValue = option.value();
                    // The tag is a one-entry map from option id to value. For example, an option
                    // with id 7 and value yes yields {7=yes}, and that map becomes the answer
                    // object.
                    choiceButton.setTag(MapsKt.mapOf(new Pair<>(id, optionValue)));
                    choiceButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public final void onClick(View view) {
                            // The container is looked up on each tap, so every child present at
                            // tap time is covered.
                            LinearLayout container = (LinearLayout) MultipleChoiceView.this.findCachedView(R.id.teldaro_multichoice_buttons_container);

                            Iterable children = SequencesKt.toList(ViewGroupKt.getChildren(container));

                            ArrayList childResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));

                            for (View child : (Iterable<View>) children) {
                                // Option buttons are switched off before the answer goes out;
                                // children of other types are skipped.
                                if (child instanceof MultiChoiceButtonView) {
                                    ((MultiChoiceButtonView) child).setButtonEnabled(false);
                                }

                                childResults.add(Unit.INSTANCE);
                            }

                            QuestionCallback callback = MultipleChoiceView.this.getQuestionCallback();
                            if (callback != null) {
                                // The clicked view's own tag is sent as the answer, together with
                                // getSeenAt().
                                Object tag = view.getTag();
                                callback.onAnswered(tag, MultipleChoiceView.this.getSeenAt());
                            }

                        }
                    });
                    ((LinearLayout) findCachedView(R.id.teldaro_multichoice_buttons_container)).addView(choiceButton);
                    results.add(Unit.INSTANCE);
                }
            }
        }
        this.refresh();
    }

    /**
     * The map is created on first use. A lookup that found nothing stores null, which reads as a
     * miss, so the id is searched again on the next call.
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
