/*
 * Flips the view model's autoPlay flag, launches AutoPlayToggleCoroutine in the view model's
 * scope, and then refreshes the auto-play button.
 */
package app.course.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.ui.course.CourseVideoActivity;
import com.prireren.proguides.ui.course.CourseVideoViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CourseVideoToggleClickListener implements View.OnClickListener {
    public final CourseVideoActivity activity;

    public CourseVideoToggleClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseVideoActivity courseVideoActivity = this.activity;
        int i = CourseVideoActivity.staticMarker;
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        CourseVideoViewModel viewModel = courseVideoActivity.getViewModel();
        // XOR with true inverts the flag, turning false into true and true into false.
        viewModel.autoPlay ^= true;
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher;
        // the button update below does not wait for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoPlayToggleCoroutine(viewModel, null));
        courseVideoActivity.updateAutoPlayButton();
    }
}
