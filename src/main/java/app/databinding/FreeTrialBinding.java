/*
 * Holds typed references to the views of a free-trial coach screen so its code can reach the
 * header, the message bubbles, the coach card and the buttons without lookups. There is no inflate
 * or bind method: the caller finds the twenty views and passes them to the constructor, which
 * stores them unchecked. The coach card is stored in two fields, so both names act on the same
 * view.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.widget.freetrial.FreeTrialCoachView;

/**
 * Views of layout_free_trial_coaches_on_demand: the header with the coach, the chat-like
 * messages, the coach card (freeTrialCoachView, also read as coachView) and the contact button.
 */
public final class FreeTrialBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final AppCompatTextView coachAvailableTxt;
    @NonNull
    public final ShapeableImageView coachHeaderImg;
    @NonNull
    public final AppCompatTextView coachHeaderNameTxt;
    @NonNull
    public final AppCompatTextView coachHeaderRankTxt;
    @NonNull
    public final ShapeableImageView coachImg1;
    @NonNull
    public final ShapeableImageView coachImg2;
    /**
     * The two coach messages use different container types: FrameLayout here and
     * LinearLayoutCompat for coachMessage2. Changing either one in the layout means changing the
     * field type and the parameter type too.
     */
    @NonNull
    public final FrameLayout coachMessage1;
    @NonNull
    public final LinearLayoutCompat coachMessage2;
    @NonNull
    public final AppCompatButton contactBtn;
    @NonNull
    public final FreeTrialCoachView freeTrialCoachView;
    /**
     * Assigned from the same argument as freeTrialCoachView, so settings made through either name
     * apply to one view.
     */
    @NonNull
    public final FreeTrialCoachView coachView;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final CardView messageContainer;
    @NonNull
    public final AppCompatTextView subtitleTxt;
    @NonNull
    public final AppCompatTextView titleTxt;
    /**
     * The three user messages are all FrameLayout and sit next to each other in the constructor.
     * Mixing up their order at a call site compiles and swaps which bubble each field controls.
     */
    @NonNull
    public final FrameLayout userMessage1;
    @NonNull
    public final FrameLayout userMessage2;
    @NonNull
    public final FrameLayout userMessage3;
    /**
     * The text label is kept apart from its userMessage3 container, so code can change the text
     * without a lookup inside the container.
     */
    @NonNull
    public final AppCompatTextView userMessage3Txt;

    /**
     * Apart from rootView, the parameters follow alphabetical order of their names.
     * coachHeaderImg, coachImg1 and coachImg2 share ShapeableImageView, so a misplaced argument
     * compiles unnoticed.
     */
    public FreeTrialBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView coachAvailableTxt,
            @NonNull ShapeableImageView coachHeaderImg,
            @NonNull AppCompatTextView coachHeaderNameTxt,
            @NonNull AppCompatTextView coachHeaderRankTxt, @NonNull ShapeableImageView coachImg1,
            @NonNull ShapeableImageView coachImg2, @NonNull FrameLayout coachMessage1,
            @NonNull LinearLayoutCompat coachMessage2, @NonNull AppCompatButton contactBtn,
            @NonNull FreeTrialCoachView freeTrialCoachView,
            @NonNull ConstraintLayout headerContainer, @NonNull CardView messageContainer,
            @NonNull AppCompatTextView subtitleTxt, @NonNull AppCompatTextView titleTxt,
            @NonNull FrameLayout userMessage1, @NonNull FrameLayout userMessage2,
            @NonNull FrameLayout userMessage3, @NonNull AppCompatTextView userMessage3Txt) {
        this.root = rootView;
        this.backBtn = backBtn;
        this.coachAvailableTxt = coachAvailableTxt;
        this.coachHeaderImg = coachHeaderImg;
        this.coachHeaderNameTxt = coachHeaderNameTxt;
        this.coachHeaderRankTxt = coachHeaderRankTxt;
        this.coachImg1 = coachImg1;
        this.coachImg2 = coachImg2;
        this.coachMessage1 = coachMessage1;
        this.coachMessage2 = coachMessage2;
        this.contactBtn = contactBtn;
        this.freeTrialCoachView = freeTrialCoachView;
        this.coachView = freeTrialCoachView;
        this.headerContainer = headerContainer;
        this.messageContainer = messageContainer;
        this.subtitleTxt = subtitleTxt;
        this.titleTxt = titleTxt;
        this.userMessage1 = userMessage1;
        this.userMessage2 = userMessage2;
        this.userMessage3 = userMessage3;
        this.userMessage3Txt = userMessage3Txt;
    }

}
