package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewRequestListener implements b.j.a.g.a.h.a {
    public final HomeActivity activity;

    public ReviewRequestListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.j.a.g.a.h.r_2 request) {
        // reviewInfo is set only when e() is true. Until then, ReviewFlowLauncher launches
        // nothing.
        if (request.e()) {
            activity.reviewInfo = (ReviewInfo) request.d();
        }
    }
}
