/*
 * Plays a course's segments. onCreate reads the course id, the title and an optional segment to
 * resume from the intent, wires the controls and subscribes to CourseVideoViewModel, whose
 * LiveData and events decide which segment plays, fill the chapter list, prompt for ratings and
 * end the course. The player exists only from onStart to onStop: onStart builds it and starts a
 * five-second tick, and onStop saves the position and releases it. The holdNext flag carries the
 * viewer's refusal of the next segment from onCancel to the following playSegment.
 */
package com.prireren.proguides.ui.course

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import android.widget.RatingBar
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.repository.ChapterProgressLoader
import app.course.ui.ChapterAdapter
import app.course.ui.ChapterChangeObserver
import app.course.ui.CourseVideoChaptersObserver
import app.course.ui.CourseVideoControlsClickListener
import app.course.ui.CourseVideoEmptyObserver
import app.course.ui.CourseVideoEntitlementObserver
import app.course.ui.CourseVideoInjectableActivity
import app.course.ui.CourseVideoNoopObserver
import app.course.ui.CourseVideoProgressObserver
import app.course.ui.CourseVideoRefreshClickListener
import app.course.ui.CourseVideoSegmentClickListener
import app.course.ui.CourseVideoToggleClickListener
import app.course.ui.LandscapeOrientationRunnable
import app.course.ui.OrientationRotationListener
import app.course.ui.VideoMetadataObserver
import app.course.ui.VideoPositionSaver
import app.databinding.ActivityCourseVideoBinding
import app.ui.base.EventObserver
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.Chapter
import com.prireren.proguides.networking.response.Segment
import com.prireren.proguides.widget.player.CoursePlayerNextView
import com.prireren.proguides.widget.player.NativeControls
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Watching a course: the current segment plays in ExoPlayer under NativeControls, the
 * chapters and their segments are listed below. A segment played to its end is recorded as an
 * attempt and marked complete; with autoplay on the next one starts at once, otherwise
 * CoursePlayerNextView asks first. The position in a segment is saved as it plays and the course's
 * continuation point follows the segment, so the course resumes there.
 */
class CourseVideoActivity : CourseVideoInjectableActivity(), NativeControls.ControlChangeListener,
    ChapterAdapter.SegmentListener, CoursePlayerNextView.Listener {

    /**
     * Scoped to the activity, so the chapters and the current segment survive a rotation; this
     * lets onCreate skip refresh when chapters are already loaded.
     */
    val viewModel: CourseVideoViewModel by viewModels()

    lateinit var binding: ActivityCourseVideoBinding
    lateinit var orientationEventListener: OrientationEventListener

    /**
     * Null outside onStart to onStop; the methods that use it return early or skip their work
     * while it is null.
     */
    var player: SimpleExoPlayer? = null
    private lateinit var playerView: PlayerView
    private lateinit var nextView: CoursePlayerNextView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var chapterList: RecyclerView
    private lateinit var details: View
    private lateinit var retryButton: View
    private lateinit var autoPlayButton: AppCompatButton
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    /**
     * -1 until onCreate reads the intent. A missing extra also leaves -1, which then goes to the
     * chapter loader and to rating requests.
     */
    private var courseId = -1L
    /** Set when the viewer declined the next segment: it is loaded but not started. */
    private var holdNext = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_course_video, null, false)
        binding = ActivityCourseVideoBinding(root, root.findViewById<NativeControls>(R.id.native_controls)!!)
        setContentView(root)

        playerView = root.findViewById<PlayerView>(R.id.player_view)!!
        nextView = root.findViewById<CoursePlayerNextView>(R.id.next_view)!!
        progressBar = root.findViewById<ContentLoadingProgressBar>(R.id.progress_bar)!!
        chapterList = root.findViewById<RecyclerView>(R.id.chapters_rv)!!
        details = root.findViewById<View>(R.id.course_video_details)!!
        retryButton = root.findViewById<View>(R.id.retry_btn)!!
        autoPlayButton = root.findViewById<AppCompatButton>(R.id.autoplay_btn)!!

        courseId = intent.getLongExtra(EXTRA_COURSE_ID, -1L)
        root.findViewById<AppCompatTextView>(R.id.course_title_txt)!!.text = intent.getStringExtra(EXTRA_COURSE_TITLE)
        val resumeSegmentId = intent.getLongExtra(EXTRA_SEGMENT_ID, -1L)
        // Set before any observer is attached, so the chapter load and the segment lookup below
        // work on this course.
        viewModel.currentCourseId.value = courseId
        // The chapters observer starts the current segment once the chapters arrive, so the
        // segment to resume is made current first.
        if (resumeSegmentId > 0 && viewModel.getCurrentSegment() == null) {
            // Only the id is known here. The view model must have no current segment, so after a
            // rotation the segment that was playing is kept rather than the intent's. A missing or
            // non-positive extra resumes nothing.
            viewModel.currentSegment.value = Segment(id = resumeSegmentId)
        }

        chapterList.layoutManager = LinearLayoutManager(this)
        // Controls come from NativeControls, so the PlayerView's own controller is off; a tap on
        // the player goes to CourseVideoControlsClickListener.
        playerView.useController = false
        playerView.setOnClickListener(CourseVideoControlsClickListener(this))
        binding.nativeControls.playerMode = NativeControls.PlayerMode.COURSE
        binding.nativeControls.controlChangeListeners.add(this)
        nextView.listeners.add(this)
        autoPlayButton.setOnClickListener(CourseVideoToggleClickListener(this))
        root.findViewById<View>(R.id.rate_btn)!!.setOnClickListener(CourseVideoSegmentClickListener(this))
        retryButton.setOnClickListener(CourseVideoRefreshClickListener(this))
        updateAutoPlayButton()

        // Created here, turned on only from onFullscreenChanged, and turned off in onStop.
        orientationEventListener = OrientationRotationListener(this, handler, LandscapeOrientationRunnable(this))

        viewModel.courseChapters.observe(this, CourseVideoChaptersObserver(this))
        viewModel.courseChaptersNetworkState.observe(this, CourseVideoEntitlementObserver(this))
        viewModel.chapters.observe(this) { chapters -> showChapters(chapters) }
        viewModel.currentChapter.observe(this, ChapterChangeObserver.INSTANCE)
        viewModel.playSegmentEvents.observe(this, EventObserver<Segment> { playSegment(it) })
        viewModel.segmentEvents.observe(this, EventObserver<Segment> { askRating(it) })
        viewModel.nextVideoEvents.observe(this, EventObserver<Unit> { onCourseFinished() })
        viewModel.continuationPoint.observe(this, CourseVideoEmptyObserver.INSTANCE)
        viewModel.allCoursesMetaData.observe(this, CourseVideoNoopObserver.INSTANCE)
        viewModel.segmentRatingResult.observe(this, VideoMetadataObserver.INSTANCE)

        // After recreation with chapters already held by the view model, nothing is loaded again.
        // A restored activity whose earlier load left no chapters loads again.
        if (savedInstanceState == null || viewModel.courseChapters.value == null) {
            refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after onStop released the player. A new player is bound to the view
        // and to the controls, and NativeControls listens to it for playback changes.
        if (player == null) {
            val exoPlayer = SimpleExoPlayer.Builder(this).build()
            player = exoPlayer
            playerView.player = exoPlayer
            binding.nativeControls.player = exoPlayer
            exoPlayer.addListener(binding.nativeControls)
            // The current segment is replayed only when its file is known; without a file
            // playSegment could not start it.
            viewModel.getCurrentSegment()?.let { if (it.data.file != null) playSegment(it) }
        }
        // Added on each onStart and cleared in onStop, so one tick runs while the screen is
        // visible.
        disposables.add(
            Observable.interval(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseVideoProgressObserver(this))
        )
    }

    override fun onStop() {
        // Saves the position while the player still exists; once the player is released below, the
        // position is gone.
        updateProgress()
        disposables.clear()
        orientationEventListener.disable()
        binding.nativeControls.releaseTimers()
        // Detached from the view and the controls before release, so neither keeps a released
        // player.
        player?.let {
            playerView.player = null
            binding.nativeControls.player = null
            it.release()
        }
        player = null
        super.onStop()
    }

    /** Loads the course's chapters with their progress again. */
    fun refresh() {
        // Hidden first, so a second tap cannot start another load during this one;
        // setLoading(false) shows it again if the load brings no chapters.
        retryButton.visibility = View.GONE
        setLoading(true)
        @Suppress("UNCHECKED_CAST")
        viewModel.courseChaptersRepoResult.value =
            ChapterProgressLoader(viewModel.repository, courseId, viewModel.repository.scope).result as app.model2.NetworkData<List<Chapter>>
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            progressBar.show()
        } else {
            progressBar.hide()
            // A load that ended with no chapters offers to try again.
            if (viewModel.courseChapters.value.isNullOrEmpty()) {
                retryButton.visibility = View.VISIBLE
            }
        }
    }

    fun updateAutoPlayButton() {
        autoPlayButton.text = if (viewModel.autoPlay) "Autoplay: on" else "Autoplay: off"
    }

    /** Saves how far the current segment has played, in seconds. */
    fun updateProgress() {
        val exoPlayer = player ?: return
        // Nothing is saved without a current segment or before the player knows the duration.
        // ExoPlayer reports an unknown duration as a negative constant, which the <= 0 test
        // rejects.
        if (viewModel.getCurrentSegment() == null || exoPlayer.duration <= 0) return
        // Milliseconds become whole seconds, truncated: 95 500 ms played of 600 000 ms gives
        // position 95 of duration 600.
        val duration = exoPlayer.duration / 1000
        val position = exoPlayer.currentPosition / 1000
        // The player is read on the main thread, the thread it is used from; only the save runs on
        // the IO dispatcher, in the activity's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            VideoPositionSaver(viewModel, duration, position, null).invokeSuspend(Unit)
        }
    }

    private fun showChapters(chapters: List<Chapter>) {
        // A new adapter is built for each chapter list; its segment clicks come back through
        // onSegmentClicked.
        val adapter = ChapterAdapter(chapters, courseId)
        adapter.listener = this
        chapterList.adapter = adapter
    }

    private fun playSegment(segment: Segment) {
        val chapter = viewModel.currentChapter.value
        // The titles change even with no player or no file, so the controls name the segment
        // before it can play.
        binding.nativeControls.getChapterTitle().text = chapter?.title
        binding.nativeControls.getSegmentTitle().text = segment.title
        val exoPlayer = player ?: return
        val file = segment.data.file ?: return
        nextView.visibility = View.GONE
        binding.nativeControls.setReady(false)
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(file)))
        exoPlayer.prepare()
        // A stored position (in seconds) resumes the segment where it was left.
        if (segment.videoPosition > 0) {
            // Example: videoPosition 95 seeks to 95 000 ms.
            exoPlayer.seekTo(segment.videoPosition * 1000L)
        }
        // Plays at once unless the viewer declined the next segment. The flag is then reset, so
        // only that one segment loads paused.
        exoPlayer.playWhenReady = !holdNext
        holdNext = false
    }

    private fun askRating(segment: Segment) {
        // Without a current chapter no rating could be sent, so no dialog is shown.
        val chapter = viewModel.currentChapter.value ?: return
        val ratingBar = RatingBar(this).apply {
            numStars = 5
            stepSize = 1f
            // An unrated segment opens at zero stars; stepSize 1 keeps a rating to a whole number
            // from 1 to 5.
            rating = (segment.userRating ?: 0).toFloat()
        }
        AlertDialog.Builder(this)
            .setTitle(segment.title)
            .setView(ratingBar)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val stars = ratingBar.rating.toInt()
                // OK with zero stars sends nothing. Otherwise the local segment keeps the rating
                // and the request goes to the view model with the course, chapter and segment ids.
                if (stars > 0) {
                    segment.userRating = stars
                    viewModel.segmentRatingRequest.value =
                        CourseVideoViewModel.SegmentRating(courseId, chapter.id, segment.id, stars)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun onCourseFinished() {
        binding.nativeControls.setOverlayVisible(true)
        AlertDialog.Builder(this)
            .setMessage("You have completed this course.")
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    // ChapterAdapter.SegmentListener

    override fun onSegmentClicked(i: Int, chapter: Chapter, segment: Segment) {
        // The position in the segment being left is saved before the view model moves to the
        // clicked one.
        updateProgress()
        viewModel.startNextVideo(chapter, segment)
    }

    // CoursePlayerNextView.Listener

    override fun onContinue() {
        nextView.visibility = View.GONE
        // holdNext stays false on this path, so the segment the view model moves to starts
        // playing.
        viewModel.completeCurrentSegment()
    }

    override fun onCancel() {
        nextView.visibility = View.GONE
        // Set before the segment is completed, so the playSegment that follows loads the next
        // segment paused.
        holdNext = true
        viewModel.completeCurrentSegment()
    }

    // NativeControls.ControlChangeListener

    override fun onPlaybackEnded() {
        // An attempt is recorded at each end of playback, whether or not autoplay moves on.
        viewModel.submitSegmentAttempt()
        if (viewModel.autoPlay) {
            viewModel.completeCurrentSegment()
        } else {
            nextView.visibility = View.VISIBLE
        }
    }

    override fun onPlaybackStarted() {
        setLoading(false)
    }

    override fun onBackClicked() {
        finish()
    }

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        details.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        requestedOrientation = if (isFullscreen) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Once the device is turned to match, the listener hands rotation back to the user.
        orientationEventListener.enable()
    }

    override fun onPreviousClicked() {
        val chapters = viewModel.chapters.value ?: return
        val current = viewModel.getCurrentSegment() ?: return
        // Flattens all chapters into (chapter, segment) pairs in list order, so stepping back
        // crosses chapters: the first segment of chapter 2 goes back to the last segment of
        // chapter 1.
        val flat = chapters.flatMap { chapter -> chapter.segments.map { chapter to it } }
        val index = flat.indexOfFirst { it.second.id == current.id }
        // Index 0 (the first segment) or -1 (current segment not in the list) does nothing.
        if (index > 0) {
            viewModel.startNextVideo(flat[index - 1].first, flat[index - 1].second)
        }
    }

    override fun onSkipClicked() {
        viewModel.completeCurrentSegment()
    }

    override fun onBufferingStarted() {
        progressBar.show()
    }

    override fun onBufferingEnded() {
        progressBar.hide()
    }

    override fun hideControls() {}

    override fun showControls() {
        binding.nativeControls.scheduleAutoHide()
    }

    override fun setControlsVisible(isVisible: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onPlayPauseToggled(isPlaying: Boolean) {
        updateProgress()
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Hides the spinner and shows the retry button, which setLoading(false) alone shows only
        // when no chapters are loaded.
        setLoading(false)
        retryButton.visibility = View.VISIBLE
    }

    override fun onSeekFinished() {
        updateProgress()
    }

    override fun onSeekPositionChanged(position: Int) {}

    companion object {
        /**
         * The keys read in onCreate; CourseMainActivity writes these same strings.
         */
        const val EXTRA_COURSE_ID = "com.prireren.proguides.COURSE_ID"
        const val EXTRA_COURSE_TITLE = "com.prireren.proguides.COURSE_TITLE"
        const val EXTRA_SEGMENT_ID = "com.prireren.proguides.SEGMENT_ID"

        @JvmField
        val staticMarker = 0

        @JvmField
        val `$r8$clinit` = 0
    }
}
