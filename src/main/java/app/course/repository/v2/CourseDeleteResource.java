/*
 * A network-bound resource with no local data. Its one call is updateActiveCourse for the stored
 * course id, run under the supplied Job. Both result types are Void because no body comes back.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import kotlinx.coroutines.Job;

public final class CourseDeleteResource extends NetworkBoundResource<Void, Void> {
    public final CourseV2Repository courseV2Repository;
    public final long courseId;

    public CourseDeleteResource(CourseV2Repository courseV2Repository2, long j, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;
        this.courseId = j;
    }

    @Override
    public LiveData<ApiResponse<Void>> createCall() {
        return this.courseV2Repository.courseV2Api.updateActiveCourse(this.courseId);
    }
}
