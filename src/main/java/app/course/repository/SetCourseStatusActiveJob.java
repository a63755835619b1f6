/*
 * A coroutine body that writes one course to the local DAO, using the repository and course
 * captured at construction. create copies these values onto a new instance bound to a fresh
 * continuation, which is how a suspend lambda is started. invoke and invokeSuspend both end by
 * inserting the course and returning Unit.
 */
package app.course.repository;

import com.prireren.proguides.db.Course;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/* compiled from: CourseRepository.kt */
@DebugMetadata(c = "com.prireren.proguides.repository.course.remote.CourseRepository$setCourseStatusToActive$1", f = "CourseRepository.kt", l = {}, m = "invokeSuspend")
public final class SetCourseStatusActiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CourseRepository courseRepository;
    public final Course course;

    public SetCourseStatusActiveJob(CourseRepository courseRepository2, Course course2, Continuation<? super SetCourseStatusActiveJob> continuation) {
        super(2, (Continuation) continuation);
        this.courseRepository = courseRepository2;
        this.course = course2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetCourseStatusActiveJob(this.courseRepository, this.course, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object obj) {
        Continuation continuation = (Continuation) obj;
        CourseRepository courseRepository = this.courseRepository;
        Course course = this.course;
        // runs the body of invokeSuspend directly on a fresh instance's captured values
        new SetCourseStatusActiveJob(courseRepository, course, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // The insert runs on the calling thread, and invoke never suspends.
        courseRepository.courseDao.insert(course);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the insert runs only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        this.courseRepository.courseDao.insert(this.course);
        return Unit.INSTANCE;
    }
}
