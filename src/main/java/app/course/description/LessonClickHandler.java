/*
 * Per-row click listener built during binding. It pairs the row's Segment with whatever adapter
 * listener was set at that moment, and a click hands that segment to onLessonClick.
 */
package app.course.description;

import android.view.View;

import com.prireren.proguides.networking.response.Segment;
import kotlin.jvm.internal.Intrinsics;

public final class LessonClickHandler implements View.OnClickListener {
    public final LessonsAdapter.LessonClickListener listener;
    public final Segment segment;

    public LessonClickHandler(LessonsAdapter.LessonClickListener listener, Segment segment) {
        this.listener = listener;
        this.segment = segment;
    }

    @Override
    public final void onClick(View view) {
        LessonsAdapter.LessonClickListener listener = this.listener;
        Segment segment = this.segment;
        Intrinsics.checkNotNullParameter(segment, "$segment");
        // The adapter listener may be unset, and then clicks are ignored; a null segment instead
        // throws in the check above.
        if (listener != null) {
            listener.onLessonClick(segment);
        }
    }
}
