/*
 * Declares course endpoints for search, the active and checkout-ordered course lists, per-course
 * progression, and two writes. Both writes declare Void bodies, so nothing is parsed from their
 * replies.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.CourseResource;
import com.prireren.proguides.networking.response.CourseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface CourseApi {

    /**
     * page is boxed and dropped from the query when null; pageSize is a primitive and is always
     * sent.
     */
    @GET("courses")
    LiveData<ApiResponse<CourseResponse>> searchCourses(@Query("game") String game, @Query("sort_option") String sortOption, @Query("page") Integer page, @Query("page_size") int pageSize);

    @GET("user/content-progression/courses/active")
    LiveData<ApiResponse<List<Course>>> getActiveCourses();

    /**
     * Progression arrives as a map keyed by string, with one CourseResource per key.
     */
    @GET("user/content-progression/courses")
    LiveData<ApiResponse<Map<String, CourseResource>>> getCourseProgression();

    @GET("courses/checkout-ordered")
    LiveData<ApiResponse<List<Course>>> getCheckoutOrderedCourses();

    @POST("courses/{courseId}/chapters/{chapterId}/segments/{segmentId}/rate")
    @FormUrlEncoded
    LiveData<ApiResponse<Void>> rateSegment(@Path("courseId") long courseId, @Path("chapterId") long chapterId, @Path("segmentId") long segmentId, @Field("rating") int rating);

    /**
     * Writes the same path that getActiveCourses reads, using PUT with course_id sent as a form
     * field.
     */
    @PUT("user/content-progression/courses/active")
    @FormUrlEncoded
    LiveData<ApiResponse<Void>> updateActiveCourse(@Field("course_id") long courseId);
}
