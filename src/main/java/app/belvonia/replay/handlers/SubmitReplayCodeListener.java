/*
 * Validates the typed replay code and, when it passes, opens BelvoNiaPlayerDetailsActivity with
 * it; otherwise it expands the bottom sheet. A click hides the keyboard, trims the input, applies
 * format rules chosen by the activity's gameKey, and builds a VodVideoInfo from the code and the
 * activity's bookingQuery. A failed rule breaks out of the labelled block and falls through to the
 * expand step. The activity's binding, gameKey and bookingQuery must all be assigned before a
 * click.
 */
package app.belvonia.replay.handlers;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.constants.GameKey;
import app.databinding.ReplayCodeBinding;
import app.ui.booking.BookingQuery;
import app.vod.review.VodVideoInfo;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public final class SubmitReplayCodeListener implements View.OnClickListener {
    public final BelvoNiaReplayCodeActivity activity;

    public SubmitReplayCodeListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaReplayCodeActivity activity = this.activity;
        BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity = activity;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The keyboard is hidden first, so it is dismissed whichever path follows.
        UIUtil.hideKeyboard(belvoNiaReplayCodeActivity);

        ReplayCodeBinding replayCodeBinding = belvoNiaReplayCodeActivity.binding;
        if (replayCodeBinding != null) {
            Editable text = replayCodeBinding.replayCodeInput.getText();
            // Kotlin trim strips leading and trailing whitespace, so " AB12 " is checked and sent
            // as "AB12"; a null Editable gives null, which fails the next check.
            String trim = text != null ? StringsKt.trim(text).toString() : null;
            // Leaving this block means the code is missing or not valid for the game.
            validation:
            if (trim != null && !StringsKt.isBlank(trim)) {
                String gameKey = belvoNiaReplayCodeActivity.gameKey;
                if (gameKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameKey");
                    throw null;
                }
                if (Intrinsics.areEqual(gameKey, GameKey.overwatch.getGameKey())) {
                    // For GameKey.overwatch the code must be at most 8 letters or digits: "ABC123"
                    // passes, while "ABC-12" and the 9-character "ABCDEFGHJ" fail.
                    if (trim.length() > 8 || !Pattern.compile("^[a-zA-Z0-9]*$").matcher(trim).matches()) {
                        break validation;
                    }
                }
                String gameKey2 = belvoNiaReplayCodeActivity.gameKey;
                if (gameKey2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameKey");
                    throw null;
                }
                if (Intrinsics.areEqual(gameKey2, GameKey.dota.getGameKey())) {
                    // For GameKey.dota the code must be at most 12 digits: "123456789012" passes,
                    // while "1234567890123" and "12a4" fail. Any other game key skips both checks
                    // and needs only non-blank input.
                    if (trim.length() > 12 || !Pattern.compile("^[0-9]*$").matcher(trim).matches()) {
                        break validation;
                    }
                }
                Intent intent = new Intent(belvoNiaReplayCodeActivity, BelvoNiaPlayerDetailsActivity.class);
                BookingQuery bookingQuery = belvoNiaReplayCodeActivity.bookingQuery;
                if (bookingQuery != null) {
                    // The trimmed code fills two of the VodVideoInfo fields, and the notes extra
                    // starts as an empty list.
                    intent.putExtra("com.prireren.proguides.VIDEO_INFO", new VodVideoInfo(trim, null, null, null, trim, bookingQuery));
                    intent.putExtra("com.prireren.proguides.NOTES", new ArrayList());
                    belvoNiaReplayCodeActivity.playerDetailsLauncher.launch(intent, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
                throw null;
            }
            // Reached for blank input or a failed format check; state 3 expands the sheet, and
            // BottomSheetStateCallback shows the overlay as it slides.
            BottomSheetBehavior<View> bottomSheetBehavior = belvoNiaReplayCodeActivity.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
