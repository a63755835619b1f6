/*
 * Observes the coach LiveData and fills the coach info and coach feedback views of
 * BelvoNiaCardActivity from the Coach and its nested CoachData. Every nested value is
 * null-checked, so a null coach or missing field still updates each view with a fallback. A name,
 * image or rank becomes null, a rating becomes 0.0 and a student count becomes 0. Images load
 * asynchronously through Coil. The rank also depends on the view model's current game value at the
 * moment the coach changes.
 */
package belvonia.card.listeners;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.internal.Intrinsics;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

import java.util.Arrays;
import java.util.Objects;

public final class CoachObserver implements Observer {
    public final BelvoNiaCardActivity activity;

    public CoachObserver(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        Coach coach = (Coach) it;
        CoachData data;
        if (coach == null) {
            data = null;
        } else {
            data = coach.coachData;
        }
        // A null coach clears the name text rather than leaving the previous coach's name.
        activity.binding.coachInfo.getCoachNameTextView().setText(coach == null ? null : coach.name);

        AppCompatImageView coachImageView = activity.binding.coachInfo.getCoachImageView();
        CoachAdditional additional;
        String imageUrl;
        if (data != null && (additional = data.additional) != null) {
            imageUrl = additional.photo;
        } else {
            imageUrl = null;
        }
        // The same photo URL loads into the info view here and into the feedback view below. Each
        // request circle-crops the image and is enqueued, so it completes after this method
        // returns. A null URL is still enqueued. The not-null check throws if the view has no
        // context.
        Context loadContext = coachImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loadContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loadContext);
        Context context = coachImageView.getContext();
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(imageUrl);
        request.target(coachImageView);
        request.transformations(new CircleCropTransformation());
        imageLoader.enqueue(request.build());

        AppCompatImageView feedbackImageView = activity.binding.coachFeedback.getCoachImageView();
        CoachAdditional feedbackAdditional;
        String feedbackImageUrl;
        if (data != null && (feedbackAdditional = data.additional) != null) {
            feedbackImageUrl = feedbackAdditional.photo;
        } else {
            feedbackImageUrl = null;
        }
        Context feedbackLoadContext = feedbackImageView.getContext(); Intrinsics.checkNotNullExpressionValue(feedbackLoadContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader feedbackImageLoader = Coil.imageLoader(feedbackLoadContext);
        Context feedbackContext = feedbackImageView.getContext();
        ImageRequest.Builder feedbackRequest = new ImageRequest.Builder(feedbackContext);
        feedbackRequest.data(feedbackImageUrl);
        feedbackRequest.target(feedbackImageView);
        feedbackRequest.transformations(new CircleCropTransformation());
        feedbackImageLoader.enqueue(feedbackRequest.build());

        // Stays 0 unless every link from data through simpleData, requests and average is present.
        float score = 0.0F;
        if (data != null) {
            CoachSimpleData simpleData = data.simpleData;
            if (simpleData != null) {
                CoachRequests requests = simpleData.requests;
                if (requests != null) {
                    Float requestScore = requests.average;
                    if (requestScore != null) {
                        score = requestScore;
                    }
                }
            }
        }
        // Percentage mapped onto a five star rating
        double rating = score / 100.0 * 5;
        AppCompatTextView ratingTextView = activity.binding.coachInfo.getRatingTextView();
        // String.format uses the default locale, so some locales show a decimal comma, such as
        // "4,2".
        String formattedRating = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)); Intrinsics.checkNotNullExpressionValue(formattedRating, "java.lang.String.format(format, *args)"); ratingTextView.setText(formattedRating);

        TextView memberCoachedTextView = activity.binding.coachInfo.getMemberCoachedTextView();
        long membersCoached = 0L;
        if (data != null) {
            Long coachedCount = data.studentCount;
            if (coachedCount != null) {
                membersCoached = coachedCount;
            }
        }
        memberCoachedTextView.setText(String.valueOf(membersCoached));

        // The game is read once, when the coach changes, so a later game change alone does not
        // update the rank.
        Game game = activity.getViewModel().game.getValue();
        CoachGame coachGame = null;
        // Takes the first CoachGame whose gameId equals the current game's id. If the game is
        // null, it matches an entry whose gameId is null. With no match or no games list, the rank
        // text is cleared.
        if (data != null && data.games != null) {
            for (CoachGame candidate : data.games) {
                if (Objects.equals(candidate.gameId, game == null ? null : game.gameId)) {
                    coachGame = candidate;
                    break;
                }
            }
        }
        activity.binding.coachInfo.getCoachRankTextView().setText(coachGame != null ? coachGame.achievement : null);
    }
}
