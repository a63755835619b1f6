/*
 * LiveData observer exposed as one static INSTANCE, built when the class loads. Each value it
 * receives is cast to NetworkState, so a value of another type throws ClassCastException, while
 * null passes the cast.
 */
package app.course.description;

import app.model2.NetworkState;

import com.prireren.proguides.ui.course.description.CourseMainActivity;
import androidx.lifecycle.Observer;

public final class CourseEventObserver implements Observer {
    public static final CourseEventObserver INSTANCE;

    static {
        CourseEventObserver observer = new CourseEventObserver();
        INSTANCE = observer;
    }

    public CourseEventObserver() {
        super();
    }

    // Only casts the value; nothing else is done with it
    @Override
    public final void onChanged(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        int initMarker = CourseMainActivity.initMarker;
    }
}
