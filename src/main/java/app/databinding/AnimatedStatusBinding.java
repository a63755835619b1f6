/*
 * Holds the five views of one how-it-works slide as final fields, set once by the constructor from
 * views already found.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of item_how_it_works: the top text (headerText), the slide animation, the slide title
 * (messageText) and the slide text (actionText).
 */
public final class AnimatedStatusBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * The arguments are renamed on storage: howFarTxt becomes headerText, howItWorksAnimation
     * becomes animationView, howItWorksTitleTxt becomes messageText and howItWorksTxt becomes
     * actionText.
     */
    public AnimatedStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView howFarTxt, @NonNull LottieAnimationView howItWorksAnimation,
            @NonNull AppCompatTextView howItWorksTitleTxt, @NonNull AppCompatTextView howItWorksTxt) {
        // No argument is checked for null.
        this.rootView = rootView;
        this.headerText = howFarTxt;
        this.animationView = howItWorksAnimation;
        this.messageText = howItWorksTitleTxt;
        this.actionText = howItWorksTxt;
    }

}
