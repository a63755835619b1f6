/*
 * Drives course video playback: it tracks the current chapter and segment, marks a finished
 * segment complete both in the in-memory chapter list and through CourseRepository, and picks the
 * next segment across chapter boundaries. Repository results are pushed into private
 * MutableLiveData holders, and switchMap or map chains hand each value to a mapper only while the
 * derived LiveData is observed. completeCurrentSegment needs chapters, currentChapter and
 * currentSegment to be set first, and startNextVideo is what sets the last two.
 */
package com.prireren.proguides.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course.repository.CourseContentUpdate
import app.course.repository.CourseRepository
import app.course.repository.v2.CourseUpdateResource
import app.course.repository.v2.CourseV2Repository
import app.course.ui.ChapterIdMapper
import app.course.ui.ContinuationPointMapper
import app.course.ui.CourseIdMapper
import app.course.ui.NextVideoInfo
import app.course.ui.ProgressIdMapper
import app.course.ui.SecondaryValueMapper
import app.course.ui.SegmentIdMapper
import app.course.ui.TrackedValueMapper
import app.course.ui.VideoStateConsumer
import app.model2.NetworkData
import app.model2.NetworkState
import app.prefs.AppPrefsStorage
import app.ui.base.Event2
import com.prireren.proguides.db.Course
import com.prireren.proguides.networking.response.Chapter
import com.prireren.proguides.networking.response.Segment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CourseVideoViewModel(
    @JvmField val repository: CourseRepository,
    val courseV2Repository: CourseV2Repository,
    val appPrefsStorage: AppPrefsStorage
) : ViewModel() {

    @JvmField val courseChaptersRepoResult = MutableLiveData<NetworkData<List<Chapter>>>()
    /**
     * Observers follow whichever LiveData the mapper returns for the latest NetworkData, and the
     * cast throws if the result is not a LiveData.
     */
    val courseChapters: LiveData<List<Chapter>> =
        courseChaptersRepoResult.switchMap { SecondaryValueMapper.INSTANCE.apply(it) as LiveData<List<Chapter>> }
    val courseChaptersNetworkState: LiveData<NetworkState> =
        courseChaptersRepoResult.switchMap { ChapterIdMapper.INSTANCE.apply(it) as LiveData<NetworkState> }

    private val segmentCompleteRepoResult = MutableLiveData<NetworkData<Void?>>()
    private val segmentCompleteNetworkState: LiveData<NetworkState> =
        segmentCompleteRepoResult.switchMap { ProgressIdMapper.INSTANCE.apply(it) as LiveData<NetworkState> }

    private val coursesRepoResult = MutableLiveData<NetworkData<List<Course>>>()
    val coursesTrackedValue = coursesRepoResult.switchMap { TrackedValueMapper.INSTANCE.apply(it) as LiveData<List<Course>> }
    val coursesTrackedIdValue = coursesRepoResult.switchMap { CourseIdMapper.INSTANCE.apply(it) as LiveData<NetworkState> }

    private val segmentAttemptRepoResult = MutableLiveData<NetworkData<Void?>>()
    val segmentAttemptNetworkState: LiveData<NetworkState> =
        segmentAttemptRepoResult.switchMap { SegmentIdMapper.INSTANCE.apply(it) as LiveData<NetworkState> }
    /**
     * Read once at construction, blocking the calling thread until the DataStore emits its first
     * snapshot; autoplay is true when the key is absent.
     */
    @JvmField var autoPlay: Boolean = runBlocking { appPrefsStorage.getDataStore(appPrefsStorage.context).data.first()[AppPrefsStorage.PrefKeys.videoAutoPlay] ?: true }
    val continuationPoint: LiveData<Unit> =
        segmentAttemptNetworkState.map { ContinuationPointMapper(this).apply(it) as Unit }
    val allCoursesMetaData: LiveData<Unit> =
        segmentCompleteNetworkState.map { VideoStateConsumer(this).apply(it) as Unit }

    // Flags
    private var pendingStatus: String = ""

    // Events
    val courseCompleteEvent = MutableLiveData<Event2<Unit>>()
    @JvmField val segmentEvent = MutableLiveData<Event2<Segment>>()
    val segmentEvents: LiveData<Event2<Segment>> = segmentEvent
    private val playSegmentEvent = MutableLiveData<Event2<Segment>>()
    val playSegmentEvents: LiveData<Event2<Segment>> = playSegmentEvent
    private val nextVideoEvent = MutableLiveData<Event2<Unit>>()
    val nextVideoEvents: LiveData<Event2<Unit>> = nextVideoEvent

    // Segments
    @JvmField val chapters = MutableLiveData<ArrayList<Chapter>>().apply {
        // Starts empty rather than null, so the segment searches below always have a list to walk.
        value = ArrayList()
    }
    @JvmField val currentSegment = MutableLiveData<Segment?>()
    val currentChapter = MutableLiveData<Chapter?>()
    @JvmField val currentCourseId = MutableLiveData<Long>()

    fun getCurrentCourseId(): Long {
        // Returns -1 while no course id has been set.
        return currentCourseId.value ?: -1
    }

    /*
    Ratings
     */
    @JvmField val segmentRatingRequest = MutableLiveData<SegmentRating>()
    /**
     * Each new SegmentRating builds a fresh CourseUpdateResource in the V2 repository's scope and
     * switches observers over to its liveData.
     */
    val segmentRatingResult = segmentRatingRequest.switchMap {
        return@switchMap CourseUpdateResource(
            courseV2Repository,
            it.courseId, it.chapterId, it.segmentId, it.rating,
            courseV2Repository.scope
        ).liveData
    }

    data class SegmentRating(
        val courseId: Long,
        val chapterId: Long,
        val segmentId: Long,
        val rating: Int
    )

    /**
     * Does nothing unless both currentChapter and currentSegment are set.
     */
    fun completeCurrentSegment() {
        val activeChapter = currentChapter.value ?: return
        val currSegment = getCurrentSegment() ?: return
        val courseId = getCurrentCourseId()

        setSegmentStatus("completed")

        // Persist completed segment state before advancing
        segmentCompleteRepoResult.value =
            repository.updateContentStatus("segment", currSegment.id)

        val nextTarget = findSegmentPosition(currSegment) ?: run {
            // No more segments, persist course completion
            repository.updateContentStatus("course", courseId)
            nextVideoEvent.value = Event2(Unit)
            return // Course completed
        }

        startNextVideo(nextTarget.chapter, nextTarget.segment)
        /**
         * The !! throws if the next segment has no segmentProgress.
         */
        nextTarget.segment.segmentProgress!!.completionStatus = "watching"

        // Chapter Control
        if (nextTarget.targetIndex == 0) {
            val old = activeChapter.id
            val new = nextTarget.chapterPointer?.id ?: return
            if (old == new) {
                repository.updateContentStatus("chapter", new)
                repository.updateContentStatus("course", courseId)
                nextVideoEvent.value = Event2(Unit)
                return
            }
        }

        // Persist chapter completion state before moving to the next chapter
        if (nextTarget.targetIndex == 0 && nextTarget.chapterPointer != null) {
            val prevChapter = nextTarget.previousChapterPointer?.id ?: 0L
            repository.updateContentStatus("chapter", prevChapter)
        }
    }

    // Determine new target
    private fun findSegmentPosition(currSegment: Segment): NextVideoInfo? {
        // Walks the chapters in order. targetIndex stays -1 until currSegment is met; it becomes i
        // + 1 if a segment follows in the same chapter, or 0 if currSegment ends its chapter. The
        // next segment seen is then returned, with 0 or -1 as the second argument. Example: for
        // chapters A[s1, s2] and B[s3], s2 gives (0, 0, B, A, B, s3) and s1 gives (1, -1, A, A, A,
        // s2). Returns null when currSegment is last overall or absent.
        val data = chapters.value ?: ArrayList()
        var targetIndex = -1
        var previousChapterPointer: Chapter? = null
        data.forEach { chapter ->
            if (targetIndex != 0) previousChapterPointer = chapter
            chapter.segments.forEachIndexed { i, seg ->
                if (targetIndex != -1) {
                    targetIndex = if (targetIndex == 0) 0 else -1
                    return NextVideoInfo(
                        i,
                        targetIndex,
                        chapter,
                        previousChapterPointer,
                        chapter,
                        seg
                    )
                }

                if (seg.id == currSegment.id && i + 1 == chapter.segments.size) {
                    targetIndex = 0
                }

                if (seg.id == currSegment.id && i + 1 != chapter.segments.size) {
                    targetIndex = i + 1 // The new target
                }
            }
        }
        return null
    }

    fun getCurrentSegment(): Segment? {
        return currentSegment.value
    }

    private fun setSegmentStatus(status: String) {
        // The return inside the inline lambdas leaves the whole function, so only the first
        // segment with a matching id is changed. Nothing changes when no segment is current.
        chapters.value?.forEach { r ->
            r.segments.map { m ->
                getCurrentSegment()?.let {
                    if (m.id == it.id) {
                        m.segmentProgress!!.completionStatus = status
                        return
                    }
                }
            }
        }
    }

    fun submitSegmentAttempt() {
        // Posting the result drives segmentAttemptNetworkState and, through it, continuationPoint;
        // the id falls back to 0L when no segment is current.
        segmentAttemptRepoResult.value = CourseContentUpdate(
            repository,
            "segment",
            getCurrentSegment()?.id ?: 0L,
            "success",
            repository.scope
        ).result as NetworkData<Void?>
    }


    fun startNextVideo(chapter: Chapter, segment: Segment) {
        // The position falls back to 0 when no stored resource exists. currentSegment and
        // currentChapter are set before playSegmentEvent, so handlers of that event see the new
        // values.
        viewModelScope.launch {
            // Load the stored playback position off the main thread
            val position = async(Dispatchers.IO) {
                repository.courseDao.findResource(segment.id)?.position ?: 0
            }
            segment.videoPosition = position.await()
            currentSegment.value = segment
            currentChapter.value = chapter
            playSegmentEvent.value = Event2(segment)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope that CourseContentUpdate runs in, along with the V2 repository's scope
        // used by rating requests.
        repository.scope.cancel()
        courseV2Repository.cancelScope()
    }
}
