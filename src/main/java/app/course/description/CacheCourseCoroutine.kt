/*
 * Loads the course by id from the DAO, falling back to the held course, and sets courseData on the
 * main thread.
 */
package app.course.description

import com.prireren.proguides.ui.course.description.CourseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CourseViewModel.cacheCourse() {
    val latestCourse = repository.courseDao.getCourse(course.id) ?: course

    withContext(Dispatchers.Main) {
        courseData.value = latestCourse
    }
}
