/*
 * Handles each Long emission from RxJava by updating the activity's progress and then hiding the
 * native controls' overlay; the emitted number itself is not used.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoProgressObserver implements Consumer {
    public final CourseVideoActivity activity;

    public CourseVideoProgressObserver(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void accept(Object obj) {
        CourseVideoActivity courseVideoActivity = this.activity;
        Long l = (Long) obj;
        int i = CourseVideoActivity.staticMarker;
        // A null activity fails here, before either UI call is made.
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        courseVideoActivity.updateProgress();
        courseVideoActivity.binding.nativeControls.setOverlayVisible(false);
    }
}
