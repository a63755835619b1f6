/*
 * Handles the result of an activity launched from the add-notes screen. Only code 128 has an
 * effect, so any other code keeps this screen open; obj is always cast to ActivityResult.
 */
package app.vod.review;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

public final class NotesResultListener implements ActivityResultCallback {
    public final BelvoNiaAddNotesActivity activity;

    public NotesResultListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BelvoNiaAddNotesActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // Pass result code 128 on and close this screen as well
        if (result.getResultCode() == 128) {
            activity.setResult(128);
            activity.finish();
        }
    }
}
