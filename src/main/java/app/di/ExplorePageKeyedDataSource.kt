/*
 * Loads one page of courses at a time for a game key and an optional platform, eight per request,
 * and passes each page to Paging. Before a page is returned, each course takes the resource and
 * active state of any locally stored course with the same id. Page keys are page numbers, with a
 * missing key sent to the API as null.
 */
package app.di

import app.db.dao.CourseDao
import app.network.api.CourseApi
import com.prireren.proguides.db.Course
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingSource
import androidx.paging.PagingState

class ExplorePageKeyedDataSource(
    private val gameKey: String,
    private val platform: String?,
    private val exploreApi: CourseApi,
    private val courseDao: CourseDao
) : PagingSource<Int, Course>() {

    /**
     * Returning null makes a refresh start again from the page with no key.
     */
    override fun getRefreshKey(state: PagingState<Int, Course>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> {
        return try {

            val response = exploreApi.getCourses(
                gameKey,
                platform,
                params.key,
                8
            )

            // Carry over the locally stored resource and active state of each course
            val courseList = withContext(Dispatchers.Default) {
                response.courses.map { course ->

                    courseDao.getCourseById(course.id)?.let { selectedCourse ->
                        course.courseResource = selectedCourse.courseResource
                        course.isActive = selectedCourse.isActive
                    }

                    return@map course
                }
            }

            // For a first load with no key, the next key is 1, and a key of 3 gives 4. An empty
            // page ends paging.
            val nextKey = if (courseList.isEmpty()) null else (params.key ?: 0) + 1

            // The previous key is always null, so paging only moves forward.
            LoadResult.Page(courseList, null, nextKey)
        } catch (e: Exception) {

            // Any exception from the request or the lookup is returned through LoadResult.Error instead of
            // being thrown.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
