/*
 * Calls the activity's refresh for any DragDirection it receives and returns Unit.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import app.gesture.DragDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseVideoRefreshLambda extends Lambda implements Function1 {
    public final CourseVideoActivity activity;

    public CourseVideoRefreshLambda(CourseVideoActivity courseVideoActivity) {
        // Arity 1 matches the single DragDirection argument that invoke expects.
        super(1);
        this.activity = courseVideoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws before refresh runs, and a non-DragDirection argument throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((DragDirection) obj, "it");
        int i = CourseVideoActivity.staticMarker;
        this.activity.refresh();
        return Unit.INSTANCE;
    }
}
