/*
 * Records and reads course progress. The completion and attempt calls post the content type and id
 * as form fields, and setActiveCourse posts a course id. The two GETs return progress keyed by
 * string and the chapter list of one course.
 */
package app.network.api;

import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.CourseResource;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ContentProgressApi {
    @POST("user/content-progression/complete")
    @FormUrlEncoded
    Object markContentComplete(
            @Field("content_type") String contentType,
            @Field("content_id") long contentId,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Sends the same form as markContentComplete plus a status field; a null status is left out of
     * the body.
     */
    @POST("user/content-progression/attempt")
    @FormUrlEncoded
    Object recordAttempt(
            @Field("content_type") String contentType,
            @Field("content_id") long contentId,
            @Field("status") String status,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * The body is parsed into a map from string keys to CourseResource values.
     */
    @GET("user/content-progression/courses")
    Object getCourseProgress(
            Continuation<? super Response<Map<String, CourseResource>>> continuation
    );

    @GET("courses/{courseId}/chapters")
    Object getCourseChapters(
            @Path("courseId") long courseId,
            Continuation<? super Response<List<Chapter>>> continuation
    );

    @PUT("user/content-progression/courses/active")
    @FormUrlEncoded
    Object setActiveCourse(
            @Field("course_id") long courseId,
            Continuation<? super Response<Void>> continuation
    );
}
