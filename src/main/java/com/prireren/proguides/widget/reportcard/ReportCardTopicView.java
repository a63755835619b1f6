package com.prireren.proguides.widget.reportcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.report.widget.ReportTopicView;

import com.prireren.proguides.networking.response.reportcard.ReportCardGameTopic;
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of a report card's rated topics, one ReportTopicView row per topic: name, rating
 * and a bar filled to the rating.
 */
public final class ReportCardTopicView extends LinearLayout {

    public ReportCardTopicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows with one per topic, in list order. The name is the game topic's, else the
     * custom topic's. A missing or zero rating shows "N/A"; whole ratings drop the decimal (4.0
     * shows "4") and others keep one place (3.75 shows "3.8"). The bar is filled to the whole part.
     */
    public final void bindTopics(List<ReportCardTopic> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        removeAllViews();
        for (ReportCardTopic topic : topics) {
            ReportTopicView row = new ReportTopicView(getContext(), null, 0, 6);
            ReportCardGameTopic gameTopic = topic.gameTopic;
            ReportCardGameTopic customTopic = topic.customTopic;
            String name = gameTopic != null && gameTopic.name != null ? gameTopic.name
                    : (customTopic == null ? null : customTopic.name);
            row.getTitleTextView().setText(name);
            double rating = topic.rating == null ? 0.0 : topic.rating.doubleValue();
            String ratingText;
            if (rating == 0.0) {
                ratingText = "N/A";
            } else if (rating % 1 == 0.0) {
                ratingText = String.valueOf((int) rating);
            } else {
                ratingText = String.format("%.1f", rating);
            }
            row.getRatingTextView().setText(ratingText);
            row.getProgressBar().setProgress((int) rating);
            row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(row);
        }
    }
}
