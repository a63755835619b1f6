/*
 * One-argument function object that holds the video activity. invoke casts its argument to Unit
 * and rejects null, then requires the held activity to be non-null and returns Unit. It reads and
 * changes nothing else, so the only effect is a NullPointerException if either value is missing.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseVideoActivityLambda extends Lambda implements Function1 {
    public final CourseVideoActivity activity;

    public CourseVideoActivityLambda(CourseVideoActivity courseVideoActivity) {
        super(1);
        this.activity = courseVideoActivity;
    }

    @Override
    public Object invoke(Object p0) {
        Unit it = (Unit) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        CourseVideoActivity activity = this.activity;
        int i = CourseVideoActivity.$r8$clinit;
        Objects.requireNonNull(activity);
        return Unit.INSTANCE;
    }
}
