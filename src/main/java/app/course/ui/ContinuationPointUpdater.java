/*
 * Launched by ContinuationPointMapper on the IO dispatcher, the body writes through
 * courseDao.updateCompletion, keyed by the current course id and the current segment's id. create
 * and invoke each build a fresh instance bound to the same view model. invoke then runs
 * invokeSuspend on it directly and returns Unit, since the body has no suspension point.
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

/**
 * Coroutine body that stores the view model's current segment as the continuation point of the
 * current course, where the course's screen resumes.
 */
@DebugMetadata(c = "com.prireren.proguides.ui.course.CourseVideoViewModel$updateContinuationPoint$1", f = "CourseVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContinuationPointUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only state carried from one instance to the next, and the source of the segment, the
    // course id and the repository.
    public final CourseVideoViewModel viewModel;

    public ContinuationPointUpdater(CourseVideoViewModel courseVideoViewModel, Continuation<? super ContinuationPointUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = courseVideoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContinuationPointUpdater(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ContinuationPointUpdater continuationPointUpdater = new ContinuationPointUpdater(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        continuationPointUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before any database work is done.
        ResultKt.throwOnFailure(obj);
        Segment segment = this.viewModel.getCurrentSegment();
        if (segment != null) {
            // The course id is also read only when the body runs, so it reflects the view model's
            // course at that moment.
            CourseVideoViewModel courseVideoViewModel = this.viewModel;
            // The segment is read when the body runs, not when it was launched. No current
            // segment means no write.
            courseVideoViewModel.repository.courseDao.updateCompletion(courseVideoViewModel.getCurrentCourseId(), segment.id);
        }
        return Unit.INSTANCE;
    }
}
