package app.course.repository;

import app.db.dao.CourseDao;
import app.model2.NetworkData;
import app.model2.NetworkDataSource;
import app.network.api.ContentProgressApi;

import y.s.Continuation;

import y.u.c.Intrinsics;

import z.a.w_2;

/**
 * Course progress calls plus the local course DAO, with one scope owned by this repository.
 */
public final class CourseRepository {
    public final ContentProgressApi courseApi;

    public final CourseDao courseDao;
    public final w_2 scope;

    public CourseRepository(ContentProgressApi courseApi, CourseDao courseDao) {
        Intrinsics.e(courseApi, "courseApi");
        Intrinsics.e(courseDao, "courseDao");
        this.courseApi = courseApi;
        this.courseDao = courseDao;
        this.scope = x.i.a.d(null, 1, null);
    }

    public final NetworkData<Void> updateContentStatus(final String contentType, final long contentId) {
        Intrinsics.e(contentType, "contentType");
        // Runs on the repository's scope, not on a caller's. contentType and contentId are
        // captured for the call.
        return new NetworkDataSource(this.scope, null, 2) {
            @Override
            public Object createCall(Continuation continuation) {
                // Only the server is told. No DAO write follows, so local progress stays as it was
                // until it is fetched again.
                return courseApi.markContentComplete(contentType, contentId, continuation);
            }

            @Override
            public Object processResponse(Object obj, Continuation continuation) {
                return (Void) obj;
            }
        }.getResult();
    }
}
