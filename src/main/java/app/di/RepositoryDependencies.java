/*
 * Holds the course API and course DAO that GameRepositoryProvider reads; both are null-checked at
 * construction, so no instance can hold a null.
 */
package app.di;

import app.db.dao.CourseDao;
import app.network.api.CourseApi;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryDependencies {
    public final CourseDao courseDao;
    public final CourseApi exploreApi;

    public RepositoryDependencies(CourseApi exploreApi, CourseDao courseDao) {
        Intrinsics.checkNotNullParameter(exploreApi, "exploreApi");
        Intrinsics.checkNotNullParameter(courseDao, "courseDao");
        this.exploreApi = exploreApi;
        this.courseDao = courseDao;
    }
}
