package com.prireren.proguides.ui.course.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.course.description.cacheCourse
import app.course.repository.CourseRepository
import app.course.repository.CourseStatusRemoteAction
import app.course.repository.SetCourseStatusActiveJob
import app.model.UserAccount
import app.model2.NetworkData
import app.model2.NetworkState
import app.network.resource.account.repository.AccountRepository
import com.prireren.proguides.db.Course
import com.prireren.proguides.networking.response.Chapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by CourseMainActivity and its two tabs (SummaryFragment, LessonsFragment): the course
 * being described, its chapters with progress, and the account that decides Play or Go Pro.
 */
class CourseViewModel(
    @JvmField val repository: CourseRepository,
    val accountRepository: AccountRepository
) : ViewModel() {

    /** The course from the launching intent; set by the activity before the tabs read it. */
    lateinit var course: Course

    /** The latest stored copy of the course, falling back to the one from the intent. */
    @JvmField
    val courseData = MutableLiveData<Course>()

    @JvmField
    val accountState: LiveData<UserAccount> = accountRepository.getAccount()

    /** Set by LessonsFragment each time its view is created. */
    @JvmField
    val chapterProgress = MutableLiveData<NetworkData<List<Chapter>>>()

    @JvmField
    val chapterList: LiveData<List<Chapter>> = chapterProgress.switchMap { it.data }

    @JvmField
    val connectionState: LiveData<NetworkState> = chapterProgress.switchMap { it.networkState }

    fun setCourse(course: Course, refresh: Boolean) {
        if (!refresh && this::course.isInitialized && this.course.id == course.id) return
        this.course = course
        courseData.value = course
        viewModelScope.launch(Dispatchers.IO) { cacheCourse() }
    }

    /**
     * Marks the course as the one being taken: stored locally as active and reported to the
     * server. The returned state ends in success or failure of the server call.
     */
    fun startCourse(): LiveData<NetworkState> {
        val active = course.copy(isActive = true)
        viewModelScope.launch(Dispatchers.IO) {
            SetCourseStatusActiveJob(repository, active, null).invokeSuspend(Unit)
        }
        val remote = CourseStatusRemoteAction(repository, course.id, repository.scope).result as NetworkData<*>
        return remote.networkState
    }

    override fun onCleared() {
        super.onCleared()
        accountRepository.clear()
    }
}
