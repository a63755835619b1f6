/*
 * Tells the server which course is active by calling setActiveCourse with the stored id, on the IO
 * dispatcher under the supplied Job. The response has no body, so processResponse passes it
 * through as Void, and no local state changes.
 */
package app.course.repository;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CourseStatusRemoteAction extends NetworkDataSource {
    public final CourseRepository courseRepository;
    public final long courseId;

    public CourseStatusRemoteAction(CourseRepository courseRepository2, long j, Job job) {
        super(job, Dispatchers.getIO());
        this.courseRepository = courseRepository2;
        this.courseId = j;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.courseRepository.courseApi.setActiveCourse(this.courseId, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}
