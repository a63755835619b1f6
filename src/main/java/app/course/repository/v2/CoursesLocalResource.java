/*
 * Fetches the checkout-ordered course list from the v2 API under the supplied Job. It defines only
 * createCall, with List<Course> as both result types.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.db.Course;

import java.util.List;

import kotlinx.coroutines.Job;

public final class CoursesLocalResource extends NetworkBoundResource<List<Course>, List<Course>> {
    public final CourseV2Repository courseV2Repository;

    public CoursesLocalResource(CourseV2Repository courseV2Repository2, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;
    }

    @Override
    public LiveData<ApiResponse<List<Course>>> createCall() {
        return this.courseV2Repository.courseV2Api.getCheckoutOrderedCourses();
    }
}
