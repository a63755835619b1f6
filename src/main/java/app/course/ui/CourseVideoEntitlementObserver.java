/*
 * Turns off the activity's loading state once a NetworkState arrives that is not RUNNING_STATE; a
 * running state leaves loading untouched.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import app.model2.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoEntitlementObserver implements Observer {
    public final CourseVideoActivity activity;

    public CourseVideoEntitlementObserver(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseVideoActivity courseVideoActivity = this.activity;
        NetworkState networkState = (NetworkState) obj;
        int i = CourseVideoActivity.staticMarker;
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // The comparison goes through equals, so every other state value clears loading, and so
        // does null unless RUNNING_STATE is itself null. Each repeated non-running emission calls
        // setLoading(false) again.
        if (!Intrinsics.areEqual((Object) networkState, (Object) NetworkState.RUNNING_STATE)) {
            courseVideoActivity.setLoading(false);
        }
    }
}
