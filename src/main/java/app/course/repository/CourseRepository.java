/*
 * Owns the course API, the course DAO and a parentless Job. updateContentStatus wraps a single
 * mark-complete call in an anonymous NetworkDataSource on the IO dispatcher and returns its
 * NetworkData, typed Void because the call returns no body.
 */
package app.course.repository;

import app.db.dao.CourseDao;
import app.model2.NetworkData;
import app.model2.NetworkDataSource;
import app.network.api.ContentProgressApi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CourseRepository {
    public final ContentProgressApi courseApi;

    public final CourseDao courseDao;
    public final Job scope;
    /** The job the course loaders run on; the same as scope. */
    public final Job dispatcher;

    public CourseRepository(ContentProgressApi courseApi, CourseDao courseDao) {
        Intrinsics.checkNotNullParameter(courseApi, "courseApi");
        Intrinsics.checkNotNullParameter(courseDao, "courseDao");
        this.courseApi = courseApi;
        this.courseDao = courseDao;
        // Created with no parent, so cancelling it affects only work tied to this repository.
        this.scope = JobKt.Job((Job) null);
        this.dispatcher = this.scope;
    }

    public final NetworkData<Void> updateContentStatus(final String contentType, final long contentId) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // A new source is built on every call, so each call issues its own request.
        return new NetworkDataSource(this.scope, Dispatchers.getIO()) {
            @Override
            public Object createCall(Continuation continuation) {
                return courseApi.markContentComplete(contentType, contentId, continuation);
            }

            @Override
            public Object processResponse(Object obj, Continuation continuation) {
                return (Void) obj;
            }
        }.getResult();
    }
}
