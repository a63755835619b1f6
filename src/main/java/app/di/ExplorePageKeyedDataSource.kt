package app.di

import app.db.dao.CourseDao
import app.network.api.CourseApi
import com.prireren.proguides.db.Course
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import m.a.q1
import m.a.r1

class ExplorePageKeyedDataSource(
    private val gameKey: String,
    private val platform: String?,
    private val exploreApi: CourseApi,
    private val courseDao: CourseDao
) : q1<Int, Course>() {

    override fun b(state: r1<Int, Course>): Int? = null

    override suspend fun d(params: q1.a<Int>): q1.b<Int, Course> {
        return try {

            val response = exploreApi.getCourses(
                gameKey,
                platform,
                params.a(),
                8
            )

            // Carry over the locally stored resource and active state of each course
            val courseList = runBlocking {
                return@runBlocking async(Dispatchers.Default) {
                    return@async response.courses.map { course ->

                        courseDao.getCourseById(course.courseId)?.let { selectedCourse ->
                            course.setCourseResource(selectedCourse.courseResource)
                            // Only courses already stored locally get their resource and active
                            // state copied over. The others keep the values from the response.
                            course.isActive = selectedCourse.isActive
                        }

                        return@map course
                    }
                }.await()
            }

            // An empty page yields no next key. A null key counts as 0, so the first next key is
            // 1; key 3 gives 4.
            val nextKey = if (courseList.isEmpty()) null else (params.a() ?: 0) + 1

            q1.b.b(courseList, null, nextKey)
        } catch (e: Exception) {

            // Any exception from the request or the lookup is returned through q1.b.a instead of
            // being thrown.
            e.printStackTrace()
            q1.b.a(e)
        }
    }
}
