/*
 * Holds the v2 course API, the course DAO and a parentless Job. It also exposes the DAO's
 * observable course list from observeAll(true).
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.db.dao.CourseDao;
import app.network.api2.CourseApi;

import com.prireren.proguides.db.Course;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CourseV2Repository {

    public final CourseApi courseV2Api;

    public final CourseDao courseDao;

    public final Job scope;

    public final LiveData<List<Course>> activeCourses;

    public CourseV2Repository(CourseApi courseApi, CourseDao courseDao2) {
        Intrinsics.checkNotNullParameter(courseApi, "courseV2Api");
        Intrinsics.checkNotNullParameter(courseDao2, "courseDao");
        this.courseV2Api = courseApi;
        this.courseDao = courseDao2;
        this.scope = JobKt.Job((Job) null);
        // Taken once at construction, so every observer shares one LiveData.
        this.activeCourses = courseDao2.observeAll(true);
    }

    public final void cancelScope() {
        // Cancelling with no cause also cancels every child of this Job. A cancelled Job can't be
        // restarted, so work tied to it stops for good.
        this.scope.cancel((CancellationException) null);
    }
}
