/*
 * Stores the ReviewInfo from a completed review request on the activity, where ReviewFlowLauncher
 * reads it before starting the review flow.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final HomeActivity activity;

    public ReviewRequestListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        // reviewInfo is set only when isSuccessful() is true. Until then, ReviewFlowLauncher launches
        // nothing.
        if (request.isSuccessful()) {
            // A failed request leaves any earlier reviewInfo in place instead of clearing it.
            activity.reviewInfo = (ReviewInfo) request.getResult();
        }
    }
}
