/*
 * Holds the four views of one question row as final fields, so the code filling the row reads them
 * without looking them up.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of layout_free_trial_question: the answer, the expand button (actionButton) and the
 * question, under a CardView root.
 */
public final class ActionRowBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatTextView answerTxt;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final AppCompatTextView questionTxt;

    /**
     * The expandBtn parameter is stored as actionButton, while the other arguments keep their
     * names; none is checked for null.
     */
    public ActionRowBinding(@NonNull CardView rootView, @NonNull AppCompatTextView answerTxt,
            @NonNull AppCompatImageButton expandBtn, @NonNull AppCompatTextView questionTxt) {
        this.root = rootView;
        this.answerTxt = answerTxt;
        this.actionButton = expandBtn;
        this.questionTxt = questionTxt;
    }

}
