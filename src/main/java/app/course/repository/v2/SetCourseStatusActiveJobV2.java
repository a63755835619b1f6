/*
 * A coroutine body that writes one course to the local DAO of the v2 repository, using the
 * repository and course captured at construction. create copies these values onto a new instance
 * bound to a fresh continuation, which is how a suspend lambda is started. invoke and
 * invokeSuspend both end by inserting the course and returning Unit.
 */
package app.course.repository.v2;

import com.prireren.proguides.db.Course;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/* compiled from: CourseV2Repository.kt */

@DebugMetadata(c = "com.prireren.proguides.repository.course.remote.v2.CourseV2Repository$setCourseStatusToActive$1", f = "CourseV2Repository.kt", l = {}, m = "invokeSuspend")
public final class SetCourseStatusActiveJobV2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CourseV2Repository courseV2Repository;
    public final Course course;

    public SetCourseStatusActiveJobV2(CourseV2Repository courseV2Repository2, Course course2, Continuation<? super SetCourseStatusActiveJobV2> continuation) {
        super(2, (Continuation) continuation);
        this.courseV2Repository = courseV2Repository2;
        this.course = course2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the continuation is carried over to the copy.
        return (Continuation<Unit>) (Continuation) new SetCourseStatusActiveJobV2(this.courseV2Repository, this.course, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object obj) {
        Continuation continuation = (Continuation) obj;
        CourseV2Repository courseV2Repository = this.courseV2Repository;
        Course course = this.course;
        // runs the body of invokeSuspend directly on a fresh instance's captured values
        new SetCourseStatusActiveJobV2(courseV2Repository, course, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // The insert runs on the calling thread, and invoke never suspends.
        courseV2Repository.courseDao.insert(course);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the insert runs only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        this.courseV2Repository.courseDao.insert(this.course);
        return Unit.INSTANCE;
    }
}
