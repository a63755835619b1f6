/*
 * Holds the five views of the scheduled-session dialog as final fields, assigned once in the
 * constructor from views already found.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_scheduled_dialog: the date as titleText, the session type as subtitleText,
 * the scheduling image and the return button as actionButton.
 */
public final class ButtonTextBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * dateTxt and typeTxt are both AppCompatTextView, so passing them in swapped order compiles
     * and shows the date and type in each other's places.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateTxt,
            @NonNull AppCompatButton returnBtn, @NonNull AppCompatImageView schedulingImg,
            @NonNull AppCompatTextView typeTxt) {
        // Nothing checks the arguments for null.
        this.root = rootView;
        this.titleText = dateTxt;
        this.actionButton = returnBtn;
        this.imageView = schedulingImg;
        this.subtitleText = typeTxt;
    }

}
