/*
 * Click handler for a CoursePlayerNextView's continue button: it calls onContinue on each
 * registered listener, in the order getListeners returns them.
 */
package app.player.controls;

import android.view.View;

import com.prireren.proguides.widget.player.CoursePlayerNextView;

import kotlin.jvm.internal.Intrinsics;

public final class NextButtonClickListener implements View.OnClickListener {
    public final CoursePlayerNextView view;

    @Override
    public final void onClick(View clicked) {
        CoursePlayerNextView target = this.view;
        final int defaultState = CoursePlayerNextView.defaultState;
        // If the view given to the constructor was null, this throws Kotlin's null-parameter
        // exception before any listener is called.
        Intrinsics.checkNotNullParameter(target, "this$0");
        for (CoursePlayerNextView.Listener listener : target.getListeners()) {
            listener.onContinue();
        }
    }

    public NextButtonClickListener(CoursePlayerNextView view) {
        this.view = view;
    }
}
