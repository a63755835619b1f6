package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReviewFlowLauncher extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final HomeActivity activity;

    public ReviewFlowLauncher(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Unit __) {
        ReviewInfo info = activity.reviewInfo;
        // Without a stored ReviewInfo, nothing is launched and no completion listener is attached.
        if (info != null) {
            ReviewManager manager = activity.reviewManager;
            // Start the in-app review dialog and listen for its completion
            Task<Void> task = manager.launchReviewFlow(activity, info);
            ReviewCompleteListener listener = new ReviewCompleteListener(activity);
            // The listener is attached to the task of this launch and runs on the main thread.
            task.addOnCompleteListener(listener);
        }
        return Unit.INSTANCE;
    }
}
