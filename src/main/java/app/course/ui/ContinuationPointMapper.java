/*
 * Maps a NetworkState to Unit. As a side effect, whenever the state is anything other than
 * RUNNING_STATE, it launches ContinuationPointUpdater on the IO dispatcher in the view model's
 * scope, which stores the current segment as the course's continuation point.
 */
package app.course.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.ui.course.CourseVideoViewModel;

import app.model2.NetworkState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContinuationPointMapper implements Function {
    public final CourseVideoViewModel viewModel;

    public ContinuationPointMapper(CourseVideoViewModel courseVideoViewModel) {
        this.viewModel = courseVideoViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CourseVideoViewModel courseVideoViewModel = this.viewModel;
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(courseVideoViewModel, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // The state is compared through equals, so every non-running emission starts its own
        // write, repeated ones included, while a running state skips the launch.
        if (!Intrinsics.areEqual((Object) networkState, (Object) NetworkState.RUNNING_STATE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(courseVideoViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContinuationPointUpdater(courseVideoViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
