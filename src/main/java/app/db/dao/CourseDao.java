/*
 * Declares synchronous course storage: several lookups by id, single and bulk insert or replace,
 * progress and completion updates keyed by a resource id, deletion, a resource position lookup and
 * a LiveData list of courses.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import app.model.SegmentPosition;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.CourseResource;

import java.util.List;
import java.util.Map;

public interface CourseDao {
    Course findById(long id);

    void upsertResources(Map<String, CourseResource> map);

    Course getCourseById(long id);

    void insert(Course course);

    void updateProgress(long id, long maxResourceId);

    void updateCompletion(long id, long resourceId);

    void deleteById(long courseId);

    SegmentPosition findResource(long id);

    LiveData<List<Course>> observeAll(boolean observe);

    void replaceAll(List<Course> courses);

    void insertAll(List<Course> courses);

    Course getCourse(long id);
}
