/*
 * Holds the views of the free-trial questions section as final fields, each set once by the
 * constructor. Most field names differ from the parameter names, so the parameters show which view
 * each field reaches.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Views of layout_free_trial_qa_section. The three question containers are leftPanel
 * (membership), rootView (coaching) and rightPanel (payment); the guarantee texts are titleText
 * (description) and detailText (title); the contact button is actionButton.
 */
public final class ButtonPanelBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final LinearLayoutCompat leftPanel;
    @NonNull
    public final LinearLayoutCompat rightPanel;
    @NonNull
    public final AppCompatTextView subtitleTxt;
    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * The root argument becomes root, while coachingQuestions becomes rootView, so rootView is not
     * the layout's root. Four parameters are LinearLayoutCompat and four are AppCompatTextView, so
     * swapped positions within either group compile and bind the wrong view.
     */
    public ButtonPanelBinding(@NonNull LinearLayoutCompat root,
            @NonNull LinearLayoutCompat coachingQuestions, @NonNull AppCompatButton contactBtn,
            @NonNull AppCompatTextView guaranteeDescriptionTxt,
            @NonNull AppCompatTextView guaranteeTitleTxt,
            @NonNull LinearLayoutCompat membershipQuestions,
            @NonNull LinearLayoutCompat paymentQuestions, @NonNull AppCompatTextView subtitleTxt,
            @NonNull AppCompatTextView titleTxt) {
        this.root = root;
        this.rootView = coachingQuestions;
        this.actionButton = contactBtn;
        // The two guarantee texts cross over: the description fills titleText and the title fills
        // detailText. subtitleTxt and titleTxt keep their own names.
        this.titleText = guaranteeDescriptionTxt;
        this.detailText = guaranteeTitleTxt;
        this.leftPanel = membershipQuestions;
        this.rightPanel = paymentQuestions;
        this.subtitleTxt = subtitleTxt;
        this.titleTxt = titleTxt;
    }

}
