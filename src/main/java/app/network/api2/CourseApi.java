package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.CourseResource;
import com.prireren.proguides.networking.response.CourseResponse;

import g0.f0.c;
import g0.f0.e;
import g0.f0.f;
import g0.f0.o;
import g0.f0.p;
import g0.f0.s_2;
import g0.f0.t_2;

import java.util.List;
import java.util.Map;

public interface CourseApi {

    /**
     * Here page is a boxed Integer and may be null, while pageSize is a primitive that always has
     * a value.
     */
    @f("courses")
    LiveData<ApiResponse<CourseResponse>> searchCourses(@t_2("game") String game, @t_2("sort_option") String sortOption, @t_2("page") Integer page, @t_2("page_size") int pageSize);

    @f("user/content-progression/courses/active")
    LiveData<ApiResponse<List<Course>>> getActiveCourses();

    @f("user/content-progression/courses")
    LiveData<ApiResponse<Map<String, CourseResource>>> getCourseProgression();

    @f("courses/checkout-ordered")
    LiveData<ApiResponse<List<Course>>> getCheckoutOrderedCourses();

    /**
     * All three ids must belong to the same course, chapter and segment.
     */
    @o("courses/{courseId}/chapters/{chapterId}/segments/{segmentId}/rate")
    @e
    LiveData<ApiResponse<Void>> rateSegment(@s_2("courseId") long courseId, @s_2("chapterId") long chapterId, @s_2("segmentId") long segmentId, @c("rating") int rating);

    /**
     * This uses the same path as getActiveCourses but a different annotation, and it sends
     * course_id.
     */
    @p("user/content-progression/courses/active")
    @e
    LiveData<ApiResponse<Void>> updateActiveCourse(@c("course_id") long courseId);
}
