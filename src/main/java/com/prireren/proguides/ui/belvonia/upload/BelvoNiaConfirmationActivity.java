/*
 * Shows a confirmation screen for a video review order. onCreate inflates the layout and reads the
 * video info, notes, language, optional summoner name and optional champion from the launching
 * intent. It then fills the game, champion, video, duration and price views from those values. The
 * view model is created lazily through ViewModelStoreGetter and ViewModelFactoryGetter on the
 * first getViewModel call, and observer objects that receive this activity watch its balance,
 * response and status LiveData. The confirm and close buttons get listeners that also receive this
 * activity, and the price and total text both come from the manager's cost.
 */
package com.prireren.proguides.ui.belvonia.upload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.constants.GameKey;
import app.common.core.databinding.ActivityVodReviewConfirmationBinding;
import app.vod.review.ConfirmationActivityBase;
import app.vod.review.ConfirmationBalanceObserver;
import app.vod.review.ConfirmationCloseClickListener;
import app.vod.review.ConfirmationResponseObserver;
import app.vod.review.ConfirmationStatusObserver;
import app.vod.review.SubmitReviewClickListener;
import app.vod.review.VodVideoInfo;
import app.prefs.GameDisplay;
import app.analytics.booking.BookingAnalytics;
import app.counter.Counter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import coil.transform.CircleCropTransformation;

public final class BelvoNiaConfirmationActivity extends ConfirmationActivityBase {
    public static int initialValue;


    /**
     * Created on the first getValue call: the store getter supplies this activity's ViewModelStore
     * and the factory getter supplies its default factory, so the same
     * BelvoNiaConfirmationViewModel instance is returned for this activity across configuration
     * changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BelvoNiaConfirmationViewModel.class), new ViewModelStoreGetter(this),
            new ViewModelFactoryGetter(this));

    /**
     * Casts the lazy value; the first call, when onCreate registers the balance observer, is the
     * one that creates the view model.
     */
    public final BelvoNiaConfirmationViewModel getViewModel() {
        return (BelvoNiaConfirmationViewModel) viewModel.getValue();
    }

    /**
     * Returns the manager, or throws UninitializedPropertyAccessException naming belvoNiaManager
     * while it is null; throwUninitializedPropertyAccessException always throws, so the throw null
     * after it is never reached.
     */
    public final Counter getBelvoNiaManager() {
        final Counter manager = this.belvoNiaManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("belvoNiaManager");
            throw null;
        }
        return manager;
    }

    public BookingAnalytics analyticsHelper;

    /**
     * Not assigned in this class. It must be set before onCreate reaches the price fields, or
     * getBelvoNiaManager throws.
     */
    public Counter belvoNiaManager;

    /**
     * Set from the required LANGUAGE extra in onCreate and null before that.
     */
    public String language;

    /**
     * Optional; a null or empty value hides both name rows.
     */
    public String summonerName;

    /**
     * Optional CHAMPION extra; when it is null, the champion text and the image request both get
     * null.
     */
    public BelvoNiaChampionData champion;

    /**
     * Required NOTES list taken from the intent.
     */
    public ArrayList<AsyncComment> notes;

    /**
     * Required; supplies the game name, video label, duration, replay branch and preview image.
     */
    public VodVideoInfo videoInformation;

    /**
     * Assigned in onCreate right after inflation; every later read is checked for null.
     */
    public ActivityVodReviewConfirmationBinding binding;

    @Override
    public void finish() {
        Intrinsics.checkNotNullParameter(this, "activity");
        // Sets the slide-in-from-left and slide-out-right pair as the closing transition before
        // the base class finishes the activity.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);

        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root can be passed straight to setContentView below.
        final View root = getLayoutInflater().inflate(R.layout.activity_vod_review_confirmation, null, false);
        // Each requireView call throws a NullPointerException naming the resource when the layout
        // lacks that id, so a layout missing any of these views fails here rather than at first
        // use.
        final ActivityVodReviewConfirmationBinding binding = new ActivityVodReviewConfirmationBinding(
                (NestedScrollView) root,
                (AppBarLayout) requireView(root, R.id.appbar_layout),
                (AppCompatTextView) requireView(root, R.id.balance_txt),
                (FrameLayout) requireView(root, R.id.champion_choice_container),
                (AppCompatImageView) requireView(root, R.id.champion_img),
                (LinearLayout) requireView(root, R.id.champion_info_container),
                (AppCompatTextView) requireView(root, R.id.champion_txt),
                (AppCompatImageView) requireView(root, R.id.close_btn),
                (AppCompatButton) requireView(root, R.id.confirm_btn),
                (LinearLayout) requireView(root, R.id.game_info_container),
                (AppCompatTextView) requireView(root, R.id.game_txt),
                (AppCompatTextView) requireView(root, R.id.player_name_txt),
                (FrameLayout) requireView(root, R.id.price_container),
                (AppCompatTextView) requireView(root, R.id.remaining_title_txt),
                (AppCompatTextView) requireView(root, R.id.remaining_txt),
                (AppCompatTextView) requireView(root, R.id.summary_txt),
                (AppCompatTextView) requireView(root, R.id.summoner_name_txt),
                (ConstraintLayout) requireView(root, R.id.toolbar),
                (AppCompatTextView) requireView(root, R.id.video_duration_txt),
                (AppCompatImageView) requireView(root, R.id.video_img),
                (LinearLayout) requireView(root, R.id.video_info_container),
                (AppCompatTextView) requireView(root, R.id.video_name_txt),
                (AppCompatTextView) requireView(root, R.id.vod_review_price_txt),
                (AppCompatTextView) requireView(root, R.id.vod_review_total_txt),
                (FrameLayout) requireView(root, R.id.wallet_container),
                (AppCompatTextView) requireView(root, R.id.wallet_txt));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;

        setContentView(root);

        // Each of the three required extras throws a NullPointerException through checkNotNull
        // when it is absent, so the launching code must supply VIDEO_INFO, NOTES and LANGUAGE.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("com.prireren.proguides.VIDEO_INFO");
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtr…oadActivity.VIDEO_INFO)!!");
        this.videoInformation = (VodVideoInfo) parcelableExtra;
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("com.prireren.proguides.NOTES");
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "intent.getParcelableArra…ewUploadActivity.NOTES)!!");
        this.notes = (ArrayList)parcelableArrayListExtra;
        String stringExtra = getIntent().getStringExtra("LANGUAGE");
        Intrinsics.checkNotNull(stringExtra);
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(LANGUAGE)!!");
        this.language = stringExtra;
        // The summoner name and champion extras are optional and stay null when they are not
        // supplied.
        this.summonerName = getIntent().getStringExtra("SUMMONER_NAME");
        this.champion = getIntent().getParcelableExtra("CHAMPION");
        // Each observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        getViewModel().balance.observe(this, new ConfirmationBalanceObserver(this));
        getViewModel().response.observe(this, new ConfirmationResponseObserver(this));
        getViewModel().status.observe(this, new ConfirmationStatusObserver(this));

        // Uses the local binding, which is the same object just stored in this.binding.
        binding.gameTxt
            .setText(this.videoInformation.bookingQuery.game.name);
        binding.summonerNameTxt.setText(this.summonerName);

        final ActivityVodReviewConfirmationBinding championBinding = this.binding;
        if (championBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A null champion passes null, which leaves the text view empty.
        championBinding.championTxt.setText(this.champion == null ? null : this.champion.name);

        final ImageView image = championBinding.championImg;
        Intrinsics.checkNotNullExpressionValue(image, "");

        // A null champion gives the Coil request a null data value.
        final String uri = this.champion == null ? null : this.champion.thumbnailImage;

        final Context context = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");

        // Coil's image loader for this context runs the request asynchronously and circle-crops
        // the result before setting it on championImg.
        final ImageLoader imageLoader = Coil.imageLoader(context);

        final Context context1 = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");

        final ImageRequest.Builder builder = new ImageRequest.Builder(context1);
        builder.data(uri);
        builder.target(image);
        builder.transformations(new CircleCropTransformation());

        imageLoader.enqueue(builder.build());

        final ActivityVodReviewConfirmationBinding videoBinding = this.binding;
        if (videoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This label is overwritten with a fixed replay label further down when the video has a
        // title.
        videoBinding.videoNameTxt.setText(this.videoInformation.label);
        final ActivityVodReviewConfirmationBinding videoDurationBinding = this.binding;
        if (videoDurationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

            String formattedDuration;

            // A missing end time counts as zero, which shows as 00:00.
            Long endTime = this.videoInformation.endTime;
            if (endTime == null) {
                endTime = 0L;
            }

            try {
                // endTime is divided by 1000 into whole seconds and then split into minutes and
                // seconds; for example, 125000 gives 125 s, shown as 02:05, and 6000000 gives 6000
                // s, shown as 100:00, because %02d only sets a minimum width. Math.abs makes a
                // negative value show its magnitude, so -125000 also shows as 02:05.
                long diffInSeconds = Math.abs((long) endTime / 1000);
                Object[] formatArgs = {diffInSeconds/60, diffInSeconds%60 };
                formattedDuration = String.format("%02d:%02d",formatArgs);
                Intrinsics.checkNotNullExpressionValue(formattedDuration, "java.lang.String.format(format, *args)");
            } catch (Exception e) {
                // Any formatting failure leaves the duration blank instead of letting the
                // exception end onCreate.
                formattedDuration = "";
            }

            videoDurationBinding.videoDurationTxt.setText(formattedDuration);


        final ActivityVodReviewConfirmationBinding priceBinding = this.binding;
        if (priceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The price and total both show the same cost value, and each read goes through
        // getBelvoNiaManager, which throws if the manager was never set.
        priceBinding.belvoNiaPriceTxt.setText(String.valueOf((getBelvoNiaManager()).cost));

        final ActivityVodReviewConfirmationBinding totalBinding = this.binding;
        if (totalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        totalBinding.belvoNiaTotalTxt.setText(String.valueOf((getBelvoNiaManager()).cost));

        final ActivityVodReviewConfirmationBinding playerNameBinding = this.binding;
        if (playerNameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final AppCompatTextView playerNameView = playerNameBinding.playerNameTxt;
        Intrinsics.checkNotNullExpressionValue(playerNameView, "binding.playerNameTxt");
        // Both name rows follow one rule: they are visible only for a non-null, non-empty summoner
        // name, and otherwise GONE so they take no layout space.
        if (this.summonerName != null && !Intrinsics.areEqual(this.summonerName, "")
           ) {
            playerNameView.setVisibility(View.VISIBLE);
        } else {
            playerNameView.setVisibility(View.GONE);
        }

        final ActivityVodReviewConfirmationBinding summonerBinding = this.binding;
        if (summonerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final AppCompatTextView summonerNameView = summonerBinding.summonerNameTxt;
        Intrinsics.checkNotNullExpressionValue(summonerNameView, "binding.summonerNameTxt");
        if (this.summonerName != null && !Intrinsics.areEqual(this.summonerName, "")) {
            summonerNameView.setVisibility(View.VISIBLE);
        } else {
            summonerNameView.setVisibility(View.GONE);
        }

        final ActivityVodReviewConfirmationBinding gameHintBinding = this.binding;
        if (gameHintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The player name row shows the username hint for the video's game key rather than the
        // summoner name itself.
        gameHintBinding.playerNameTxt.setText(GameDisplay.INSTANCE.getUsernameHint(this.videoInformation.bookingQuery.game.gameKey));
        // The champion row is hidden for every game whose key matches neither the leagueOflegends
        // key nor the superSmashBros key.
        if (!Intrinsics.areEqual(this.videoInformation.bookingQuery.game.gameKey, GameKey.leagueOflegends.getGameKey()) && !Intrinsics.areEqual(this.videoInformation.bookingQuery.game.gameKey, GameKey.superSmashBros.getGameKey())) {
            final ActivityVodReviewConfirmationBinding championInfoBinding = this.binding;
            if (championInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final LinearLayout championInfoView = championInfoBinding.championInfoContainer;
            Intrinsics.checkNotNullExpressionValue(championInfoView, "binding.championInfoContainer");
            championInfoView.setVisibility(View.GONE);
        }

        // A non-null title switches to replay mode: the label becomes "Replay Code:" in bold, the
        // duration slot shows the title in the primary dark color, and the image becomes a fixed
        // no-preview drawable, replacing the label and duration set earlier.
        if (this.videoInformation.title != null) {
            final ActivityVodReviewConfirmationBinding replayBinding = this.binding;
            if (replayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            replayBinding.videoNameTxt.setText((CharSequence) "Replay Code:");
            final ActivityVodReviewConfirmationBinding replayFontBinding = this.binding;
            if (replayFontBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            replayFontBinding.videoNameTxt.setTypeface(ResourcesCompat.getFont((Context) this, R.font.muli_bold));
            final ActivityVodReviewConfirmationBinding replayNameBinding = this.binding;
            if (replayNameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            replayNameBinding.videoDurationTxt.setText(this.videoInformation.title);
            final ActivityVodReviewConfirmationBinding replayColorBinding = this.binding;
            if (replayColorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            replayColorBinding.videoDurationTxt
                .setTextColor(ContextCompat.getColor((Context) this, R.color.text_color_primary_dark));
            final ActivityVodReviewConfirmationBinding replayImageBinding = this.binding;
            if (replayImageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            replayImageBinding.videoImg.setImageResource(R.drawable.ic_no_preview_available);
        } else {
            // Without a title, Glide loads the video url, shows the black drawable until the image
            // arrives, and requests it at 256 by 256 pixels.
            final RequestManager requestManager = Glide.with(this);
            final String url = this.videoInformation.url;
            Objects.requireNonNull(requestManager);
            final RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager
                .load(url)
                .placeholder(R.drawable.black))
                .override(256, 256);

            final ActivityVodReviewConfirmationBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            requestBuilder.into(imageBinding.videoImg);
        }

        final ActivityVodReviewConfirmationBinding confirmationBinding = this.binding;
        if (confirmationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The confirm and close listeners each receive this activity, so any click handling they
        // do can reach its fields and view model.
        confirmationBinding.confirmBtn.setOnClickListener(new SubmitReviewClickListener(this));
        final ActivityVodReviewConfirmationBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        closeBinding.closeBtn.setOnClickListener(new ConfirmationCloseClickListener(this));
    }

    // Finds a view of the inflated layout and fails with its resource name when it is absent.
    private static View requireView(final View root, final int id) {
        final View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

}
