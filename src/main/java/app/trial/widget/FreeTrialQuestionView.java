/*
 * Collapsible card that shows a question and uses an expand button to show or hide its answer. The
 * constructor inflates the layout into this frame and checks answer_txt, expand_btn and
 * question_txt in that order, throwing with the name of the first one missing. Each click flips
 * expanded through setExpanded, which changes the answer's visibility and the button icon
 * together. The game field is held for callers and is not read by this class's own logic.
 */
package app.trial.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.databinding.ActionRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialQuestionView extends FrameLayout {
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;
    public final ActionRowBinding binding;
    /**
     * False until the first click. setExpanded is not called during construction, so the answer's
     * starting visibility comes from the layout.
     */
    public boolean expanded;

    public Game game;

    /**
     * Bit 2 of defaultsMask replaces attrs with null, and defStyleAttr then defaults to 0. For
     * example, mask 6 results in super(context, null, 0).
     */
    public FreeTrialQuestionView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask means defStyleAttr was left at its default.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        int attrsDefaulted = defaultsMask & 2;
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View container = inflater.inflate(R.layout.layout_free_trial_question, this, false);

        addView(container);

        // missingId is updated before each lookup, so the exception below names the first child
        // that could not be found.
        int missingId = R.id.answer_txt;
        AppCompatTextView answerView = (AppCompatTextView) container.findViewById(R.id.answer_txt);
        if (answerView != null) {
            missingId = R.id.expand_btn;
            AppCompatImageButton expandButton = (AppCompatImageButton) container.findViewById(R.id.expand_btn);
            if (expandButton != null) {
                missingId = R.id.question_txt;
                AppCompatTextView questionView = (AppCompatTextView) container.findViewById(R.id.question_txt);
                if (questionView != null) {
                    // The cast requires the layout root to be a CardView.
                    ActionRowBinding inflated = new ActionRowBinding((CardView) container, answerView, expandButton, questionView);
                    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
                    this.binding = inflated;
                    Intrinsics.checkNotNullExpressionValue(questionView, "binding.questionTxt");
                    this.questionText = questionView;
                    Intrinsics.checkNotNullExpressionValue(answerView, "binding.answerTxt");
                    this.answerText = answerView;
                    // The listener reads the current expanded value on each click, so clicks
                    // alternate: false to true shows the answer, and true to false hides it.
                    expandButton.setOnClickListener(
                        new View.OnClickListener() {
                                public void onClick(View it) {
                                    FreeTrialQuestionView.this.setExpanded(!FreeTrialQuestionView.this.expanded);
                                }
                            });
                    return;
                }
            }
        }
        String resourceName = container.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void setExpanded(boolean state) {
        this.expanded = state;
        View answerView = this.binding.answerTxt;
        Intrinsics.checkNotNullExpressionValue(answerView, "binding.answerTxt");
        // GONE, rather than INVISIBLE, frees the answer's space, so the card shrinks when
        // collapsed. The icon below is switched in the same call, so it always matches the
        // visibility.
        answerView.setVisibility(state ? VISIBLE : GONE);
        binding.actionButton.setImageResource(state ? R.drawable.ic_minus_red : R.drawable.ic_plus_red);
    }

    public final AppCompatTextView getAnswerTextView() {
        return this.answerText;
    }

    public final Game getGame() {
        return this.game;
    }

    public final AppCompatTextView getQuestionTextView() {
        return this.questionText;
    }

    public final void setGame(Game value) {
        this.game = value;
    }
}
