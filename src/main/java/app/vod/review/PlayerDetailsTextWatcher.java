/*
 * Text watcher for the player details form. On every text change it re-runs the activity's field
 * validation, without using the changed text itself, so the validation state follows each
 * keystroke.
 */
package app.vod.review;

import app.ui.base.EmptyTextWatcher;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerDetailsTextWatcher extends EmptyTextWatcher {

    public final BelvoNiaPlayerDetailsActivity activity;

    public PlayerDetailsTextWatcher(BelvoNiaPlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null CharSequence fails this check, and validation does not run.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s, "s");
        BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity = activity;
        int i = BelvoNiaPlayerDetailsActivity.initialValue;
        belvoNiaPlayerDetailsActivity.validateFields();
    }

}
