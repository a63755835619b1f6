/*
 * Submits a rating for one segment, identified by course, chapter and segment ids, through the v2
 * API under the supplied Job. Both type parameters are Void because nothing is cached and no body
 * is expected.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import kotlinx.coroutines.Job;

public final class CourseUpdateResource extends NetworkBoundResource<Void, Void> {

    public final CourseV2Repository courseV2Repository;
    public final long courseId;
    public final long chapterId;
    public final long segmentId;

    public final int rating;

    public CourseUpdateResource(CourseV2Repository courseV2Repository2, long j, long j2, long j3, int i, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;

        this.courseId = j;
        this.chapterId = j2;
        this.segmentId = j3;
        this.rating = i;
    }

    @Override
    public LiveData<ApiResponse<Void>> createCall() {
        return this.courseV2Repository.courseV2Api.rateSegment(this.courseId, this.chapterId, this.segmentId, this.rating);
    }
}
