/*
 * Loads the active courses from the v2 API and stores them locally. createCall issues the request.
 * saveCallResult passes the returned list to the DAO's insertAll and returns Unit.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.db.Course;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class CoursesNetworkResource extends NetworkBoundResource {
    public final CourseV2Repository courseV2Repository;

    public CoursesNetworkResource(CourseV2Repository courseV2Repository2, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;
    }

    @Override
    public LiveData<ApiResponse<List<Course>>> createCall() {
        return this.courseV2Repository.courseV2Api.getActiveCourses();
    }

    @Override
    public Object saveCallResult(Object obj, Continuation continuation) {
        // The body arrives untyped and is cast to List, so a body of another type fails here.
        List list = (List) obj;
        this.courseV2Repository.courseDao.insertAll(list);
        return Unit.INSTANCE;
    }
}
