/*
 * Gives typed, non-null references to the views of the VOD review confirmation layout, so screen
 * code never looks views up by id. It extends ConfirmationBinding and passes it five of these same
 * view objects. That lets code written against ConfirmationBinding fill in the balance, remaining
 * amount and confirm action for this screen. Every field is final and set once in the constructor,
 * so a binding describes exactly one inflated view tree.
 */
package app.common.core.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.mobile.client.databinding.ConfirmationBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The VOD review confirmation screen (activity_vod_review_confirmation): the chosen game, player,
 * champion and video, the review price and total, and the wallet. The balance views are also
 * reachable under the names of ConfirmationBinding: balanceText (balance_txt), differenceText
 * (remaining_txt), differenceLabel (remaining_title_txt) and actionButton (confirm_btn).
 */
public final class ActivityVodReviewConfirmationBinding extends ConfirmationBinding {
    /**
     * The same object is handed to ConfirmationBinding as its root, so both bindings return one
     * view tree.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * The base class holds this same object, so a write through either reference changes one view.
     */
    @NonNull
    public final AppCompatTextView balanceTxt;

    @NonNull
    public final FrameLayout championChoiceContainer;

    @NonNull
    public final AppCompatImageView championImg;

    @NonNull
    public final LinearLayout championInfoContainer;

    @NonNull
    public final AppCompatTextView championTxt;

    /**
     * Typed as an image view while confirmBtn is an AppCompatButton; code treating the two alike
     * can only use View methods.
     */
    @NonNull
    public final AppCompatImageView closeBtn;

    /**
     * Also the base's action button, so a click listener set by shared confirmation code lands on
     * this view.
     */
    @NonNull
    public final AppCompatButton confirmBtn;

    @NonNull
    public final LinearLayout gameInfoContainer;

    @NonNull
    public final AppCompatTextView gameTxt;

    @NonNull
    public final AppCompatTextView playerNameTxt;

    @NonNull
    public final FrameLayout priceContainer;

    @NonNull
    public final AppCompatTextView remainingTitleTxt;

    /**
     * remainingTxt and remainingTitleTxt are separate views, so hiding the amount does not hide
     * its title.
     */
    @NonNull
    public final AppCompatTextView remainingTxt;

    @NonNull
    public final AppCompatTextView summaryTxt;

    @NonNull
    public final AppCompatTextView summonerNameTxt;

    /**
     * A ConstraintLayout rather than a Toolbar widget, so it cannot be passed where a Toolbar is
     * expected.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView videoDurationTxt;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final LinearLayout videoInfoContainer;

    @NonNull
    public final AppCompatTextView videoNameTxt;

    /** vod_review_price_txt */
    @NonNull
    public final AppCompatTextView belvoNiaPriceTxt;

    /** vod_review_total_txt */
    @NonNull
    public final AppCompatTextView belvoNiaTotalTxt;

    @NonNull
    public final FrameLayout walletContainer;

    @NonNull
    public final AppCompatTextView walletTxt;

    /**
     * After rootView, the parameters follow the alphabetical order of their names. Many neighbours
     * share a type, so a swapped argument would still compile and bind the wrong view.
     */
    public ActivityVodReviewConfirmationBinding(@NonNull NestedScrollView rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull AppCompatTextView balanceTxt,
            @NonNull FrameLayout championChoiceContainer, @NonNull AppCompatImageView championImg,
            @NonNull LinearLayout championInfoContainer, @NonNull AppCompatTextView championTxt,
            @NonNull AppCompatImageView closeBtn, @NonNull AppCompatButton confirmBtn,
            @NonNull LinearLayout gameInfoContainer, @NonNull AppCompatTextView gameTxt,
            @NonNull AppCompatTextView playerNameTxt, @NonNull FrameLayout priceContainer,
            @NonNull AppCompatTextView remainingTitleTxt, @NonNull AppCompatTextView remainingTxt,
            @NonNull AppCompatTextView summaryTxt, @NonNull AppCompatTextView summonerNameTxt,
            @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView videoDurationTxt,
            @NonNull AppCompatImageView videoImg, @NonNull LinearLayout videoInfoContainer,
            @NonNull AppCompatTextView videoNameTxt, @NonNull AppCompatTextView vodReviewPriceTxt,
            @NonNull AppCompatTextView vodReviewTotalTxt, @NonNull FrameLayout walletContainer,
            @NonNull AppCompatTextView walletTxt) {
        // super runs before any field here is assigned. It receives rootView, balanceTxt,
        // remainingTxt, remainingTitleTxt and confirmBtn, in that order.
        super(rootView, balanceTxt, remainingTxt, remainingTitleTxt, confirmBtn);
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.balanceTxt = balanceTxt;
        this.championChoiceContainer = championChoiceContainer;
        this.championImg = championImg;
        this.championInfoContainer = championInfoContainer;
        this.championTxt = championTxt;
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.gameInfoContainer = gameInfoContainer;
        this.gameTxt = gameTxt;
        this.playerNameTxt = playerNameTxt;
        this.priceContainer = priceContainer;
        this.remainingTitleTxt = remainingTitleTxt;
        this.remainingTxt = remainingTxt;
        this.summaryTxt = summaryTxt;
        this.summonerNameTxt = summonerNameTxt;
        this.toolbar = toolbar;
        this.videoDurationTxt = videoDurationTxt;
        this.videoImg = videoImg;
        this.videoInfoContainer = videoInfoContainer;
        this.videoNameTxt = videoNameTxt;
        // The two parameters are stored under the belvoNia field names, so callers must use those
        // names rather than the parameter names.
        this.belvoNiaPriceTxt = vodReviewPriceTxt;
        this.belvoNiaTotalTxt = vodReviewTotalTxt;
        this.walletContainer = walletContainer;
        this.walletTxt = walletTxt;
    }
}
