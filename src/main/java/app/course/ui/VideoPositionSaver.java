/*
 * For the view model's current segment, either stores a playback position or deletes the stored
 * one, depending on how close that position is to the duration. create and invoke copy the view
 * model, duration and position into a fresh instance, and invoke runs its body at once and returns
 * Unit. With no current segment, no database call is made.
 */
package app.course.ui;

import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.ui.course.CourseVideoViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.prireren.proguides.ui.course.CourseVideoViewModel$saveVideoPosition$1", f = "CourseVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class VideoPositionSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CourseVideoViewModel viewModel;
    public final long duration;
    public final long position;

    // Arguments come in the order duration, then position; both feed the comparison in
    // invokeSuspend.
    public VideoPositionSaver(CourseVideoViewModel courseVideoViewModel, long j, long j2, Continuation<? super VideoPositionSaver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = courseVideoViewModel;
        this.duration = j;
        this.position = j2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoPositionSaver(this.viewModel, this.duration, this.position, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        VideoPositionSaver videoPositionSaver = new VideoPositionSaver(this.viewModel, this.duration, this.position, continuation);
        Unit unit = Unit.INSTANCE;
        videoPositionSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Segment segment = this.viewModel.getCurrentSegment();
        if (segment != null) {
            long j = this.duration;
            long j2 = this.position;
            CourseVideoViewModel courseVideoViewModel = this.viewModel;
            // Near the end of the video the stored position is dropped instead of saved
            if (j - 5 > j2) {
                courseVideoViewModel.repository.courseDao.updateProgress(j2, segment.id);
            } else {
                courseVideoViewModel.repository.courseDao.deleteById(segment.id);
            }
        }
        return Unit.INSTANCE;
    }
}
