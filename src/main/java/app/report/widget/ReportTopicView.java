/*
 * Compound view that inflates a row with a title, a rating and a linear progress indicator into
 * itself, and exposes all three for callers to fill. The constructor applies Kotlin-style defaults
 * from defaultsMask, inflates the layout, adds it as a child, then finds each required child by
 * ID. The first child that is absent stops construction with a NullPointerException naming its
 * resource.
 */
package app.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ProgressRowBinding;

import com.prireren.proguides.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTopicView extends FrameLayout {
    public final ProgressRowBinding binding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;
    public final LinearProgressIndicator progressBar;

    /**
     * Bit 2 of defaultsMask replaces attrs with null, and defStyleAttr then defaults to 0. For
     * example, mask 6 results in super(context, null, 0), and mask 0 passes both arguments
     * through.
     */
    public ReportTopicView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask means defStyleAttr was left at its default.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        int attrsDefaulted = defaultsMask & 2;

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false here, so the row joins the frame only through the addView call
        // that follows.
        final View container = inflater.inflate(R.layout.layout_report_topic, this, false);

        addView(container);

        // Lookups run in the order progress_bar, rating_txt, title_txt. missingId is updated
        // before each one, so a failure reports the view that could not be found.
        int missingId = R.id.progress_bar;
        LinearProgressIndicator progressView = (LinearProgressIndicator) container.findViewById(R.id.progress_bar);
        if (progressView != null) {
            missingId = R.id.rating_txt;
            AppCompatTextView ratingView = (AppCompatTextView) container.findViewById(R.id.rating_txt);
            if (ratingView != null) {
                missingId = R.id.title_txt;
                AppCompatTextView titleView = (AppCompatTextView) container.findViewById(R.id.title_txt);
                if (titleView != null) {
                    // The binding is assembled by hand from the found children. The cast requires
                    // the layout root to be a LinearLayout.
                    ProgressRowBinding inflated = new ProgressRowBinding((LinearLayout) container, progressView, ratingView, titleView);
                    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
                    this.binding = inflated;

                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.titleTxt");
                    this.titleText = titleView;
                    Intrinsics.checkNotNullExpressionValue(ratingView, "binding.ratingTxt");
                    this.ratingText = ratingView;
                    Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressBar");
                    this.progressBar = progressView;
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The final fields stay
        // unassigned because the constructor throws.
        String resourceName = container.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LinearProgressIndicator getProgressBar() {
        return progressBar;
    }

    public final AppCompatTextView getRatingTextView() {
        return ratingText;
    }

    public final AppCompatTextView getTitleTextView() {
        return titleText;
    }
}
