/*
 * Searches courses on the v2 API by query, sort order, optional page and page size, and reduces
 * the response to its list of courses.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.CourseResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class CourseResponseResource extends NetworkBoundResource {
    public final CourseV2Repository courseV2Repository;
    public final String query;
    public final String sort;
    public final Integer page;
    public final int pageSize;

    public CourseResponseResource(CourseV2Repository courseV2Repository2, String str, String str2, Integer num, int i, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;
        this.query = str;
        this.sort = str2;
        // Boxed, so a null page is passed unchanged to searchCourses.
        this.page = num;
        this.pageSize = i;
    }

    @Override
    public LiveData<ApiResponse<CourseResponse>> createCall() {
        return this.courseV2Repository.courseV2Api.searchCourses(this.query, this.sort, this.page, this.pageSize);
    }

    @Override
    public Object processResponse(ApiSuccessResponse apiSuccessResponse) {
        Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
        // Only the courses field is kept; the rest of the CourseResponse body is dropped. The
        // unchecked cast means a body of another type fails with ClassCastException.
        return ((CourseResponse) apiSuccessResponse.body).courses;
    }
}
