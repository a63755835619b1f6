package com.prireren.proguides.widget.reportcard;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of a report card's recommendations. The screen adds one checkbox row per
 * recommendation and tells the listener when the student ticks or unticks one.
 */
public final class ReportCardRecommendationView extends LinearLayout {
    public ReportCardRecommendationListener listener;

    /**
     * Told when a recommendation is ticked (checked true) or unticked.
     */
    public interface ReportCardRecommendationListener {
        void onReportCardRecommendationChanged(ReportCardRecommendation recommendation, boolean checked);

        void onAsyncRecommendationChanged(AsyncRecommendation recommendation, boolean checked);
    }

    public ReportCardRecommendationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
    }

    public final ReportCardRecommendationListener getListener() {
        return this.listener;
    }

    public final void setListener(ReportCardRecommendationListener listener) {
        this.listener = listener;
    }

    /**
     * A done recommendation is struck through and dimmed; an open one is shown plain.
     */
    public final void applyCheckedStyle(boolean checked, TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (checked) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setAlpha(0.5f);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setAlpha(1.0f);
        }
    }
}
