/*
 * Receives each emitted value and casts it to Chapter, doing nothing further with it; a value of
 * another type throws ClassCastException.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.ui.course.CourseVideoActivity;

public final class ChapterChangeObserver implements Observer {
    public static final ChapterChangeObserver INSTANCE = new ChapterChangeObserver();

    @Override
    public final void onChanged(Object obj) {
        Chapter chapter = (Chapter) obj;
        int i = CourseVideoActivity.staticMarker;
    }
}
