/*
 * Keeps final references to the coach comment block of a report card, set once by the constructor
 * with no lookup or checks.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The coach comment block of a report card (layout_report_card_comment).
 */
public final class TextImageRowBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout commentContainer;

    @NonNull
    public final AppCompatTextView coachCommentTxt;

    @NonNull
    public final AppCompatImageView coachFeedbackImg;

    @NonNull
    public final AppCompatTextView commentTxt;

    /**
     * The root fills both root and commentContainer.
     */
    public TextImageRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView coachCommentTxt,
            @NonNull AppCompatImageView coachFeedbackImg,
            @NonNull ConstraintLayout commentContainer, @NonNull AppCompatTextView commentTxt) {
        this.root = rootView;
        // commentContainer takes its own argument rather than rootView, so it holds the root only
        // when the caller passes the root for both.
        this.commentContainer = commentContainer;
        // The constructor takes coachCommentTxt and coachFeedbackImg before commentContainer, an
        // order positional callers must match.
        this.coachCommentTxt = coachCommentTxt;
        this.coachFeedbackImg = coachFeedbackImg;
        this.commentTxt = commentTxt;
    }
}
