/*
 * Sends one attempt record for a piece of course content (type, id and attempt string) as a
 * network call on the IO dispatcher under the supplied Job. Nothing is stored locally. The
 * response has no body and is passed through as Void.
 */
package app.course.repository;

import app.model2.NetworkDataSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CourseContentUpdate extends NetworkDataSource {
    public final CourseRepository courseRepository;
    public final String contentType;
    public final long contentId;
    public final String attempt;

    public CourseContentUpdate(CourseRepository courseRepository2, String str, long j, String str2, Job job) {
        super(job, Dispatchers.getIO());
        this.courseRepository = courseRepository2;
        this.contentType = str;
        this.contentId = j;
        this.attempt = str2;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.courseRepository.courseApi.recordAttempt(this.contentType, this.contentId, this.attempt, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        return (Void) obj;
    }
}
