/*
 * Keeps final references to the replay code screen's views, set once by the constructor with no
 * lookup or null checks. The help sections come as two title and text pairs:
 * howToChooseReplayTitle with howToChooseReplayTxt, and instructionsTitle with instructionsTxt.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The replay code screen of a VOD review: the code input, two collapsible help sections and the
 * overlay shown behind the bottom sheet.
 */
public final class ReplayCodeBinding {
    @NonNull
    public final View root;

    /**
     * Typed as a plain View, so the overlay can be any view class in the layout.
     */
    @NonNull
    public final View bottomSheetOverlay;

    @NonNull
    public final AppCompatTextView howToChooseReplayTitle;

    @NonNull
    public final AppCompatTextView howToChooseReplayTxt;

    @NonNull
    public final AppCompatTextView instructionsTitle;

    @NonNull
    public final AppCompatTextView instructionsTxt;

    /**
     * The one editable view of the screen; the entered replay code is read from its text.
     */
    @NonNull
    public final AppCompatEditText replayCodeInput;

    public ReplayCodeBinding(@NonNull View rootView, @NonNull View bottomSheetOverlay,
            @NonNull AppCompatTextView howToChooseReplayTitle,
            @NonNull AppCompatTextView howToChooseReplayTxt,
            @NonNull AppCompatTextView instructionsTitle,
            @NonNull AppCompatTextView instructionsTxt,
            @NonNull AppCompatEditText replayCodeInput) {
        this.root = rootView;
        this.bottomSheetOverlay = bottomSheetOverlay;
        this.howToChooseReplayTitle = howToChooseReplayTitle;
        this.howToChooseReplayTxt = howToChooseReplayTxt;
        this.instructionsTitle = instructionsTitle;
        this.instructionsTxt = instructionsTxt;
        this.replayCodeInput = replayCodeInput;
    }
}
