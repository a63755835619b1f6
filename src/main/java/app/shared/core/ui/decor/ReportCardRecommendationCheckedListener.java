/*
 * Ties one recommendation and its TextView to the ReportCardRecommendationView that lists them.
 * Each row gets its own instance, while the styling and the callback go through the shared parent
 * view.
 */
package app.shared.core.ui.decor;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.widget.reportcard.ReportCardRecommendationView;

/**
 * Checkbox of one recommendation row: restyles the row's text, then tells the list's listener.
 */
public final class ReportCardRecommendationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportCardRecommendationView view;
    public final ReportCardRecommendation recommendation;
    public final TextView textView;

    public ReportCardRecommendationCheckedListener(ReportCardRecommendationView view,
            ReportCardRecommendation recommendation, TextView textView) {
        this.view = view;
        this.recommendation = recommendation;
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Restyles the row before notifying, so the text looks updated even if the callback
        // throws.
        this.view.applyCheckedStyle(isChecked, this.textView);
        // With no listener set, only the style changes.
        ReportCardRecommendationView.ReportCardRecommendationListener listener = this.view.listener;
        if (listener != null) {
            // The listener is read from the view on every change, so one set after the row was
            // bound still receives it.
            listener.onReportCardRecommendationChanged(this.recommendation, isChecked);
        }
    }
}
