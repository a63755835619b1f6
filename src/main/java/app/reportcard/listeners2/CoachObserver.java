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

import java.util.Iterator;

import m.s.h0_2;

/**
 * Fills the coach card and the comment header from the observed Coach. A null coach is allowed:
 * each field then falls back to null, an empty string or zero.
 */
public final class CoachObserver
implements h0_2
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
        // A null coach clears the name text.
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
        // Each "http:" becomes "https:"; a missing photo or missing additional data gives an empty
        // URL, which is still sent to the loader.
        String photoUrl = photo == null ? "" : y.a0.f.v(photo, "http:", "https:", false, 4);
        // The loader comes from the view, and the request below is built on the view's context and
        // targets that same view.
        r.f imageLoader = b.g.c.a.a.h(coachImageView,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
        Context context = coachImageView.getContext();
        r.s.i.a request = new r.s.i.a(context);
        request.c = photoUrl;
        request.f(coachImageView);
        request.g(new r.v.b_2());
        imageLoader.a(request.a());

        // The comment header shows the same coach photo, with the URL derived the same way as
        // above, so change both blocks together.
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
        String commentPhotoUrl = commentPhoto != null ? y.a0.f.v(commentPhoto, "http:", "https:", false, 4) : "";
        r.f commentImageLoader = b.g.c.a.a.h(commentImageView,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
        Context commentContext = commentImageView.getContext();
        r.s.i.a commentRequest = new r.s.i.a(commentContext);
        commentRequest.c = commentPhotoUrl;
        commentRequest.f(commentImageView);
        commentRequest.g(new r.v.b_2());
        commentImageLoader.a(commentRequest.a());

        // A null anywhere along coachData.simpleData.requests.average leaves 0, which is shown as
        // "0.0".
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
        AppCompatTextView ratingTextView = activity.binding.coachView.getRatingTextView();
        // One decimal place: an average of 86 gives 86 / 100 * 5 = 4.3, shown as "4.3"; 90 gives
        // "4.5".
        b.g.c.a.a.B0(new Object[]{rating}, 1, "%.1f", "java.lang.String.format(format, *args)", ratingTextView);

        TextView memberCoachedTextView = activity.binding.coachView.getMemberCoachedTextView();
        // A missing coachData or student count shows "0".
        long studentCount = 0L;
        if (coachData != null)
        {
            Long count = coachData.studentCount;
            if (count != null)
            {
                studentCount = count;
            }
        }
        memberCoachedTextView.setText(String.valueOf(studentCount));

        // The rank comes from the game currently selected in the view model. If no game is
        // selected, the id compared against is null.
        Game game = activity.getViewModel().game.getValue();
        CoachGame coachGame = null;
        Iterable games;
        if (coachData != null && (games = coachData.games) != null)
        {
            // The first CoachGame with a matching gameId wins; later matches are ignored.
            Iterator iterator = games.iterator();
            while (iterator.hasNext())
            {
                Object next = iterator.next();
                if (y.u.c.j.a(((CoachGame) next).gameId, game == null ? null : game.gameId))
                {
                    coachGame = (CoachGame) next;
                    break;
                }
            }
        }
        // No match, or no games at all, clears the rank text.
        activity.binding.coachView.getCoachRankTextView().setText(coachGame == null ? null : coachGame.achievement);
    }
}
