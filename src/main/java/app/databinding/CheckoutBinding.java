/*
 * Holds typed references to every view of the checkout screen so its code can fill in the session,
 * coach and points details and drive the confirmation sheet. There is no inflate or bind method:
 * the caller must find all twenty-seven views and pass them to the constructor, which only stores
 * them. Two of the views are reachable under two fields each, so code using either name acts on
 * the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prireren.proguides.widget.CoachView;
import com.prireren.proguides.widget.PointsView;

/**
 * Views of the session checkout screen: the toolbar, the session and coach summary, the tiers,
 * the scheduling row, the pay/schedule/refill buttons, and the confirmation bottom sheet with its
 * scrim, contact details and agreement check box. The pay button is also read as checkoutButton
 * and the sheet arrow as checkoutArrow.
 */
public final class CheckoutBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final AppCompatCheckBox agreeCheckbox;
    @NonNull
    public final AppCompatImageView arrowImg;
    /**
     * This is not a separate view. The constructor stores arrowImg here too, so rotating or hiding
     * the arrow through either field changes the one image.
     */
    @NonNull
    public final AppCompatImageView checkoutArrow;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final AppCompatImageView calendarImg;
    @NonNull
    public final CoachView coachContainer;
    @NonNull
    public final AppCompatTextView dateTxt;
    @NonNull
    public final AppCompatTextView deliveryTxt;
    @NonNull
    public final AppCompatTextView descriptionTxt;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView modifyBtn;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatButton okBtn;
    @NonNull
    public final AppCompatButton payBtn;
    /**
     * Holds the same button as payBtn, so a click listener set through one field replaces one set
     * through the other.
     */
    @NonNull
    public final AppCompatButton checkoutButton;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView pointsTxt;
    @NonNull
    public final PointsView pointsView;
    @NonNull
    public final AppCompatButton refillBtn;
    @NonNull
    public final AppCompatButton schedulingBtn;
    @NonNull
    public final ConstraintLayout schedulingContainer;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View scrimView;
    @NonNull
    public final LinearLayout sessionTiersContainer;
    @NonNull
    public final LinearLayout tiersContainer;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final AppCompatTextView totalPointsTxt;
    @NonNull
    public final AppCompatTextView usernameTxt;

    /**
     * Apart from rootView, the parameters are in alphabetical order of their names, and many share
     * AppCompatTextView or AppCompatButton. A misordered call compiles and binds the wrong view,
     * so a new view must be added to both the parameter list and the assignments.
     */
    public CheckoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatCheckBox agreeCheckbox, @NonNull AppCompatImageView arrowImg,
            @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout bottomSheet,
            @NonNull AppCompatImageView calendarImg, @NonNull CoachView coachContainer,
            @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView deliveryTxt,
            @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView emailTxt,
            @NonNull AppCompatTextView modifyBtn, @NonNull AppCompatTextView nameTxt,
            @NonNull AppCompatButton okBtn, @NonNull AppCompatButton payBtn,
            @NonNull AppCompatTextView phoneTxt, @NonNull AppCompatTextView pointsTxt,
            @NonNull PointsView pointsView, @NonNull AppCompatButton refillBtn,
            @NonNull AppCompatButton schedulingBtn, @NonNull ConstraintLayout schedulingContainer,
            @NonNull View scrimView, @NonNull LinearLayout sessionTiersContainer,
            @NonNull LinearLayout tiersContainer, @NonNull AppCompatTextView titleTxt,
            @NonNull AppCompatTextView totalPointsTxt, @NonNull AppCompatTextView usernameTxt) {
        // No lookup or null check happens here. @NonNull is only an annotation, so a null argument
        // is stored and fails later at its first use.
        this.root = rootView;
        this.agreeCheckbox = agreeCheckbox;
        this.arrowImg = arrowImg;
        this.checkoutArrow = arrowImg;
        this.backBtn = backBtn;
        this.bottomSheet = bottomSheet;
        this.calendarImg = calendarImg;
        this.coachContainer = coachContainer;
        this.dateTxt = dateTxt;
        this.deliveryTxt = deliveryTxt;
        this.descriptionTxt = descriptionTxt;
        // The parameters emailTxt, nameTxt and phoneTxt are stored as emailText, nameText and
        // phoneText. Search for the field names, not the parameter names, when tracing their use.
        this.emailText = emailTxt;
        this.modifyBtn = modifyBtn;
        this.nameText = nameTxt;
        this.okBtn = okBtn;
        this.payBtn = payBtn;
        this.checkoutButton = payBtn;
        this.phoneText = phoneTxt;
        this.pointsTxt = pointsTxt;
        this.pointsView = pointsView;
        this.refillBtn = refillBtn;
        this.schedulingBtn = schedulingBtn;
        this.schedulingContainer = schedulingContainer;
        this.scrimView = scrimView;
        this.sessionTiersContainer = sessionTiersContainer;
        this.tiersContainer = tiersContainer;
        this.titleTxt = titleTxt;
        this.totalPointsTxt = totalPointsTxt;
        this.usernameTxt = usernameTxt;
    }

}
