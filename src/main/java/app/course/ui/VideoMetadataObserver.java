/*
 * Casts each emitted value to Resource and does nothing more; a value of another type throws
 * ClassCastException.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import app.network.Resource;

public final class VideoMetadataObserver implements Observer {
    public static final VideoMetadataObserver INSTANCE = new VideoMetadataObserver();

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int i = CourseVideoActivity.staticMarker;
    }
}
