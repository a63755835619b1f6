/*
 * Keeps final references to the views of the subscription offer screen, built once from views
 * already found and never changed afterwards. The constructor takes eighteen views but fills
 * twenty fields, because the coach and courses arguments are each stored twice. Both names in such
 * a pair reach the same object, so a change made through one name is seen through the other.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.freetrial.EstimatorView;
import com.prireren.proguides.widget.freetrial.FreeTrialCoachOnDemandView;
import com.prireren.proguides.widget.freetrial.FreeTrialCoursesView;
import com.prireren.proguides.widget.freetrial.FreeTrialFAQView;
import com.prireren.proguides.widget.freetrial.TrustPilotReviewsView;

/**
 * Views of the subscription offer screen: the points balance, the pro and plan containers, the
 * game background, the four perks, the price lines, the terms and no-thanks texts, and the free
 * trial widgets. Two widgets are read under two names each: coachCardView/freeTrialCoachView is
 * the coach-on-demand view and courses/coursesView the courses view. gameView is the reviews view
 * and gameSelector the FAQ view, both set to the selected game.
 */
public final class ActivitySubscriptionBinding {
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final FreeTrialCoachOnDemandView coachCardView;
    @NonNull
    public final FreeTrialCoachOnDemandView freeTrialCoachView;
    @NonNull
    public final FreeTrialCoursesView courses;
    @NonNull
    public final FreeTrialCoursesView coursesView;
    @NonNull
    public final EstimatorView estimatorView;
    @NonNull
    public final FreeTrialFAQView gameSelector;
    @NonNull
    public final TrustPilotReviewsView gameView;
    @NonNull
    public final AppCompatTextView noThanksText;
    @NonNull
    public final AppCompatTextView perksText1;
    @NonNull
    public final AppCompatTextView perksText2;
    @NonNull
    public final AppCompatTextView perksText3;
    @NonNull
    public final AppCompatTextView perksText4;
    @NonNull
    public final ConstraintLayout planContainer;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final AppCompatTextView priceAfterTrialTxt;
    @NonNull
    public final AppCompatTextView priceCents;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout proContainer;
    @NonNull
    public final AppCompatTextView termsText;

    /**
     * The arguments run in alphabetical order of their names. Ten of them are AppCompatTextView,
     * so two swapped text arguments compile without complaint and bind the wrong text; their
     * position is the only guard.
     */
    public ActivitySubscriptionBinding(@NonNull AppCompatImageView backgroundImg,
            @NonNull FreeTrialCoachOnDemandView coachView, @NonNull FreeTrialCoursesView coursesView,
            @NonNull EstimatorView estimatorView, @NonNull FreeTrialFAQView faqView,
            @NonNull AppCompatTextView noThanksTxt, @NonNull AppCompatTextView perksTxt1,
            @NonNull AppCompatTextView perksTxt2, @NonNull AppCompatTextView perksTxt3,
            @NonNull AppCompatTextView perksTxt4, @NonNull ConstraintLayout planContainer,
            @NonNull AppCompatTextView pointsTxt, @NonNull AppCompatTextView priceAfterTrialTxt,
            @NonNull AppCompatTextView priceCentsTxt, @NonNull AppCompatTextView priceTxt,
            @NonNull ConstraintLayout proContainer, @NonNull TrustPilotReviewsView reviewsView,
            @NonNull AppCompatTextView termsTxt) {
        // Each argument is stored unchanged, and nothing here checks for null despite the @NonNull
        // annotations.
        this.backgroundImage = backgroundImg;
        this.coachCardView = coachView;
        // This is the same object as coachCardView. Both fields are final, so the two names stay
        // bound to one view for the life of the binding.
        this.freeTrialCoachView = coachView;
        this.courses = coursesView;
        // courses and coursesView likewise both point at the one coursesView argument.
        this.coursesView = coursesView;
        this.estimatorView = estimatorView;
        // The faqView argument fills gameSelector, and reviewsView is stored further down as
        // gameView, out of field order. Order of assignment does not matter, but each field must
        // still be assigned exactly once.
        this.gameSelector = faqView;
        this.noThanksText = noThanksTxt;
        this.perksText1 = perksTxt1;
        this.perksText2 = perksTxt2;
        this.perksText3 = perksTxt3;
        this.perksText4 = perksTxt4;
        this.planContainer = planContainer;
        this.pointsText = pointsTxt;
        this.priceAfterTrialTxt = priceAfterTrialTxt;
        this.priceCents = priceCentsTxt;
        this.priceText = priceTxt;
        this.proContainer = proContainer;
        this.gameView = reviewsView;
        this.termsText = termsTxt;
    }

}
