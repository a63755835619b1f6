/*
 * Shared singleton NetworkState observer whose onChanged does nothing with the value. Registering
 * it only makes the observed LiveData active, without any reaction to its states.
 */
package app.course.description;

import androidx.lifecycle.Observer;

import app.model2.NetworkState;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

public final class NoOpCourseObserver implements Observer<NetworkState> {
    public static final NoOpCourseObserver INSTANCE = new NoOpCourseObserver();

    @Override
    public final void onChanged(NetworkState networkState) {
        NetworkState networkState2 = networkState;
        int i = CourseMainActivity.$r8$clinit;
    }
}
