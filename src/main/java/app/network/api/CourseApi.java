/*
 * Fetches one page of courses. The body comes back directly, so a non-2xx status throws
 * HttpException.
 */
package app.network.api;

import com.prireren.proguides.networking.response.CourseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * An interface to get some JSON from a URL
 */
public interface CourseApi {
    /**
     * A null page is omitted from the query; page_size is a primitive and is always sent.
     */
    @GET("courses")
    Object getCourses(
            @Query("game") String game,
            @Query("sort_option") String sort_option,
            @Query("page") Integer page,
            @Query("page_size") int page_size,
            Continuation<? super CourseResponse> continuation
    );
}
