/*
 * Holds the views of a CoordinatorLayout layout with an app bar and with coach, comment, help,
 * details, recommendation and two topic views. Callers pass twenty-four views to the constructor,
 * which keeps seventeen, with the root stored as coordinator, and discards the rest. Several text
 * and image views are renamed on the way in, so field names do not match parameter names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prireren.proguides.widget.CoachView;
import com.prireren.proguides.widget.OrderDetailsView;
import com.prireren.proguides.widget.OrderHelpView;
import com.prireren.proguides.widget.ReportCardCommentView;
import com.prireren.proguides.widget.reportcard.ReportCardRecommendationView;
import com.prireren.proguides.widget.reportcard.ReportCardTopicView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ReportCardBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ReportCardRecommendationView recommendationView;

    @NonNull
    public final OrderDetailsView detailsView;

    @NonNull
    public final CoachView coachView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ReportCardTopicView topicView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ReportCardTopicView topicView2;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final OrderHelpView helpView;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final View divider1;

    @NonNull
    public final ReportCardCommentView commentView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * expandedContainer is the only nullable argument and is not stored. appbar, text,
     * detailsTextContainer, commentText, topicTitle and topicContainer must be non-null but are
     * discarded as well.
     */
    public ReportCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text,
            @NonNull CoachView coachView, @Nullable CollapsingToolbarLayout expandedContainer,
            @NonNull ReportCardCommentView commentView, @NonNull ConstraintLayout container,
            @NonNull ReportCardTopicView topicView, @NonNull AppCompatTextView subtitle,
            @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatTextView text2,
            @NonNull OrderHelpView helpView, @NonNull OrderDetailsView detailsView,
            @NonNull ConstraintLayout detailsTextContainer, @NonNull AppCompatTextView commentText,
            @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView commentText2,
            @NonNull ConstraintLayout footer, @NonNull ReportCardRecommendationView recommendationView,
            @NonNull AppCompatTextView topicTitle, @NonNull ConstraintLayout topicContainer,
            @NonNull ReportCardTopicView topicView1) {
        this.coordinator = rootView;
        this.icon = icon;
        this.coachView = coachView;
        this.commentView = commentView;
        this.container = container;
        this.topicView = topicView;
        // The subtitle argument becomes title, text2 becomes subtitle, icon2 becomes image,
        // commentText2 becomes caption and topicView1 becomes topicView2; callers must pass views
        // by parameter position, not by field name.
        this.title = subtitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.subtitle = text2;
        this.helpView = helpView;
        this.detailsView = detailsView;
        this.image = icon2;
        this.caption = commentText2;
        this.footer = footer;
        this.recommendationView = recommendationView;
        this.topicView2 = topicView1;
    }

}
