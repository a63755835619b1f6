/*
 * Fetches course progression from the v2 API as a map of course resources and saves it locally.
 * createCall issues the request. saveCallResult passes the map to the DAO's upsertResources and
 * returns Unit, since there is no value to hand back.
 */
package app.course.repository.v2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.CourseResource;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class CourseMapNetworkResource extends NetworkBoundResource {
    public final CourseV2Repository courseV2Repository;

    public CourseMapNetworkResource(CourseV2Repository courseV2Repository2, Job job) {
        super(job, null, 2);
        this.courseV2Repository = courseV2Repository2;
    }

    @Override
    public LiveData<ApiResponse<Map<String, CourseResource>>> createCall() {
        return this.courseV2Repository.courseV2Api.getCourseProgression();
    }

    @Override
    public Object saveCallResult(Object obj, Continuation continuation) {
        // The body arrives untyped and is cast to Map, so a body of another type fails here with
        // ClassCastException.
        Map map = (Map) obj;
        this.courseV2Repository.courseDao.upsertResources(map);
        return Unit.INSTANCE;
    }
}
