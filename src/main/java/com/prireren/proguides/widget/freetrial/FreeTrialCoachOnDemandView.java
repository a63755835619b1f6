/*
 * A card showing a coach offered on demand during a free trial, built from a fixed layout. The
 * constructor inflates the layout, looks up its nineteen views and exposes a few through a binding
 * and fields. setCoach loads the coach's photo into three image views with Coil and writes the
 * nickname and rank text. The rank depends on the current game, so setGame must be called before
 * setCoach; setGame alone does not refresh the views.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FreeTrialBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;
import java.util.Objects;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialCoachOnDemandView extends FrameLayout {

    /**
     * Holds every view looked up in the constructor; setCoach writes through it rather than
     * through the fields below.
     */
    public final FreeTrialBinding binding;
    /**
     * Last value given to setCoach, possibly null; setCoach reads it back when writing the name
     * and searching for the rank.
     */
    public Coach coach;
    /**
     * Game whose gameId selects which CoachGame entry supplies the rank text.
     */
    public Game game;
    public final FreeTrialCoachView coachView;
    public final AppCompatTextView userMessage3;
    public final AppCompatTextView coachHeaderNameTextView;
    public final AppCompatTextView coachHeaderRankTextView;
    public final ShapeableImageView coachHeaderImageView;
    public final ShapeableImageView coachImageView1;
    public final ShapeableImageView coachImageView2;

    /**
     * Intended for XML inflation, since it takes an AttributeSet and passes a default style
     * attribute of 0.
     */
    public FreeTrialCoachOnDemandView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // the single child of this FrameLayout.
        View rootView = inflater.inflate(R.layout.layout_free_trial_coaches_on_demand, this, false);
        addView(rootView);
        // Look up every view of the layout; the first missing one fails the inflation
        AppCompatImageView backBtn = requireView(rootView, R.id.back_btn);
        AppCompatTextView coachAvailableTxt = requireView(rootView, R.id.coach_available_txt);
        ShapeableImageView coachHeaderImg = requireView(rootView, R.id.coach_header_img);
        AppCompatTextView coachHeaderNameTxt = requireView(rootView, R.id.coach_header_name_txt);
        AppCompatTextView coachHeaderRankTxt = requireView(rootView, R.id.coach_header_rank_txt);
        ShapeableImageView coachImg1 = requireView(rootView, R.id.coach_img_1);
        ShapeableImageView coachImg2 = requireView(rootView, R.id.coach_img_2);
        FrameLayout coachMessage1 = requireView(rootView, R.id.coach_message_1);
        LinearLayoutCompat coachMessage2 = requireView(rootView, R.id.coach_message_2);
        AppCompatButton contactBtn = requireView(rootView, R.id.contact_btn);
        FreeTrialCoachView freeTrialCoachView = requireView(rootView, R.id.free_trial_coach_view);
        ConstraintLayout headerContainer = requireView(rootView, R.id.header_container);
        CardView messageContainer = requireView(rootView, R.id.message_container);
        AppCompatTextView subtitleTxt = requireView(rootView, R.id.subtitle_txt);
        AppCompatTextView titleTxt = requireView(rootView, R.id.title_txt);
        FrameLayout userMessage1 = requireView(rootView, R.id.user_message_1);
        FrameLayout userMessage2 = requireView(rootView, R.id.user_message_2);
        FrameLayout userMessage3Layout = requireView(rootView, R.id.user_message_3);
        AppCompatTextView userMessage3Txt = requireView(rootView, R.id.user_message_3_txt);
        // Casts the inflated root to ConstraintLayout, so a layout with another root type fails
        // here with a ClassCastException.
        FreeTrialBinding bind = new FreeTrialBinding((ConstraintLayout) rootView, backBtn,
                coachAvailableTxt, coachHeaderImg, coachHeaderNameTxt, coachHeaderRankTxt, coachImg1,
                coachImg2, coachMessage1, coachMessage2, contactBtn, freeTrialCoachView,
                headerContainer, messageContainer, subtitleTxt, titleTxt, userMessage1,
                userMessage2, userMessage3Layout, userMessage3Txt);
        binding = bind;
        // These fields hold the same view objects as the binding, so either path reaches the same
        // widget.
        this.coachHeaderImageView = coachHeaderImg;
        this.coachHeaderNameTextView = coachHeaderNameTxt;
        this.coachHeaderRankTextView = coachHeaderRankTxt;
        this.coachImageView1 = coachImg1;
        this.coachImageView2 = coachImg2;
        this.userMessage3 = userMessage3Txt;
        this.coachView = freeTrialCoachView;
    }

    /**
     * The return type is inferred from the assigned variable with no check, so an ID bound to a
     * view of another class passes here and fails with a ClassCastException at the caller.
     */
    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // Turns the numeric ID into its full resource name so the exception names the missing
            // view.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    public final Coach getCoach() {
        return this.coach;
    }

    public final ShapeableImageView getCoachHeaderImageView() {
        return this.coachHeaderImageView;
    }

    public final AppCompatTextView getCoachHeaderNameTextView() {
        return this.coachHeaderNameTextView;
    }

    public final AppCompatTextView getCoachHeaderRankTextView() {
        return this.coachHeaderRankTextView;
    }

    public final ShapeableImageView getCoachImageView1() {
        return this.coachImageView1;
    }

    public final ShapeableImageView getCoachImageView2() {
        return this.coachImageView2;
    }

    public final FreeTrialCoachView getCoachView() {
        return this.coachView;
    }

    public final Game getGame() {
        return this.game;
    }

    public final AppCompatTextView getUserMessage3() {
        return this.userMessage3;
    }

    /**
     * Each call starts new image requests and overwrites both text views; a null coach gives the
     * fallback drawable in all three images and empty text.
     */
    public final void setCoach(Coach coach) {
        this.coach = coach;
        // Set image
        CoachData coachData;
        CoachAdditional coachAdditionalData;
        ShapeableImageView coachHeaderImg = this.binding.coachHeaderImg;
        // Walks coach, coachData and additional, stopping at the first null, so a partial record
        // yields a null photo instead of throwing.
        String headerPhoto = (coach == null || (coachData = coach.coachData) == null || (coachAdditionalData = coachData.additional) == null) ? null : coachAdditionalData.photo;
        // Uses Coil's image loader for this view's context; the request is enqueued and finishes
        // after this method returns.
        Context headerContext = coachHeaderImg.getContext(); Intrinsics.checkNotNullExpressionValue(headerContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader headerLoader = Coil.imageLoader(headerContext);
        ImageRequest.Builder headerRequest = new ImageRequest.Builder(coachHeaderImg.getContext());
        headerRequest.data(headerPhoto);
        // With a null photo Coil shows the fallback drawable, and a failed load shows the error
        // drawable; both, and the placeholder shown while loading, are the same black drawable.
        headerLoader.enqueue(headerRequest.target(coachHeaderImg).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());

        ShapeableImageView coachImg1 = this.binding.coachImg1;
        // Reads the same photo field as the header, so all three image views show one picture.
        String photo1 = (coach == null || (coachData = coach.coachData) == null || (coachAdditionalData = coachData.additional) == null) ? null : coachAdditionalData.photo;
        Context context1 = coachImg1.getContext(); Intrinsics.checkNotNullExpressionValue(context1,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader loader1 = Coil.imageLoader(context1);
        ImageRequest.Builder request1 = new ImageRequest.Builder(coachImg1.getContext());
        request1.data(photo1);
        loader1.enqueue(request1.target(coachImg1).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());

        ShapeableImageView coachImg2 = this.binding.coachImg2;
        String photo2 = (coach == null || (coachData = coach.coachData) == null || (coachAdditionalData = coachData.additional) == null) ? null : coachAdditionalData.photo;
        Context context2 = coachImg2.getContext(); Intrinsics.checkNotNullExpressionValue(context2,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader loader2 = Coil.imageLoader(context2);
        ImageRequest.Builder request2 = new ImageRequest.Builder(coachImg2.getContext());
        request2.data(photo2);
        loader2.enqueue(request2.target(coachImg2).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());

        // Fill in name
        this.binding.coachHeaderNameTxt.setText(this.coach == null ? null : this.coach.nickname);
        // find the coach's entry for the current game and show its achievement
        Object obj = null;
        // Reads the field just assigned, so this is the coach passed in.
        Coach coach2 = this.coach;
        if (coach2 != null) {
            coachData = coach2.coachData;
            if (coachData != null) {
                Iterable<CoachGame> iterable = coachData.games;
                if (iterable != null) {
                    Iterator<CoachGame> it2 = iterable.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            CoachGame next = it2.next();
                            // Fetched inside the loop, so a null game compares each entry's gameId
                            // with null and matches the first entry whose gameId is null.
                            Game currentGame = getGame();
                            // Objects.equals keeps null IDs from throwing; the loop stops at the
                            // first match, so with duplicate game IDs the earliest entry wins.
                            if (Objects.equals(next.gameId, currentGame == null ? null : currentGame.gameId)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // With no coach, no games list or no matching entry, the rank text is cleared so no rank
        // from an earlier call remains.
        if (obj != null) {
            CoachGame coachGame = (CoachGame) obj;
            // For example, when the game's gameId equals the second entry's gameId, that entry's
            // achievement becomes the rank text.
            this.binding.coachHeaderRankTxt.setText(coachGame.achievement);
        } else {
            this.binding.coachHeaderRankTxt.setText(null);
        }
    }

    /**
     * Only stores the game; to show the rank for a new game, call setCoach again afterwards.
     */
    public final void setGame(Game game) {
        this.game = game;
    }
}
