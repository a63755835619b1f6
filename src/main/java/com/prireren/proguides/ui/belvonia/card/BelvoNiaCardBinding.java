/*
 * Holds the views of activity_vod_review_card that BelvoNiaCardActivity looks up with requireView,
 * so each one is known to exist. The constructor only stores them, in the order the activity
 * passes them, and the fields never change.
 */
package com.prireren.proguides.ui.belvonia.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prireren.proguides.widget.CoachView;
import com.prireren.proguides.widget.OrderDetailsView;
import com.prireren.proguides.widget.ReportCardCommentView;
import com.prireren.proguides.widget.reportcard.ReportCardRecommendationView;

/**
 * The views of the review card (activity_vod_review_card), held by position like the holders in
 * app.databinding.
 */
public final class BelvoNiaCardBinding {
    @NonNull
    public final View root;
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final BelvoNiaPlayerView playerView;
    /**
     * Hidden together with closeBtn while the video is fullscreen.
     */
    @NonNull
    public final View detailsContainer;
    /**
     * Found under coach_info_container.
     */
    @NonNull
    public final CoachView coachInfo;
    /**
     * Found under comment_view. showReview puts the feedback's general note into its comment text
     * view, and a ReviewClickListener is attached to it.
     */
    @NonNull
    public final ReportCardCommentView coachFeedback;
    @NonNull
    public final LinearLayout commentsContainer;
    @NonNull
    public final ReportCardRecommendationView recommendationView;
    /**
     * Found under order_details_view.
     */
    @NonNull
    public final OrderDetailsView gameInfo;
    @NonNull
    public final AppCompatTextView reportCardBtn;

    public BelvoNiaCardBinding(@NonNull View root, @NonNull AppCompatImageView closeBtn,
            @NonNull BelvoNiaPlayerView playerView, @NonNull View detailsContainer,
            @NonNull CoachView coachInfo, @NonNull ReportCardCommentView coachFeedback,
            @NonNull LinearLayout commentsContainer, @NonNull ReportCardRecommendationView recommendationView,
            @NonNull OrderDetailsView gameInfo, @NonNull AppCompatTextView reportCardBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.playerView = playerView;
        this.detailsContainer = detailsContainer;
        this.coachInfo = coachInfo;
        this.coachFeedback = coachFeedback;
        this.commentsContainer = commentsContainer;
        this.recommendationView = recommendationView;
        this.gameInfo = gameInfo;
        this.reportCardBtn = reportCardBtn;
    }
}
