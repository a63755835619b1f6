/*
 * Deletes the DAO entry keyed by the view model's current segment id, and does nothing when there
 * is no current segment. create and invoke both build a fresh instance over the same view model.
 * invoke runs invokeSuspend on it directly and returns Unit, as the body contains no suspension
 * point.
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

@DebugMetadata(c = "com.prireren.proguides.ui.course.CourseVideoViewModel$removeVideoPosition$1", f = "CourseVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class VideoPositionRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only state carried between instances; the segment is looked up from it when the body
    // runs, not when the coroutine is launched.
    public final CourseVideoViewModel viewModel;

    public VideoPositionRemover(CourseVideoViewModel courseVideoViewModel, Continuation<? super VideoPositionRemover> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = courseVideoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoPositionRemover(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        VideoPositionRemover videoPositionRemover = new VideoPositionRemover(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        videoPositionRemover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure the coroutine was resumed with, instead of deleting anything.
        ResultKt.throwOnFailure(obj);
        Segment segment = this.viewModel.getCurrentSegment();
        if (segment != null) {
            // The delete is keyed by the segment id alone, whereas the continuation write also
            // passes a course id.
            this.viewModel.repository.courseDao.deleteById(segment.id);
        }
        return Unit.INSTANCE;
    }
}
