/*
 * Builds the course description screen. The course comes as a parcelable extra and goes to
 * CourseViewModel, and bindCourse shows its title, thumbnail and resume button; stored course data
 * and account state come back through observers. A trailer player is built in onStart and released
 * in onStop and onDestroy, and a 500 ms tick watches for the trailer's end. Lesson picks arrive
 * over EventBus, registered only while the screen is started, and set the segment that Play opens
 * in CourseVideoActivity with the course id and title.
 */
package com.prireren.proguides.ui.course.description;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.coach.model.TimestampHolder;
import app.course.description.CollapseClickListener;
import app.course.description.CourseDataObserver;
import app.course.description.CourseEventObserver;
import app.course.description.CourseInsetsListener;
import app.course.description.CourseMainActivityBase;
import app.course.description.CourseMainBackClickListener;
import app.course.description.CourseMainDownloadClickListener;
import app.course.description.CourseStateObserver;
import app.course.description.CourseTabsAdapter;
import app.course.description.ExpandClickListener;
import app.course.description.NoOpCourseObserver;
import app.course.description.PlaybackToggleClickListener;
import app.course.description.PlayerClickListener;
import app.course.description.PlayerProgressListener;
import app.course.description.ResumeClickListener;
import app.course.description.TrailerPlayClickListener;
import app.course.description.VolumeToggleClickListener;
import app.databinding.ActivityCourseMainBinding;
import app.ui.base.GoProDialogFragment;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.PatchVideo;
import com.prireren.proguides.ui.course.CourseVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Course description: the trailer in ExoPlayer above the Lessons and Summary tabs, and Play
 * (or Go Pro, for a Pro-only course and a user who is not Pro) to watch the course. The course
 * comes in the intent under "com.prireren.proguides.COURSE".
 */
public final class CourseMainActivity extends CourseMainActivityBase {
    /**
     * The key the caller puts the Course under; onCreate finishes the activity when it is missing.
     */
    public static final String EXTRA_COURSE = "com.prireren.proguides.COURSE";
    public static int $r8$clinit;
    public static int initMarker;

    /**
     * Resolved on the first getValue, from this activity's ViewModelStore, so the course and its
     * loaded data survive a rotation.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CourseViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public ActivityCourseMainBinding binding;
    /** The trailer player; null before onStart and after onStop. */
    public SimpleExoPlayer player;
    /** A lesson picked in the Lessons tab; null plays on from the saved progress. */
    public Long resumeSegment;
    /**
     * Starts true to match the details being shown; toggleExpanded flips it together with the
     * three views.
     */
    public boolean expanded = true;
    /**
     * Holds the trailer tick. It is cleared only in onDestroy, so the tick also runs while
     * stopped, when onProgressTick finds no player and does nothing.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private View detailsContainer;
    private View expandButton;
    private View collapseButton;
    private View trailerPlayButton;
    private TextView titleText;

    public final CourseViewModel getViewModel() {
        return (CourseViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can go to setContentView; requireView fails at once
        // if the layout lacks any of these views.
        View root = getLayoutInflater().inflate(R.layout.activity_course_main, null, false);
        this.binding = new ActivityCourseMainBinding(
                (AppCompatButton) requireView(root, R.id.play_btn),
                (PlayerView) requireView(root, R.id.player_view),
                (AppCompatButton) requireView(root, R.id.pro_btn),
                (AppCompatButton) requireView(root, R.id.resume_btn),
                (AppCompatImageView) requireView(root, R.id.thumbnail_img),
                (AppCompatImageView) requireView(root, R.id.volume_img));
        setContentView(root);

        this.detailsContainer = requireView(root, R.id.course_details_container);
        this.expandButton = requireView(root, R.id.expand_btn);
        this.collapseButton = requireView(root, R.id.collapse_btn);
        this.trailerPlayButton = requireView(root, R.id.trailer_play_btn);
        this.titleText = (TextView) requireView(root, R.id.course_title_txt);

        ViewCompat.setOnApplyWindowInsetsListener(root, new CourseInsetsListener(this));
        requireView(root, R.id.close_btn).setOnClickListener(new CourseMainBackClickListener(this));
        this.expandButton.setOnClickListener(new ExpandClickListener(this));
        this.collapseButton.setOnClickListener(new CollapseClickListener(this));
        this.trailerPlayButton.setOnClickListener(new TrailerPlayClickListener(this));
        this.binding.volumeIcon.setOnClickListener(new VolumeToggleClickListener(this));
        this.binding.playerView.setOnClickListener(new PlayerClickListener(this));
        this.binding.thumbnail.setOnClickListener(new PlaybackToggleClickListener(this));
        this.binding.playBtn.setOnClickListener(new CourseMainDownloadClickListener(this));
        this.binding.resumeButton.setOnClickListener(new ResumeClickListener(this));
        // Go Pro opens a dialog fragment tagged GO_PRO instead of starting the course.
        this.binding.proBtn.setOnClickListener(v -> new GoProDialogFragment().show(getSupportFragmentManager(), "GO_PRO"));
        // The controller stays off until the player is tapped; onPlayerControlClicked turns it on,
        // and hideController turns it off again.
        this.binding.playerView.setUseController(false);

        ViewPager pager = (ViewPager) requireView(root, R.id.view_pager);
        pager.setAdapter(new CourseTabsAdapter(getSupportFragmentManager(), this));
        ((TabLayout) requireView(root, R.id.tab_layout)).setupWithViewPager(pager);

        // With no course there is nothing to show: the activity finishes before the view model,
        // the observers or the tick are set up.
        Course course = getIntent().getParcelableExtra(EXTRA_COURSE);
        if (course == null) {
            finish();
            return;
        }
        CourseViewModel model = getViewModel();
        // false on the first load; onRestart passes true to read the stored course again.
        model.setCourse(course, false);
        // Bound straight from the extra so the screen fills before stored data arrives; with no
        // override trailer, the course's own is used.
        bindCourse(course, null);

        model.courseData.observe(this, new CourseDataObserver(this));
        model.accountState.observe(this, new CourseStateObserver(this));
        model.connectionState.observe(this, CourseEventObserver.INSTANCE);

        // Delivered on the main thread every 500 ms, because onProgressTick reads the player and
        // changes views.
        this.disposables.add(Observable.interval(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerProgressListener(this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // A player is built only after onStop has released the old one, then loaded with the
        // course's own trailer.
        if (this.player == null) {
            this.player = new SimpleExoPlayer.Builder(this).build();
            this.binding.playerView.setPlayer(this.player);
            Course course = getViewModel().getCourse();
            prepareTrailer(course.videoTrailer);
        }
    }

    /** Back from watching: the stored course, with its progress, is read again. */
    @Override
    public void onRestart() {
        super.onRestart();
        getViewModel().setCourse(getViewModel().getCourse(), true);
    }

    @Override
    public void onStop() {
        // Unregistered before the release, so no lesson pick is handled while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
        releasePlayer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.disposables.clear();
        // releasePlayer does nothing when onStop has already released the player, so this second
        // call does nothing then.
        releasePlayer();
        super.onDestroy();
    }

    /** Shows a course: its title, its thumbnail and its trailer (or the given one). */
    public final void bindCourse(Course course, PatchVideo trailer) {
        this.titleText.setText(course.title);
        // The given trailer wins over the course's own. The thumbnail falls back to
        // course.thumbnailImage when the chosen trailer is null or has no thumbnail image.
        PatchVideo video = trailer != null ? trailer : course.videoTrailer;
        String image = video != null && video.getThumbnailImage() != null ? video.getThumbnailImage() : course.thumbnailImage;
        ImageRequest.Builder request = new ImageRequest.Builder(this);
        request.data(image);
        request.target(this.binding.thumbnail);
        // Coil loads the image asynchronously into the thumbnail view.
        Coil.imageLoader(this).enqueue(request.build());
        // A course already being taken offers to resume it.
        this.binding.resumeButton.setVisibility(course.isActive ? View.VISIBLE : View.GONE);
        // Only an override trailer is loaded here; the course's own trailer is loaded from
        // onStart, once a player exists.
        if (trailer != null) {
            prepareTrailer(trailer);
        }
    }

    private void prepareTrailer(PatchVideo trailer) {
        // A missing trailer, or one without a file, hides both the trailer play button and the
        // volume icon.
        boolean hasTrailer = trailer != null && trailer.getFile() != null;
        this.trailerPlayButton.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
        this.binding.volumeIcon.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
        // With no player yet, only the button visibility changes and nothing is loaded.
        if (!hasTrailer || this.player == null) {
            return;
        }
        this.player.setMediaItem(MediaItem.fromUri(Uri.parse(trailer.getFile())));
        // Loaded paused: the trailer does not start by itself.
        this.player.setPlayWhenReady(false);
        this.player.prepare();
    }

    private void releasePlayer() {
        if (this.player != null) {
            // Detached from the view before release so the view keeps no released player; the null
            // field lets the next onStart build a new one.
            this.binding.playerView.setPlayer(null);
            this.player.release();
            this.player = null;
        }
    }

    /** Shows or hides the tabs under the trailer. */
    public final void toggleExpanded() {
        this.expanded = !this.expanded;
        this.detailsContainer.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        this.expandButton.setVisibility(this.expanded ? View.GONE : View.VISIBLE);
        this.collapseButton.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
    }

    public final void hideController() {
        this.binding.playerView.hideController();
        this.binding.playerView.setUseController(false);
    }

    public final void onPlayerControlClicked() {
        this.binding.playerView.setUseController(true);
        this.binding.playerView.showController();
        this.binding.playerView.setControllerHideOnTouch(true);
    }

    /** Once the trailer has played to its end, the thumbnail comes back. */
    public final void onProgressTick() {
        // Acts only after the trailer has ended while the video view is visible. It hides that
        // view, so later ticks do nothing. Rewinding to 0 while paused makes the next play start
        // from the beginning.
        if (this.player != null && this.player.getPlaybackState() == Player.STATE_ENDED
                && this.binding.videoView.getVisibility() == View.VISIBLE) {
            this.player.setPlayWhenReady(false);
            this.player.seekTo(0L);
            this.binding.videoView.setVisibility(View.INVISIBLE);
            this.binding.thumbnail.setVisibility(View.VISIBLE);
            hideController();
        }
    }

    public final void setResumeSegment(Long segmentId) {
        this.resumeSegment = segmentId;
    }

    /** A lesson picked in the Lessons tab is where Play starts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonPicked(TimestampHolder holder) {
        // The holder's timestamp becomes the segment id that Play opens; the resume button is
        // shown and relabelled even for a course not yet active.
        setResumeSegment(holder.timestamp);
        this.binding.resumeButton.setVisibility(View.VISIBLE);
        this.binding.resumeButton.setText("Resume instead");
    }

    /**
     * Play: marks the course as being taken and opens it, at the picked lesson or where it was
     * left. The Play button is only shown when the course may be watched.
     */
    public final void onDownloadClicked() {
        // The stored copy carries the progress saved while watching.
        Course stored = getViewModel().courseData.getValue();
        // Falls back to the intent's course until the stored data has arrived.
        Course course = stored != null ? stored : getViewModel().getCourse();
        getViewModel().startCourse().observe(this, NoOpCourseObserver.INSTANCE);
        Long segmentId = this.resumeSegment;
        // A picked lesson wins. Otherwise a positive continuation segment from the saved progress
        // is used, and with neither no segment extra is sent. Example: resumeSegment null and
        // continuation segmentId 42 sends 42.
        if (segmentId == null && course.courseResource != null && course.courseResource.continuationPoint.segmentId > 0) {
            segmentId = course.courseResource.continuationPoint.segmentId;
        }
        Intent intent = new Intent(this, CourseVideoActivity.class);
        // The keys match CourseVideoActivity's EXTRA_ constants; the segment goes as a primitive
        // long because the video screen reads it with getLongExtra.
        intent.putExtra("com.prireren.proguides.COURSE_ID", course.id);
        intent.putExtra("com.prireren.proguides.COURSE_TITLE", course.title);
        if (segmentId != null) {
            intent.putExtra("com.prireren.proguides.SEGMENT_ID", segmentId.longValue());
        }
        // The trailer is only paused here; onStop releases it once the video screen covers this
        // one.
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    public final void onBackClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    /**
     * Throws NullPointerException naming the missing resource instead of returning null, so a
     * layout without a required view fails in onCreate.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
