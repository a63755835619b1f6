/*
 * Calls inject on the given UploadInjectingActivity once a context becomes available; inject's own
 * flag keeps repeated calls from injecting twice.
 */
package app.vod.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ProgressInjectListener implements OnContextAvailableListener {
    public final UploadInjectingActivity activity;

    public ProgressInjectListener(UploadInjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
