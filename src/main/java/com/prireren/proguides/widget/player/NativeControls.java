/*
 * Inflates a layout of playback controls into this RelativeLayout and turns button clicks, seek
 * bar drags and touches into calls on the SimpleExoPlayer held in the public player field and into
 * callbacks on the entries of controlChangeListeners. The player reports back through the
 * Player.EventListener methods, which update the play/pause icon and pass buffering, start, end,
 * error and isPlaying changes on to the same listeners. Whether the overlay is shown is kept as
 * its alpha, which a short, still tap flips through toggleControls. While player is null the seek
 * and play buttons do nothing. releaseTimers removes this view from the player's listeners and
 * disposes the three timers.
 */
package com.prireren.proguides.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.controls.PinchZoomListener;
import app.player.controls.PlaybackPositionObserver;
import app.prefs.TimeFormatter;

import com.prireren.proguides.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player control overlay. It forwards button, seek bar and touch events to every registered
 * ControlChangeListener, and receives player callbacks through Player.EventListener. Listeners are notified in the
 * order they were added.
 */
public final class NativeControls extends RelativeLayout implements View.OnClickListener, Player.EventListener, SeekBar.OnSeekBarChangeListener {
    public static final int MODE_DEFAULT = 0;
    public AppCompatImageButton previousButton;
    public ConstraintLayout container;
    public LinearLayout titleContainer;
    public AppCompatTextView chapterTitle;
    public AppCompatTextView segmentTitle;
    public View mainView;
    public AppCompatImageButton backPlayerButton;
    public MaterialRatingBar ratingView;
    public AppCompatTextView ratingText;
    public AppCompatTextView ratedText;
    /**
     * Current fullscreen state; the fullscreen button flips it in onClick, and setFullscreen
     * applies it to the icon and the rating views.
     */
    public boolean fullscreen;
    /**
     * Coordinates of the last ACTION_DOWN, in pixels relative to this view; onTouchEvent compares
     * them with the ACTION_UP position to decide whether the touch was a tap.
     */
    public float touchDownX;
    public float touchDownY;
    public SimpleExoPlayer player;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is true, every progress
     * change asks the listeners to show the controls again, so they stay up during a drag.
     */
    public boolean seeking;
    /**
     * Disposed, when still live, by setFullscreen on every call and by releaseTimers.
     */
    public Disposable fullscreenTimer;
    /**
     * Guards onPlaybackStarted: the first ready state sets it and reports, and later ready states
     * return early until setReady(false) clears it.
     */
    public boolean ready;
    public AppCompatSeekBar seekBar;
    public AppCompatTextView seekBarText;
    public AppCompatTextView durationText;
    public AppCompatImageButton playPauseButton;
    public AppCompatImageButton fullScreenPlayerButton;
    public AppCompatImageButton fastForwardButton;
    public AppCompatImageButton rewindButton;
    /**
     * Every event walks this list with its iterator, so a listener that adds or removes entries
     * from inside a callback can make the iterator throw ConcurrentModificationException on its
     * next step.
     */
    public ArrayList<ControlChangeListener> controlChangeListeners;
    /**
     * setPlayerMode applies its side effects first and then stores the new value here.
     */
    public PlayerMode playerMode;
    /**
     * Replaced by scheduleAutoHide, and disposed when the mode becomes LIVE and by releaseTimers.
     */
    public Disposable hideTimer;
    /**
     * Disposed by releaseTimers when still live.
     */
    public Disposable bufferTimer;
    public PlayerView playerView;
    public AppCompatImageButton skipButton;
    /**
     * Built with this view and passed to scaleGestureDetector, which onTouchEvent feeds only when
     * a touch has more than one pointer.
     */
    public final PinchZoomListener gestureListener;
    public final ScaleGestureDetector scaleGestureDetector;
    /**
     * Largest movement between down and up, in density-independent pixels, for which the touch
     * still counts as a tap (15).
     */
    public final int tapSlop;
    /**
     * Longest time from ACTION_DOWN to ACTION_UP, in milliseconds, for which the touch still
     * counts as a tap (1000); it bounds the length of a single press, not a gap between two taps.
     */
    public final int doubleTapTimeout;
    /**
     * Time of the last ACTION_DOWN from System.currentTimeMillis; it starts at 0, so an ACTION_UP
     * with no earlier down is far past the limit and never toggles.
     */
    public long lastTouchTime;

    /**
     * Requires a non-null context; attrs go to the RelativeLayout constructor with no default
     * style attribute. Every view field is looked up here, so the getters throw only if a public
     * field is later set to null.
     */
    public NativeControls(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");

        // Because this view is passed as the root, the layout's children are attached to it and
        // inflate returns this view itself, so mainView and this are the same object.
        View view = View.inflate(context, R.layout.content_stream_controls, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…nt_stream_controls, this)");
        setMainView(view);

        // Each lookup must find a view of the cast type: a missing id makes the null check throw,
        // and a view of another type makes the cast throw ClassCastException.
        View findViewById = getMainView().findViewById(R.id.controls_play_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mainView.findViewById(R.id.controls_play_btn)");
        setPlayPauseButton((AppCompatImageButton) findViewById);

        View findViewById2 = getMainView().findViewById(R.id.controls_forward_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mainView.findViewById(R.id.controls_forward_btn)");
        setFastForwardButton((AppCompatImageButton) findViewById2);

        View findViewById3 = getMainView().findViewById(R.id.controls_rewind_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mainView.findViewById(R.id.controls_rewind_btn)");
        setRewindButton((AppCompatImageButton) findViewById3);

        View findViewById4 = getMainView().findViewById(R.id.controls_fullscreen_player_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "mainView.findViewById(R.…ls_fullscreen_player_btn)");
        setFullScreenPlayerButton((AppCompatImageButton) findViewById4);

        View findViewById5 = getMainView().findViewById(R.id.controls_seek_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "mainView.findViewById(R.id.controls_seek_bar)");
        setSeekBar((AppCompatSeekBar) findViewById5);

        View findViewById6 = getMainView().findViewById(R.id.controls_seekbar_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "mainView.findViewById(R.id.controls_seekbar_txt)");
        setSeekBarText((AppCompatTextView) findViewById6);

        View findViewById7 = getMainView().findViewById(R.id.controls_container);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "mainView.findViewById(R.id.controls_container)");
        setContainer((ConstraintLayout) findViewById7);

        View findViewById8 = getMainView().findViewById(R.id.controls_previous_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "mainView.findViewById(R.id.controls_previous_btn)");
        setPreviousButton((AppCompatImageButton) findViewById8);

        View findViewById9 = getMainView().findViewById(R.id.controls_skip_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "mainView.findViewById(R.id.controls_skip_btn)");
        setSkipButton((AppCompatImageButton) findViewById9);

        View findViewById10 = getMainView().findViewById(R.id.controls_title_container);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "mainView.findViewById(R.…controls_title_container)");
        setTitleContainer((LinearLayout) findViewById10);

        View findViewById11 = getMainView().findViewById(R.id.controls_chapter_title_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "mainView.findViewById(R.…ntrols_chapter_title_txt)");
        setChapterTitle((AppCompatTextView) findViewById11);

        View findViewById12 = getMainView().findViewById(R.id.controls_segment_title_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "mainView.findViewById(R.…ntrols_segment_title_txt)");
        setSegmentTitle((AppCompatTextView) findViewById12);

        View findViewById13 = getMainView().findViewById(R.id.controls_duration_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "mainView.findViewById(R.id.controls_duration_txt)");
        setDurationText((AppCompatTextView) findViewById13);

        View findViewById14 = getMainView().findViewById(R.id.controls_back_player_button);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "mainView.findViewById(R.…trols_back_player_button)");
        setBackPlayerButton((AppCompatImageButton) findViewById14);

        View findViewById15 = getMainView().findViewById(R.id.rating_view);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "mainView.findViewById(R.id.rating_view)");
        setRatingView((MaterialRatingBar) findViewById15);

        View findViewById16 = getMainView().findViewById(R.id.rating_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "mainView.findViewById(R.id.rating_txt)");
        setRatingText((AppCompatTextView) findViewById16);

        View findViewById17 = getMainView().findViewById(R.id.rated_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "mainView.findViewById(R.id.rated_txt)");
        setRatedText((AppCompatTextView) findViewById17);

        // Initial display: play icon, progress 0, and both time labels set to the same text that
        // onProgressChanged shows while the duration is unknown.
        getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_play);
        getSeekBar().setProgress(0);
        AppCompatTextView seekBarText = getSeekBarText();
        String init = "00:00:00";
        seekBarText.setText(init);
        getDurationText().setText(init);
        // One click listener serves all seven buttons, and onClick tells them apart by view id.
        getPlayPauseButton().setOnClickListener(this);
        getFastForwardButton().setOnClickListener(this);
        getRewindButton().setOnClickListener(this);
        getFullScreenPlayerButton().setOnClickListener(this);
        getPreviousButton().setOnClickListener(this);
        getSkipButton().setOnClickListener(this);
        getSeekBar().setOnSeekBarChangeListener(this);
        getBackPlayerButton().setOnClickListener(this);

        // Starts empty; nothing is notified until a caller adds to the list returned by
        // getControlChangeListeners or installs a list with setControlChangeListeners.
        this.controlChangeListeners = new ArrayList<>();
        // Assigned directly rather than through setPlayerMode, so the skip and previous buttons
        // stay visible until setPlayerMode is called.
        this.playerMode = PlayerMode.RECORDING;

        this.gestureListener = new PinchZoomListener(this);

        this.scaleGestureDetector = new ScaleGestureDetector(context, this.gestureListener);
        // These are the press-length and movement limits that onTouchEvent uses to recognise a
        // tap.
        this.doubleTapTimeout = 1000;
        this.tapSlop = 15;
    }

    /**
     * Buffering start is reported for state 2, and buffering end for every other state, including
     * idle and ended, so listeners can get onBufferingEnded several times in a row with no start
     * before it. For example, the states 2, 3, 2, 3 produce: start; end and onPlaybackStarted;
     * start; end. onPlaybackStarted comes only once because ready stays true.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 2 = buffering, 3 = ready, 4 = ended
        if (playbackState == 2) {
            Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = iterator.next();
                listener.onBufferingStarted();
            }
        } else {
            Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = iterator.next();
                listener.onBufferingEnded();
            }
        }

        switch (playbackState) {
            case 3:
                if (this.ready) {
                    return;
                }

                this.ready = true;
                Iterator<ControlChangeListener> readyIterator = this.controlChangeListeners.iterator();

                while (readyIterator.hasNext()) {
                    ControlChangeListener listener = readyIterator.next();
                    listener.onPlaybackStarted();
                }
                break;

            // Reaching the end resets the icon to play and notifies listeners. ready is left true,
            // so a later ready state after a replay does not report onPlaybackStarted again unless
            // setReady(false) is called.
            case 4:
                this.getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_play);
                Iterator<ControlChangeListener> endedIterator = this.controlChangeListeners.iterator();

                while (endedIterator.hasNext()) {
                    ControlChangeListener listener = endedIterator.next();
                    listener.onPlaybackEnded();
                }
            // Case 4 falls through to here, and this case only leaves the switch.
            default:
                break;
        }
    }

    /**
     * Changes only the alpha and notifies no listener. A view at alpha 0 still receives touches,
     * so a tap can bring the overlay back through toggleControls.
     */
    public final void setOverlayVisible(boolean visible) {
        this.setAlpha(visible ? 1.0F : 0.0F);
    }

    /**
     * Only an alpha of exactly 1.0 counts as shown; any other value, such as 0.5 partway through
     * an animation, counts as hidden and leads to showing. Each listener gets setControlsVisible
     * before hideControls or showControls, and the alpha changes only after all listeners have
     * been told.
     */
    public final void toggleControls() {
        Iterator iterator;
        if (this.getAlpha() == 1.0F) {
            iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = (ControlChangeListener) iterator.next();
                listener.setControlsVisible(false);
                listener.hideControls();
            }

            this.setAlpha(0.0F);
        } else {
            iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = (ControlChangeListener) iterator.next();
                listener.setControlsVisible(true);
                listener.showControls();
            }

            this.setAlpha(1.0F);
        }
    }

    /**
     * Disposes any running hideTimer before starting a new one, so at most one timer from this
     * method runs at a time.
     */
    public final void scheduleAutoHide() {
        Disposable disposable = this.hideTimer;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // interval emits 0, 1, 2 and so on, starting one second after subscribing, until the timer
        // is disposed. It emits on RxJava's computation scheduler, so observeOn moves each tick to
        // the Android main thread before PlaybackPositionObserver receives it.
        this.hideTimer = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaybackPositionObserver(this));
    }

    /**
     * Removes this view from the player's listeners first, so no more player callbacks arrive, and
     * then disposes the three timers. The isDisposed checks make repeated calls harmless, and the
     * player field and the listener list are left as they are.
     */
    public final void releaseTimers() {
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.removeListener(this);
        }

        Disposable hideTimer = this.hideTimer;
        if (hideTimer != null && !hideTimer.isDisposed()) {
            hideTimer.dispose();
        }

        Disposable fullscreenTimer = this.fullscreenTimer;
        if (fullscreenTimer != null && !fullscreenTimer.isDisposed()) {
            fullscreenTimer.dispose();
        }

        Disposable bufferTimer = this.bufferTimer;
        if (bufferTimer != null && !bufferTimer.isDisposed()) {
            bufferTimer.dispose();
        }

    }

    /**
     * Like every view getter below, returns the field, or throws
     * UninitializedPropertyAccessException when the field is null.
     */
    public final AppCompatImageButton getBackPlayerButton() {
        AppCompatImageButton backPlayerButton = this.backPlayerButton;
        if (backPlayerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backPlayerButton");
            throw null;
        } else {
            return backPlayerButton;
        }
    }

    public final AppCompatTextView getChapterTitle() {
        AppCompatTextView chapterTitle = this.chapterTitle;
        if (chapterTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chapterTitle");
            throw null;
        } else {
            return chapterTitle;
        }
    }

    public final ConstraintLayout getContainer() {
        ConstraintLayout container = this.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        } else {
            return container;
        }
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds to it registers a listener for
     * every event this view reports.
     */
    public final ArrayList<ControlChangeListener> getControlChangeListeners() {
        return this.controlChangeListeners;
    }

    public final AppCompatTextView getDurationText() {
        AppCompatTextView durationText = this.durationText;
        if (durationText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationText");
            throw null;
        } else {
            return durationText;
        }
    }

    public final AppCompatImageButton getFastForwardButton() {
        AppCompatImageButton fastForwardButton = this.fastForwardButton;
        if (fastForwardButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastForwardButton");
            throw null;
        } else {
            return fastForwardButton;
        }
    }

    public final AppCompatImageButton getFullScreenPlayerButton() {
        AppCompatImageButton fullScreenPlayerButton = this.fullScreenPlayerButton;
        if (fullScreenPlayerButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenPlayerButton");
            throw null;
        } else {
            return fullScreenPlayerButton;
        }
    }

    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    public final View getMainView() {
        View mainView = this.mainView;
        if (mainView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainView");
            throw null;
        } else {
            return mainView;
        }
    }

    public final AppCompatImageButton getPlayPauseButton() {
        AppCompatImageButton playPauseButton = this.playPauseButton;
        if (playPauseButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseButton");
            throw null;
        } else {
            return playPauseButton;
        }
    }

    public final PlayerMode getPlayerMode() {
        return this.playerMode;
    }

    public final AppCompatImageButton getPreviousButton() {
        AppCompatImageButton previousButton = this.previousButton;
        if (previousButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousButton");
            throw null;
        } else {
            return previousButton;
        }
    }

    public final AppCompatTextView getRatedText() {
        AppCompatTextView ratedText = this.ratedText;
        if (ratedText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratedText");
            throw null;
        } else {
            return ratedText;
        }
    }

    public final AppCompatTextView getRatingText() {
        AppCompatTextView ratingText = this.ratingText;
        if (ratingText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingText");
            throw null;
        } else {
            return ratingText;
        }
    }

    public final MaterialRatingBar getRatingView() {
        MaterialRatingBar ratingView = this.ratingView;
        if (ratingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingView");
            throw null;
        } else {
            return ratingView;
        }
    }

    public final AppCompatImageButton getRewindButton() {
        AppCompatImageButton rewindButton = this.rewindButton;
        if (rewindButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewindButton");
            throw null;
        } else {
            return rewindButton;
        }
    }

    public final AppCompatSeekBar getSeekBar() {
        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        } else {
            return seekBar;
        }
    }

    public final AppCompatTextView getSeekBarText() {
        AppCompatTextView seekBarText = this.seekBarText;
        if (seekBarText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarText");
            throw null;
        } else {
            return seekBarText;
        }
    }

    public final AppCompatTextView getSegmentTitle() {
        AppCompatTextView segmentTitle = this.segmentTitle;
        if (segmentTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentTitle");
            throw null;
        } else {
            return segmentTitle;
        }
    }

    public final AppCompatImageButton getSkipButton() {
        AppCompatImageButton skipButton = this.skipButton;
        if (skipButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipButton");
            throw null;
        } else {
            return skipButton;
        }
    }

    public final LinearLayout getTitleContainer() {
        LinearLayout titleContainer = this.titleContainer;
        if (titleContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleContainer");
            throw null;
        } else {
            return titleContainer;
        }
    }

    /**
     * Seek and play actions need a non-null player and are skipped without one; the other buttons
     * only notify listeners. The play/pause icon is not changed here but follows the player's
     * report in onIsPlayingChanged.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // playPause becomes true only when this click paused a player for which isPlaying() was true. The
        // report at the end runs for every button, so all other buttons send false.
        boolean playPause = false;
        boolean playing = false;
        Iterator iterator;
        switch (v.getId()) {
            case R.id.controls_back_player_button:
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onBackClicked();
                }
                break;
            // Flips the state through setFullscreen, which updates the icon and the rating views,
            // and then sends the new value; calling setFullscreen alone notifies no listener.
            case R.id.controls_fullscreen_player_btn:
                this.setFullscreen(!this.fullscreen);
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onFullscreenChanged(this.fullscreen);
                }
                break;
            case R.id.controls_forward_btn:
                SimpleExoPlayer player = this.player;
                if (player != null) {
                    // The new position is the current position plus 10000, with no upper bound applied
                    // here.
                    player.seekTo((player != null ? player.getCurrentPosition() : 0L) + (long) 10000);
                }
                break;
            // isPlaying is false whenever the player is paused, buffering or ended, so a click in
            // any of those states requests play rather than pause, even if play was already
            // requested.
            case R.id.controls_play_btn:
                playing = false;
                player = this.player;
                if (player != null && player.isPlaying()) {
                    playing = true;
                }

                if (playing) {
                    player = this.player;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    playPause = true;
                } else {
                    player = this.player;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                }
                break;
            case R.id.controls_previous_btn:
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onPreviousClicked();
                }
                break;
            case R.id.controls_rewind_btn:
                player = this.player;
                // The result is clamped at zero. For example, a current position of 4000 gives -6000, which is
                // sent as 0.
                long rewindPos = (player != null ? player.getCurrentPosition() : 0L) - (long) 10000;
                if (rewindPos < 0L) {
                    rewindPos = 0L;
                }

                player = this.player;
                if (player != null) {
                    player.seekTo(rewindPos);
                }
                break;
            case R.id.controls_skip_btn:
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onSkipClicked();
                }
        }

        iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = (ControlChangeListener) iterator.next();
            listener.onPlayPauseToggled(playPause);
        }

    }

    /**
     * Runs for user drags and for programmatic setProgress calls alike. progress is treated as
     * milliseconds, both for the labels and for seekTo.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        String durationText = "00:00:00";
        String seekBarText = durationText;
        long duration = 0L;
        Iterator iterator;
        // During a drag, each step asks the listeners again to show the controls.
        if (this.seeking) {
            iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = (ControlChangeListener) iterator.next();
                listener.showControls();
            }
        }

        SimpleExoPlayer player = this.player;

        if (player!=null) {
            // The player reports a negative duration while it does not know it, and without a
            // player duration stays 0.
            duration = player.getDuration();
        }

        // A zero or negative duration leaves both labels at the zero text, so the labels only show
        // real times once the player reports a positive duration.
        if (duration > (long) 0) {
            seekBarText = TimeFormatter.INSTANCE.formatHoursMinutesSeconds(progress);
            durationText = TimeFormatter.INSTANCE.formatHoursMinutesSeconds(duration);
        }

        this.getSeekBarText().setText(seekBarText);
        this.getDurationText().setText(durationText);

        // Only user changes seek, and they seek on every step of a drag, not just at release.
        if (fromUser) {
            // With a negative duration, the target is progress plus duration, and a result of
            // exactly zero is replaced by -1. For example, progress 5000 with duration -3000 seeks
            // to 2000, while progress 3000 with duration -3000 gives 0, which is sent as -1.
            if (duration < (long) 0) {
                long pos = (long) progress + duration;
                if (pos == (long) 0) {
                    pos = (long) -1;
                }

                SimpleExoPlayer player2 = this.player;

                if (player2 != null) {
                    player2.seekTo(pos);
                }
            } else {
                // Reached for a zero or positive duration, and seeks straight to progress.
                SimpleExoPlayer player3 = this.player;

                if (player3 != null) {
                    player3.seekTo(progress);
                }
            }
        }
    }

    /**
     * Marks the drag as started, so that onProgressChanged keeps the controls shown, and shows
     * them at once.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.seeking = true;
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.showControls();
        }

    }

    /**
     * Clears seeking and reports onSeekFinished; the position itself was already sent by
     * onProgressChanged during the drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.seeking = false;
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.onSeekFinished();
        }

    }

    /**
     * A touch with more than one pointer goes to the scale detector, which returns the result. A
     * single pointer is tracked as a possible tap: ACTION_DOWN stores the time and position, and
     * ACTION_UP toggles the controls if the press lasted under doubleTapTimeout and moved less
     * than tapSlop.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event counts as one pointer, so it skips the scale detector and, since it matches
        // neither action check, just returns true.
        if ((event == null ? 1 : event.getPointerCount()) > 1) {
            return this.scaleGestureDetector.onTouchEvent(event);
        } else {
            // Action 1 is ACTION_UP, and action 0 in the check below is ACTION_DOWN; moves and
            // other actions change nothing.
            if ((event == null || event.getActionMasked() != 1 ? 0 : 1) != 0) {
                if (System.currentTimeMillis() - this.lastTouchTime < (long) this.doubleTapTimeout) {
                    float dx = this.touchDownX - event.getX();
                    float dy = this.touchDownY - event.getY();
                    // Dividing the pixel distance by the screen density gives dp. For example, at
                    // density 2.0 a 20 px move is 10 dp and toggles, while a 40 px move is 20 dp
                    // and does not.
                    float dist = (float) Math.sqrt((double) (dx * dx + dy * dy)) / this.getResources().getDisplayMetrics().density;
                    if (dist < (float) this.tapSlop) {
                        this.toggleControls();
                    }
                }

                // Lets the parent intercept touches again once the finger is up, undoing the
                // request made on ACTION_DOWN.
                this.getParent().requestDisallowInterceptTouchEvent(false);
            } else if ((event == null || event.getActionMasked() != 0 ? 0 : 1) != 0) {
                // Keeps the parent from taking over the gesture while this view decides whether it
                // is a tap.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.lastTouchTime = System.currentTimeMillis();
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
            }

            // Returning true claims the gesture, so later events, including ACTION_UP, reach this
            // view.
            return true;
        }
    }

    /**
     * Like every setter of a view field below, rejects null with the Kotlin null check before
     * storing.
     */
    public final void setBackPlayerButton(AppCompatImageButton backPlayerButton) {
        Intrinsics.checkNotNullParameter(backPlayerButton, "<set-?>");
        this.backPlayerButton = backPlayerButton;
    }

    public final void setChapterTitle(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.chapterTitle = view;
    }

    public final void setContainer(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.container = layout;
    }

    /**
     * Stores the given list as it is, so later changes the caller makes to that list change who is
     * notified.
     */
    public final void setControlChangeListeners(ArrayList<ControlChangeListener> listeners) {
        Intrinsics.checkNotNullParameter(listeners, "<set-?>");
        this.controlChangeListeners = listeners;
    }

    public final void setDurationText(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.durationText = view;
    }

    public final void setFastForwardButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.fastForwardButton = button;
    }

    public final void setFullScreenPlayerButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.fullScreenPlayerButton = button;
    }

    /**
     * Notifies no listener; onClick does that after calling this method. Entering fullscreen hides
     * the rating bar, the rating text and the rated text. Leaving restores the bar to alpha 1 and
     * the rating text to 0.5, but leaves the rated text's alpha unchanged.
     */
    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        // A pending fullscreenTimer is disposed on every call, in either direction.
        Disposable timer = this.fullscreenTimer;
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }

        AppCompatImageButton button = this.getFullScreenPlayerButton();
        int iconRes;
        if (fullscreen) {
            iconRes = R.drawable.ic_video_controls_normal_screen;
        } else {
            iconRes = R.drawable.ic_video_controls_fullscreen;
        }

        button.setImageResource(iconRes);
        this.getRatingView().setAlpha(fullscreen ? 0.0F : 1.0F);
        this.getRatingText().setAlpha(fullscreen ? 0.0F : 0.5F);
        if (fullscreen) {
            this.getRatedText().setAlpha(0.0F);
        }

    }

    public final void setMainView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.mainView = view;
    }

    public final void setPlayPauseButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.playPauseButton = button;
    }

    /**
     * Branches on the ordinal, so it depends on the declaration order of PlayerMode: 0 is LIVE, 1
     * RECORDING and 2 COURSE. LIVE disposes hideTimer, COURSE changes nothing, and RECORDING hides
     * the skip and previous buttons. No branch makes those buttons visible again, so a later
     * switch to COURSE leaves them hidden.
     */
    public final void setPlayerMode(PlayerMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        switch (value.ordinal()) {
            case 0:
                Disposable timer = this.hideTimer;
                if (timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
                break;
            case 2:
                break;
            default:
                // 8 is View.GONE, so the buttons also give up their space in the layout.
                this.getSkipButton().setVisibility(8);
                this.getPreviousButton().setVisibility(8);
        }

        this.playerMode = value;
    }

    public final void setPreviousButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.previousButton = button;
    }

    public final void setRatedText(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.ratedText = view;
    }

    public final void setRatingText(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.ratingText = view;
    }

    public final void setRatingView(MaterialRatingBar bar) {
        Intrinsics.checkNotNullParameter(bar, "<set-?>");
        this.ratingView = bar;
    }

    /**
     * Setting false lets the next ready state in onPlayerStateChanged report onPlaybackStarted
     * again.
     */
    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setRewindButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.rewindButton = button;
    }

    public final void setSeekBar(AppCompatSeekBar bar) {
        Intrinsics.checkNotNullParameter(bar, "<set-?>");
        this.seekBar = bar;
    }

    public final void setSeekBarText(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.seekBarText = view;
    }

    public final void setSegmentTitle(AppCompatTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.segmentTitle = view;
    }

    public final void setSkipButton(AppCompatImageButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.skipButton = button;
    }

    public final void setTitleContainer(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.titleContainer = layout;
    }

    /**
     * Passes the error on unchanged; neither the icon nor the ready flag is touched.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.onPlayerError(error);
        }

    }


    /**
     * The icon follows the player's own report, so it also changes when playback starts or stops
     * for reasons other than a click: pause icon while playing, play icon otherwise.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

        if (isPlaying) {
            this.getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_pause);
        } else {
            this.getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_play);
        }

        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.onIsPlayingChanged(isPlaying);
        }

    }

    /**
     * This and the remaining Player.EventListener callbacks pass their arguments unchanged to the
     * interface's default method.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * Playback states are handled in onPlayerStateChanged; this override adds nothing to the
     * default.
     */
    @Override
    public void onPlaybackStateChanged(int value) {
        Player.EventListener.super.onPlaybackStateChanged(value);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.EventListener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
        Player.EventListener.super.onShuffleModeEnabledChanged(value);
    }

    @Override
    public void onEvents(Player source, Player.Events events) {
        Player.EventListener.super.onEvents(source, events);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
        Player.EventListener.super.onMediaItemTransition(item, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean value, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(value, reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(groups, selections);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onLoadingChanged(boolean value) {
        Player.EventListener.super.onLoadingChanged(value);
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        Player.EventListener.super.onPositionDiscontinuity(value);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onStaticMetadataChanged(List items) {
        Player.EventListener.super.onStaticMetadataChanged(items);
    }

    @Override
    public void onIsLoadingChanged(boolean value) {
        Player.EventListener.super.onIsLoadingChanged(value);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.EventListener.super.onAvailableCommandsChanged(commands);
    }


    /**
     * Receives everything the overlay reports; none of the methods has a default, so a listener
     * must implement all of them.
     */
    public interface ControlChangeListener {
        /**
         * hideControls and showControls come from toggleControls right after setControlsVisible;
         * showControls also comes from seek bar drags.
         */
        void hideControls();

        void onBackClicked();

        /**
         * Sent for every player state other than buffering, so it can arrive many times in a row.
         */
        void onBufferingEnded();

        void onBufferingStarted();

        void onFullscreenChanged(boolean isFullscreen);

        void onIsPlayingChanged(boolean isPlaying);

        /**
         * Sent every time a state report says the player has ended.
         */
        void onPlaybackEnded();

        /**
         * Sent on the first ready state, and again only after setReady(false).
         */
        void onPlaybackStarted();

        void onPlayPauseToggled(boolean isPlaying);

        void onPlayerError(ExoPlaybackException error);

        void onPreviousClicked();

        /**
         * Sent when the finger leaves the seek bar, after the seeks already made during the drag.
         */
        void onSeekFinished();

        void onSeekPositionChanged(int position);

        void onSkipClicked();

        /**
         * Receives the new visibility just before hideControls or showControls.
         */
        void setControlsVisible(boolean isVisible);

        void showControls();
    }

    /**
     * setPlayerMode switches on ordinal(), so reordering these constants or inserting new ones
     * changes which branch each mode takes.
     */
    public static enum PlayerMode {
        LIVE,
        RECORDING,
        COURSE;
    }

}
