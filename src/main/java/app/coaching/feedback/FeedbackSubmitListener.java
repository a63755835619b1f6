/*
 * Submits the coaching feedback form. It reads the star rating and the comment, and a rating under
 * one star fires lowRatingEvent. Any other rating sends the review through a ReviewRatingUpdater
 * and fires submitEvent. Both outcomes are signalled through the view model's events rather than
 * handled here.
 */
package app.coaching.feedback;

import android.text.Editable;
import android.view.View;

import app.coach.remote.CoachRepository;
import app.coach.remote.ReviewRatingUpdater;
import app.databinding.RatingFormBinding;
import app.ui.base.Event2;

import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;
import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final CoachingFeedbackActivity activity;

    public FeedbackSubmitListener(CoachingFeedbackActivity coachingFeedbackActivity) {
        this.activity = coachingFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        CoachingFeedbackActivity coachingFeedbackActivity = this.activity;
        int classInit = CoachingFeedbackActivity.classInit;
        Intrinsics.checkNotNullParameter(coachingFeedbackActivity, "this$0");
        CoachingFeedbackViewModel viewModel = coachingFeedbackActivity.getViewModel();
        RatingFormBinding ratingFormBinding = coachingFeedbackActivity.binding;
        String comment = null;
        if (ratingFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        float rating = ratingFormBinding.ratingBar.getRating();
        RatingFormBinding ratingFormBinding2 = coachingFeedbackActivity.binding;
        if (ratingFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ratingFormBinding2.editText.getText();
        // A null Editable becomes an empty comment further down, so the request always carries a
        // string.
        if (text != null) {
            comment = text.toString();
        }
        // Zero stars, or any value under one, stops here and sends no request.
        if (rating < 1) {
            viewModel.lowRatingEvent.setValue(new Event2<>(Unit.INSTANCE));
            return;
        }
        String requestId = viewModel.requestId;
        // The cast truncates, so 3.5 stars becomes 3 and a score of 60, while 5 stars gives 100
        // and 1 star gives 20.
        int wholeRating = (int) rating;
        if (comment == null) {
            comment = "";
        }
        // The rating bar value is sent on a 0-100 scale.
        int score = wholeRating * 20;
        CoachRepository coachRepository = viewModel.coachRepository;
        Objects.requireNonNull(coachRepository);
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        new ReviewRatingUpdater(coachRepository, requestId, score, comment).fetch();
        // submitEvent is set right after fetch, with no check of the update's result here.
        viewModel.submitEvent.setValue(new Event2<>(Unit.INSTANCE));
    }
}
