/*
 * Casts each emitted value to Unit and otherwise ignores it; null passes the cast, but any
 * non-Unit value throws ClassCastException.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import kotlin.Unit;

public final class CourseVideoNoopObserver implements Observer {
    public static final CourseVideoNoopObserver INSTANCE = new CourseVideoNoopObserver();

    @Override
    public final void onChanged(Object obj) {
        Unit unit = (Unit) obj;
        int i = CourseVideoActivity.staticMarker;
    }
}
