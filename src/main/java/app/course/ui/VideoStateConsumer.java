/*
 * Maps each NetworkState from the video view model to Unit. As a side effect it starts a course
 * fetch on the view model's repository whenever the state is not the running state.
 */
package app.course.ui;

import androidx.arch.core.util.Function;

import app.course.repository.CourseFetchAction;
import app.course.repository.CourseRepository;
import app.model2.NetworkState;

import com.prireren.proguides.ui.course.CourseVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class VideoStateConsumer implements Function {
    public final CourseVideoViewModel viewModel;

    public VideoStateConsumer(CourseVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CourseVideoViewModel viewModel = this.viewModel;
        NetworkState it = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;

        // Only RUNNING_STATE skips the fetch. Every other value, including null, builds a
        // CourseFetchAction from the repository and its scope job and calls getResult.
        if (!Intrinsics.areEqual(it, NetworkState.RUNNING_STATE)) {
            CourseRepository courseRepository = viewModel.repository;
            Job scope = courseRepository.scope;
            new CourseFetchAction(courseRepository, scope).getResult();
        }

        return Unit.INSTANCE;
    }
}
