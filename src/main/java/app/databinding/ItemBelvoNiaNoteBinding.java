/*
 * Holds the views of one note row as final fields, set once by the constructor from views the
 * caller has already found. Nothing here inflates, looks up or checks them, so the @NonNull marks
 * rest on the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_vod_review_note: the divider, the note text, the options button and the
 * timestamp.
 */
public final class ItemBelvoNiaNoteBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView noteTxt;
    @NonNull
    public final AppCompatImageButton optionBtn;
    @NonNull
    public final AppCompatTextView timestampTxt;

    /**
     * Every argument keeps its own name as a field except rootView, which becomes root.
     */
    public ItemBelvoNiaNoteBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull AppCompatTextView noteTxt, @NonNull AppCompatImageButton optionBtn,
            @NonNull AppCompatTextView timestampTxt) {
        this.root = rootView;
        this.divider = divider;
        this.noteTxt = noteTxt;
        this.optionBtn = optionBtn;
        this.timestampTxt = timestampTxt;
    }

}
