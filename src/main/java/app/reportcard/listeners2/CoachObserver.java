/*
 * Binds a Coach value onto the report card screen: the name, the photo in two image views, a
 * five-point rating, the student count and the achievement for the screen's current game. Each
 * nested field is read null-safely, so a null coach or a missing part gives null text, an empty
 * photo URL, 0.0, 0 or no achievement rather than an exception. The game is read from the
 * activity's view model at the moment the coach changes, so it is not updated again if only the
 * game changes.
 */
package app.reportcard.listeners2;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ReportCardBinding;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import java.util.Arrays;
import java.util.Iterator;

import androidx.lifecycle.Observer;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CoachObserver
implements Observer
{
    public final ReportCardActivity activity;

    public CoachObserver(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onChanged(Object object)
    {
        ReportCardActivity activity = this.activity;
        Coach coach = (Coach) object;
        CoachData coachData = coach == null ? null : coach.coachData;

        ReportCardBinding binding = activity.binding;
        binding.coachView.getCoachNameTextView().setText(coach == null ? null : coach.name);

        AppCompatImageView coachImageView = activity.binding.coachView.getCoachImageView();
        String photo;
        CoachAdditional additional;
        if (coachData != null && (additional = coachData.additional) != null)
        {
            photo = additional.photo;
        }
        else
        {
            photo = null;
        }
        String photoUrl = photo == null ? "" : StringsKt.replace(photo, "http:", "https:", false);
        // checkNotNullExpressionValue throws if getContext returned null, and the long string is
        // only its message. Coil.imageLoader gives the loader held for that context, which then
        // queues the request below.
        Context loaderContext = coachImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loaderContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context context = coachImageView.getContext();
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(photoUrl);
        request.target(coachImageView);
        // Both photos are circle cropped and loaded asynchronously by enqueue, so the view fills
        // in after onChanged returns.
        request.transformations(new CircleCropTransformation());
        imageLoader.enqueue(request.build());

        // Same photo, same URL rewrite and same request as above, but targeted at the comment
        // view's image so both views show the coach.
        AppCompatImageView commentImageView = activity.binding.commentView.getCoachImageView();
        String commentPhoto;
        CoachAdditional commentAdditional;
        if (coachData != null && (commentAdditional = coachData.additional) != null)
        {
            commentPhoto = commentAdditional.photo;
        }
        else
        {
            commentPhoto = null;
        }
        String commentPhotoUrl = commentPhoto != null ? StringsKt.replace(commentPhoto, "http:", "https:", false) : "";
        Context commentLoaderContext = commentImageView.getContext(); Intrinsics.checkNotNullExpressionValue(commentLoaderContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader commentImageLoader = Coil.imageLoader(commentLoaderContext);
        Context commentContext = commentImageView.getContext();
        ImageRequest.Builder commentRequest = new ImageRequest.Builder(commentContext);
        commentRequest.data(commentPhotoUrl);
        commentRequest.target(commentImageView);
        commentRequest.transformations(new CircleCropTransformation());
        commentImageLoader.enqueue(commentRequest.build());

        // Stays 0 unless the whole chain coachData, simpleData, requests and average is non-null,
        // which gives a rating of 0.0.
        float average = 0.0F;
        if (coachData != null)
        {
            CoachSimpleData simpleData = coachData.simpleData;
            if (simpleData != null)
            {
                CoachRequests requests = simpleData.requests;
                if (requests != null)
                {
                    Float requestsAverage = requests.average;
                    if (requestsAverage != null)
                    {
                        average = requestsAverage;
                    }
                }
            }
        }
        // Percentage scaled to a five-point rating
        double rating = average / 100.0 * 5;
        // With an average of 84 the rating is 84 / 100 * 5 = 4.2, shown as "4.2"; String.format
        // uses the default locale, so the separator may be a comma.
        AppCompatTextView ratingTextView = activity.binding.coachView.getRatingTextView();
        String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)); Intrinsics.checkNotNullExpressionValue(ratingText, "java.lang.String.format(format, *args)"); ratingTextView.setText(ratingText);

        TextView memberCoachedTextView = activity.binding.coachView.getMemberCoachedTextView();
        long studentCount = 0L;
        if (coachData != null)
        {
            Long count = coachData.studentCount;
            if (count != null)
            {
                studentCount = count;
            }
        }
        // A missing count is shown as "0", the same as a real zero.
        memberCoachedTextView.setText(String.valueOf(studentCount));

        // If game is null, the comparison below is against null, so a CoachGame whose gameId is
        // also null would match.
        Game game = activity.getViewModel().game.getValue();
        CoachGame coachGame = null;
        Iterable games;
        if (coachData != null && (games = coachData.games) != null)
        {
            Iterator iterator = games.iterator();
            while (iterator.hasNext())
            {
                Object next = iterator.next();
                // The first CoachGame whose gameId equals the current game's id is used, and the
                // loop stops there.
                if (Intrinsics.areEqual(((CoachGame) next).gameId, game == null ? null : game.gameId))
                {
                    coachGame = (CoachGame) next;
                    break;
                }
            }
        }
        // With no match the rank text is set to null, which clears any value left from an earlier
        // coach.
        activity.binding.coachView.getCoachRankTextView().setText(coachGame == null ? null : coachGame.achievement);
    }
}
