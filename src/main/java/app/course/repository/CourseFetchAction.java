/*
 * Fetches overall course progress from the network on the IO dispatcher, then writes it to the
 * course DAO before returning it.
 */
package app.course.repository;

import app.model2.NetworkDataSource;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CourseFetchAction extends NetworkDataSource {
    public final CourseRepository courseRepository;

    public CourseFetchAction(CourseRepository courseRepository2, Job job) {
        super(job, Dispatchers.getIO());
        this.courseRepository = courseRepository2;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.courseRepository.courseApi.getCourseProgress(continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        Map map = (Map) obj;
        // The DAO write comes first, so the local store already holds the progress by the time the
        // caller receives the map.
        this.courseRepository.courseDao.upsertResources(map);
        return map;
    }
}
