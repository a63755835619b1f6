/*
 * Compound view that inflates a title-and-rating row into itself and exposes the two text views
 * for callers to fill. The constructor follows the Kotlin default-argument convention: bits of
 * defaultsMask pick the defaults for attrs and defStyleAttr before FrameLayout's constructor runs.
 * Each required child is looked up by ID. The first one that is absent makes construction fail
 * with that ID's resource name.
 */
package app.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.client.core.databinding.TextPairBinding;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTopicTitleView extends FrameLayout {
    public final TextPairBinding binding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;

    /**
     * Bit 2 of defaultsMask replaces attrs with null, and defStyleAttr then defaults to 0. For
     * example, mask 6 results in super(context, null, 0).
     */
    public ReportTopicTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask means defStyleAttr was left at its default.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        int attrsDefaulted = defaultsMask & 2;

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot false and then calling addView makes the inflated row this
        // frame's first child, with layout params generated by this frame.
        final View container = inflater.inflate(R.layout.layout_report_topic_title, this, false);

        addView(container);

        // missingId tracks the ID being looked up, so the failure message below names the first
        // absent child. rating_txt is checked before title_txt.
        int missingId = R.id.rating_txt;
        AppCompatTextView ratingView = (AppCompatTextView) container.findViewById(R.id.rating_txt);
        if (ratingView != null) {
            missingId = R.id.title_txt;
            AppCompatTextView titleView = (AppCompatTextView) container.findViewById(R.id.title_txt);
            if (titleView != null) {
                // The binding is built by hand from the children already found. The cast requires
                // the layout root to be a LinearLayout.
                TextPairBinding inflated = new TextPairBinding((LinearLayout) container, ratingView, titleView);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
                this.binding = inflated;

                Intrinsics.checkNotNullExpressionValue(titleView, "binding.titleTxt");
                this.titleText = titleView;
                Intrinsics.checkNotNullExpressionValue(ratingView, "binding.ratingTxt");
                this.ratingText = ratingView;
                return;
            }
        }
        // Reached only when a lookup returned null. getResourceName supplies the full resource
        // name for the exception message.
        String resourceName = container.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AppCompatTextView getRatingTextView() {
        return ratingText;
    }

    public final AppCompatTextView getTitleTextView() {
        return titleText;
    }
}
