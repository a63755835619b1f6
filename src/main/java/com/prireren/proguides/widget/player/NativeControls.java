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
import b.j.a.b.a2;
import b.j.a.b.c2;
import b.j.a.b.d1;
import b.j.a.b.e1;
import b.j.a.b.m1;
import b.j.a.b.o1;
import b.j.a.b.o2.s0;
import b.j.a.b.p1;
import b.j.a.b.q2.l;
import b.j.a.b.r0;

import com.prireren.proguides.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import v.a.h.c.b_2;
import y.u.c.j;

/**
 * Player control overlay. It forwards button, seek bar and touch events to every registered
 * ControlChangeListener, and receives player callbacks through o1.c. Listeners are notified in the
 * order they were added.
 */
public final class NativeControls extends RelativeLayout implements View.OnClickListener, o1.c, SeekBar.OnSeekBarChangeListener {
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
    public boolean fullscreen;
    public float touchDownX;
    public float touchDownY;
    public a2 player;
    public boolean seeking;
    public b_2 fullscreenTimer;
    public boolean ready;
    public AppCompatSeekBar seekBar;
    public AppCompatTextView seekBarText;
    public AppCompatTextView durationText;
    public AppCompatImageButton playPauseButton;
    public AppCompatImageButton fullScreenPlayerButton;
    public AppCompatImageButton fastForwardButton;
    public AppCompatImageButton rewindButton;
    public ArrayList<ControlChangeListener> controlChangeListeners;
    public PlayerMode playerMode;
    public b_2 hideTimer;
    public b_2 bufferTimer;
    public PlayerView playerView;
    public AppCompatImageButton skipButton;
    public final PinchZoomListener gestureListener;
    public final ScaleGestureDetector scaleGestureDetector;
    public final int tapSlop;
    public final int doubleTapTimeout;
    public long lastTouchTime;

    /**
     * All child views are looked up once here. The getters below rely on this, because each getter
     * throws when its field is still null.
     */
    public NativeControls(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j.e(context, "context");
        j.e(context, "context");

        // Because a root is passed, View.inflate attaches the layout to this view and returns this
        // view, so mainView is the control itself. Any findViewById cast fails with
        // ClassCastException if the layout's view types change.
        View view = View.inflate(context, R.layout.content_stream_controls, this);
        j.d(view, "inflate(context, R.layou…nt_stream_controls, this)");
        setMainView(view);

        View findViewById = getMainView().findViewById(R.id.controls_play_btn);
        j.d(findViewById, "mainView.findViewById(R.id.controls_play_btn)");
        setPlayPauseButton((AppCompatImageButton) findViewById);

        View findViewById2 = getMainView().findViewById(R.id.controls_forward_btn);
        j.d(findViewById2, "mainView.findViewById(R.id.controls_forward_btn)");
        setFastForwardButton((AppCompatImageButton) findViewById2);

        View findViewById3 = getMainView().findViewById(R.id.controls_rewind_btn);
        j.d(findViewById3, "mainView.findViewById(R.id.controls_rewind_btn)");
        setRewindButton((AppCompatImageButton) findViewById3);

        View findViewById4 = getMainView().findViewById(R.id.controls_fullscreen_player_btn);
        j.d(findViewById4, "mainView.findViewById(R.…ls_fullscreen_player_btn)");
        setFullScreenPlayerButton((AppCompatImageButton) findViewById4);

        View findViewById5 = getMainView().findViewById(R.id.controls_seek_bar);
        j.d(findViewById5, "mainView.findViewById(R.id.controls_seek_bar)");
        setSeekBar((AppCompatSeekBar) findViewById5);

        View findViewById6 = getMainView().findViewById(R.id.controls_seekbar_txt);
        j.d(findViewById6, "mainView.findViewById(R.id.controls_seekbar_txt)");
        setSeekBarText((AppCompatTextView) findViewById6);

        View findViewById7 = getMainView().findViewById(R.id.controls_container);
        j.d(findViewById7, "mainView.findViewById(R.id.controls_container)");
        setContainer((ConstraintLayout) findViewById7);

        View findViewById8 = getMainView().findViewById(R.id.controls_previous_btn);
        j.d(findViewById8, "mainView.findViewById(R.id.controls_previous_btn)");
        setPreviousButton((AppCompatImageButton) findViewById8);

        View findViewById9 = getMainView().findViewById(R.id.controls_skip_btn);
        j.d(findViewById9, "mainView.findViewById(R.id.controls_skip_btn)");
        setSkipButton((AppCompatImageButton) findViewById9);

        View findViewById10 = getMainView().findViewById(R.id.controls_title_container);
        j.d(findViewById10, "mainView.findViewById(R.…controls_title_container)");
        setTitleContainer((LinearLayout) findViewById10);

        View findViewById11 = getMainView().findViewById(R.id.controls_chapter_title_txt);
        j.d(findViewById11, "mainView.findViewById(R.…ntrols_chapter_title_txt)");
        setChapterTitle((AppCompatTextView) findViewById11);

        View findViewById12 = getMainView().findViewById(R.id.controls_segment_title_txt);
        j.d(findViewById12, "mainView.findViewById(R.…ntrols_segment_title_txt)");
        setSegmentTitle((AppCompatTextView) findViewById12);

        View findViewById13 = getMainView().findViewById(R.id.controls_duration_txt);
        j.d(findViewById13, "mainView.findViewById(R.id.controls_duration_txt)");
        setDurationText((AppCompatTextView) findViewById13);

        View findViewById14 = getMainView().findViewById(R.id.controls_back_player_button);
        j.d(findViewById14, "mainView.findViewById(R.…trols_back_player_button)");
        setBackPlayerButton((AppCompatImageButton) findViewById14);

        View findViewById15 = getMainView().findViewById(R.id.rating_view);
        j.d(findViewById15, "mainView.findViewById(R.id.rating_view)");
        setRatingView((MaterialRatingBar) findViewById15);

        View findViewById16 = getMainView().findViewById(R.id.rating_txt);
        j.d(findViewById16, "mainView.findViewById(R.id.rating_txt)");
        setRatingText((AppCompatTextView) findViewById16);

        View findViewById17 = getMainView().findViewById(R.id.rated_txt);
        j.d(findViewById17, "mainView.findViewById(R.id.rated_txt)");
        setRatedText((AppCompatTextView) findViewById17);

        getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_play);
        getSeekBar().setProgress(0);
        AppCompatTextView seekBarText = getSeekBarText();
        // This is the same placeholder that onProgressChanged shows whenever duration is not
        // positive.
        String init = "00:00:00";
        seekBarText.setText(init);
        getDurationText().setText(init);
        getPlayPauseButton().setOnClickListener(this);
        getFastForwardButton().setOnClickListener(this);
        getRewindButton().setOnClickListener(this);
        getFullScreenPlayerButton().setOnClickListener(this);
        getPreviousButton().setOnClickListener(this);
        getSkipButton().setOnClickListener(this);
        getSeekBar().setOnSeekBarChangeListener(this);
        getBackPlayerButton().setOnClickListener(this);

        this.controlChangeListeners = new ArrayList<>();
        // The field is assigned directly, not through setPlayerMode, so the skip and previous
        // buttons stay visible after construction.
        this.playerMode = PlayerMode.RECORDING;

        this.gestureListener = new PinchZoomListener(this);

        this.scaleGestureDetector = new ScaleGestureDetector(context, this.gestureListener);
        // Both values are compared in onTouchEvent. A finger must lift within 1000 ms of touching
        // down, and move less than 15 dp, for the touch to count as a tap.
        this.doubleTapTimeout = 1000;
        this.tapSlop = 15;
    }

    @Override
    public void S(boolean playWhenReady, int playbackState) {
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
                // onPlaybackStarted fires only on the first ready state. It fires again only after
                // setReady(false), because neither the ended state nor anything else here clears
                // the flag.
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

            case 4:
                // The icon is reset here because playback stopped without a pause click.
                this.getPlayPauseButton().setImageResource(R.drawable.ic_video_controls_play);
                Iterator<ControlChangeListener> endedIterator = this.controlChangeListeners.iterator();

                while (endedIterator.hasNext()) {
                    ControlChangeListener listener = endedIterator.next();
                    listener.onPlaybackEnded();
                }
            default:
                break;
        }
    }

    /**
     * Only the alpha changes. A transparent overlay still receives touches, which is how a tap can
     * bring it back.
     */
    public final void setOverlayVisible(boolean visible) {
        this.setAlpha(visible ? 1.0F : 0.0F);
    }

    /**
     * The exact 1.0 test means any other alpha, even 0.5, counts as hidden, so that call shows the
     * controls. Listeners are told before the alpha changes.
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
     * The earlier subscription is disposed first, so repeated calls leave just one pending timer
     * feeding PlaybackPositionObserver.
     */
    public final void scheduleAutoHide() {
        b_2 disposable = this.hideTimer;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        this.hideTimer = v.a.h.b.d.g(1L, TimeUnit.SECONDS).h(v.a.h.a.c.b_2.a()).j(new PlaybackPositionObserver(this));
    }

    /**
     * Each timer is null-checked and skipped when already disposed. A repeated call therefore only
     * repeats the player call.
     */
    public final void releaseTimers() {
        a2 player = this.player;
        if (player != null) {
            player.e.t(this);
        }

        b_2 hideTimer = this.hideTimer;
        if (hideTimer != null && !hideTimer.isDisposed()) {
            hideTimer.dispose();
        }

        b_2 fullscreenTimer = this.fullscreenTimer;
        if (fullscreenTimer != null && !fullscreenTimer.isDisposed()) {
            fullscreenTimer.dispose();
        }

        b_2 bufferTimer = this.bufferTimer;
        if (bufferTimer != null && !bufferTimer.isDisposed()) {
            bufferTimer.dispose();
        }

    }

    /**
     * Each view getter follows the same pattern: a null field never returns, because j.l is called
     * and then null is thrown.
     */
    public final AppCompatImageButton getBackPlayerButton() {
        AppCompatImageButton backPlayerButton = this.backPlayerButton;
        if (backPlayerButton == null) {
            j.l("backPlayerButton");
            throw null;
        } else {
            return backPlayerButton;
        }
    }

    public final AppCompatTextView getChapterTitle() {
        AppCompatTextView chapterTitle = this.chapterTitle;
        if (chapterTitle == null) {
            j.l("chapterTitle");
            throw null;
        } else {
            return chapterTitle;
        }
    }

    public final ConstraintLayout getContainer() {
        ConstraintLayout container = this.container;
        if (container == null) {
            j.l("container");
            throw null;
        } else {
            return container;
        }
    }

    public final ArrayList<ControlChangeListener> getControlChangeListeners() {
        return this.controlChangeListeners;
    }

    public final AppCompatTextView getDurationText() {
        AppCompatTextView durationText = this.durationText;
        if (durationText == null) {
            j.l("durationText");
            throw null;
        } else {
            return durationText;
        }
    }

    public final AppCompatImageButton getFastForwardButton() {
        AppCompatImageButton fastForwardButton = this.fastForwardButton;
        if (fastForwardButton == null) {
            j.l("fastForwardButton");
            throw null;
        } else {
            return fastForwardButton;
        }
    }

    public final AppCompatImageButton getFullScreenPlayerButton() {
        AppCompatImageButton fullScreenPlayerButton = this.fullScreenPlayerButton;
        if (fullScreenPlayerButton == null) {
            j.l("fullScreenPlayerButton");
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
            j.l("mainView");
            throw null;
        } else {
            return mainView;
        }
    }

    public final AppCompatImageButton getPlayPauseButton() {
        AppCompatImageButton playPauseButton = this.playPauseButton;
        if (playPauseButton == null) {
            j.l("playPauseButton");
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
            j.l("previousButton");
            throw null;
        } else {
            return previousButton;
        }
    }

    public final AppCompatTextView getRatedText() {
        AppCompatTextView ratedText = this.ratedText;
        if (ratedText == null) {
            j.l("ratedText");
            throw null;
        } else {
            return ratedText;
        }
    }

    public final AppCompatTextView getRatingText() {
        AppCompatTextView ratingText = this.ratingText;
        if (ratingText == null) {
            j.l("ratingText");
            throw null;
        } else {
            return ratingText;
        }
    }

    public final MaterialRatingBar getRatingView() {
        MaterialRatingBar ratingView = this.ratingView;
        if (ratingView == null) {
            j.l("ratingView");
            throw null;
        } else {
            return ratingView;
        }
    }

    public final AppCompatImageButton getRewindButton() {
        AppCompatImageButton rewindButton = this.rewindButton;
        if (rewindButton == null) {
            j.l("rewindButton");
            throw null;
        } else {
            return rewindButton;
        }
    }

    public final AppCompatSeekBar getSeekBar() {
        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar == null) {
            j.l("seekBar");
            throw null;
        } else {
            return seekBar;
        }
    }

    public final AppCompatTextView getSeekBarText() {
        AppCompatTextView seekBarText = this.seekBarText;
        if (seekBarText == null) {
            j.l("seekBarText");
            throw null;
        } else {
            return seekBarText;
        }
    }

    public final AppCompatTextView getSegmentTitle() {
        AppCompatTextView segmentTitle = this.segmentTitle;
        if (segmentTitle == null) {
            j.l("segmentTitle");
            throw null;
        } else {
            return segmentTitle;
        }
    }

    public final AppCompatImageButton getSkipButton() {
        AppCompatImageButton skipButton = this.skipButton;
        if (skipButton == null) {
            j.l("skipButton");
            throw null;
        } else {
            return skipButton;
        }
    }

    public final LinearLayout getTitleContainer() {
        LinearLayout titleContainer = this.titleContainer;
        if (titleContainer == null) {
            j.l("titleContainer");
            throw null;
        } else {
            return titleContainer;
        }
    }

    @Override
    public void onClick(View v) {
        j.e(v, "v");
        // playPause becomes true only when this click paused a player for which B() was true. The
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
            case R.id.controls_fullscreen_player_btn:
                // The flag is toggled before the listeners run, so they receive the new value.
                this.setFullscreen(!this.fullscreen);
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onFullscreenChanged(this.fullscreen);
                }
                break;
            case R.id.controls_forward_btn:
                a2 player = this.player;
                if (player != null) {
                    // The new position is the value of S() plus 10000, with no upper bound applied
                    // here.
                    player.a((player != null ? player.S() : 0L) + (long) 10000);
                }
                break;
            case R.id.controls_play_btn:
                playing = false;
                player = this.player;
                if (player != null && player.B()) {
                    playing = true;
                }

                if (playing) {
                    player = this.player;
                    if (player != null) {
                        player.w(false);
                    }
                    playPause = true;
                } else {
                    player = this.player;
                    if (player != null) {
                        player.w(true);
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
                // The result is clamped at zero. For example, S() = 4000 gives -6000, which is
                // sent as 0.
                long rewindPos = (player != null ? player.S() : 0L) - (long) 10000;
                if (rewindPos < 0L) {
                    rewindPos = 0L;
                }

                player = this.player;
                if (player != null) {
                    player.a(rewindPos);
                }
                break;
            case R.id.controls_skip_btn:
                iterator = this.controlChangeListeners.iterator();

                while (iterator.hasNext()) {
                    ControlChangeListener listener = (ControlChangeListener) iterator.next();
                    listener.onSkipClicked();
                }
        }

        // This runs after every click, including back, previous and skip, and also for ids not
        // handled above.
        iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = (ControlChangeListener) iterator.next();
            listener.onPlayPauseToggled(playPause);
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        j.e(seekBar, "seekBar");
        String durationText = "00:00:00";
        String seekBarText = durationText;
        long duration = 0L;
        Iterator iterator;
        // While the user is dragging, each step keeps the controls shown.
        if (this.seeking) {
            iterator = this.controlChangeListeners.iterator();

            while (iterator.hasNext()) {
                ControlChangeListener listener = (ControlChangeListener) iterator.next();
                listener.showControls();
            }
        }

        a2 player = this.player;

        if (player!=null) {
            duration = player.L();
        }

        // With a zero or negative duration both labels fall back to "00:00:00".
        if (duration > (long) 0) {
            seekBarText = TimeFormatter.INSTANCE.formatHoursMinutesSeconds(progress);
            durationText = TimeFormatter.INSTANCE.formatHoursMinutesSeconds(duration);
        }

        this.getSeekBarText().setText(seekBarText);
        this.getDurationText().setText(durationText);

        if (fromUser) {
            // With a negative duration, progress is offset by it. For example, duration -60000 and
            // progress 30000 give -30000. A result of exactly 0, such as progress 60000, is sent
            // as -1 instead.
            if (duration < (long) 0) {
                long pos = (long) progress + duration;
                if (pos == (long) 0) {
                    pos = (long) -1;
                }

                a2 player2 = this.player;

                if (player2 != null) {
                    player2.a(pos);
                }
            } else {
                a2 player3 = this.player;

                if (player3 != null) {
                    player3.a(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        j.e(seekBar, "seekBar");
        // The flag is read by onProgressChanged and cleared in onStopTrackingTouch.
        this.seeking = true;
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.showControls();
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        j.e(seekBar, "seekBar");
        this.seeking = false;
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.onSeekFinished();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event counts as one pointer. It then matches neither the down branch nor the up
        // branch and still returns true.
        if ((event == null ? 1 : event.getPointerCount()) > 1) {
            // Two or more pointers go only to the pinch detector, so multi-finger gestures never
            // toggle the controls.
            return this.scaleGestureDetector.onTouchEvent(event);
        } else {
            // Action 1 is ACTION_UP. The down time and position compared here are the ones stored
            // on the last ACTION_DOWN.
            if ((event == null || event.getActionMasked() != 1 ? 0 : 1) != 0) {
                if (System.currentTimeMillis() - this.lastTouchTime < (long) this.doubleTapTimeout) {
                    float dx = this.touchDownX - event.getX();
                    float dy = this.touchDownY - event.getY();
                    // Dividing by density turns the pixel distance into dp. For example, a 20 px
                    // move at density 2.0 is 10 dp, which is under the 15 dp slop, so the controls
                    // toggle.
                    float dist = (float) Math.sqrt((double) (dx * dx + dy * dy)) / this.getResources().getDisplayMetrics().density;
                    if (dist < (float) this.tapSlop) {
                        this.toggleControls();
                    }
                }

                // Releasing the parent on up undoes the request made on down, so scrolling parents
                // can intercept the next gesture.
                this.getParent().requestDisallowInterceptTouchEvent(false);
            } else if ((event == null || event.getActionMasked() != 0 ? 0 : 1) != 0) {
                // Action 0 is ACTION_DOWN. Claiming the touch stream here keeps the parent from
                // stealing the gesture before the up event arrives.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.lastTouchTime = System.currentTimeMillis();
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
            }

            // Returning true for every single-pointer event keeps the later move and up events
            // coming to this view.
            return true;
        }
    }

    public final void setBackPlayerButton(AppCompatImageButton backPlayerButton) {
        j.e(backPlayerButton, "<set-?>");
        this.backPlayerButton = backPlayerButton;
    }

    public final void setChapterTitle(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.chapterTitle = view;
    }

    public final void setContainer(ConstraintLayout layout) {
        j.e(layout, "<set-?>");
        this.container = layout;
    }

    public final void setControlChangeListeners(ArrayList<ControlChangeListener> listeners) {
        j.e(listeners, "<set-?>");
        this.controlChangeListeners = listeners;
    }

    public final void setDurationText(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.durationText = view;
    }

    public final void setFastForwardButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.fastForwardButton = button;
    }

    public final void setFullScreenPlayerButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.fullScreenPlayerButton = button;
    }

    /**
     * Any pending fullscreen timer is dropped whichever way the mode changes.
     */
    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        b_2 timer = this.fullscreenTimer;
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
        // rated text is hidden when entering fullscreen, but its alpha is left as it is when
        // leaving.
        if (fullscreen) {
            this.getRatedText().setAlpha(0.0F);
        }

    }

    public final void setMainView(View view) {
        j.e(view, "<set-?>");
        this.mainView = view;
    }

    public final void setPlayPauseButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.playPauseButton = button;
    }

    public final void setPlayerMode(PlayerMode value) {
        j.e(value, "value");
        // This switches on ordinal, so reordering PlayerMode changes the behaviour: 0 is LIVE, 1
        // is RECORDING and 2 is COURSE. LIVE only stops the hide timer, and RECORDING hides skip
        // and previous.
        switch (value.ordinal()) {
            case 0:
                b_2 timer = this.hideTimer;
                if (timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
                break;
            case 2:
                break;
            default:
                // Visibility 8 is View.GONE. No branch here makes these buttons visible again, so
                // a later switch to COURSE or LIVE leaves them gone.
                this.getSkipButton().setVisibility(8);
                this.getPreviousButton().setVisibility(8);
        }

        this.playerMode = value;
    }

    public final void setPreviousButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.previousButton = button;
    }

    public final void setRatedText(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.ratedText = view;
    }

    public final void setRatingText(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.ratingText = view;
    }

    public final void setRatingView(MaterialRatingBar bar) {
        j.e(bar, "<set-?>");
        this.ratingView = bar;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setRewindButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.rewindButton = button;
    }

    public final void setSeekBar(AppCompatSeekBar bar) {
        j.e(bar, "<set-?>");
        this.seekBar = bar;
    }

    public final void setSeekBarText(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.seekBarText = view;
    }

    public final void setSegmentTitle(AppCompatTextView view) {
        j.e(view, "<set-?>");
        this.segmentTitle = view;
    }

    public final void setSkipButton(AppCompatImageButton button) {
        j.e(button, "<set-?>");
        this.skipButton = button;
    }

    public final void setTitleContainer(LinearLayout layout) {
        j.e(layout, "<set-?>");
        this.titleContainer = layout;
    }

    @Override
    public void u(r0 error) {
        // Every listener receives the same error object.
        j.e(error, "error");
        Iterator<ControlChangeListener> iterator = this.controlChangeListeners.iterator();

        while (iterator.hasNext()) {
            ControlChangeListener listener = iterator.next();
            listener.onPlayerError(error);
        }

    }


    @Override
    public void x0(boolean isPlaying) {

        // The icon follows the player's playing state rather than the button clicks, so pauses
        // that come from elsewhere also show the play icon.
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
     * This and the remaining o1.c callbacks pass this view and their arguments unchanged to a p1
     * helper.
     */
    @Override
    public void B(c2 timeline, int reason) {
        p1.t(this, timeline, reason);
    }

    @Override
    public void E(int value) {
        p1.j(this, value);
    }

    @Override
    public void J(e1 metadata) {
        p1.g(this, metadata);
    }

    @Override
    public void K(boolean value) {
        p1.r(this, value);
    }

    @Override
    public void O(o1 source, o1.d events) {
        p1.b(this, source, events);
    }

    @Override
    public void Y(c2 timeline, Object manifest, int reason) {
        p1.u(this, timeline, manifest, reason);
    }

    @Override
    public void Z(int value) {
        p1.p(this, value);
    }

    @Override
    public void b() {
        p1.q(this);
    }

    @Override
    public void b0(d1 item, int reason) {
        p1.f(this, item, reason);
    }

    @Override
    public void i0(boolean value, int reason) {
        p1.h(this, value, reason);
    }

    @Override
    public void k(o1.f oldPosition, o1.f newPosition, int reason) {
        p1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void k0(s0 groups, l selections) {
        p1.v(this, groups, selections);
    }

    @Override
    public void l(int value) {
        p1.k(this, value);
    }

    @Override
    public void n(boolean value) {
        p1.e(this, value);
    }

    @Override
    public void o(int value) {
        p1.n(this, value);
    }

    @Override
    public void o0(m1 parameters) {
        p1.i(this, parameters);
    }

    @Override
    public void p(List items) {
        p1.s(this, items);
    }

    @Override
    public void w(boolean value) {
        p1.c(this, value);
    }

    @Override
    public void x(o1.b_2 commands) {
        p1.a(this, commands);
    }


    public interface ControlChangeListener {
        void hideControls();

        void onBackClicked();

        void onBufferingEnded();

        void onBufferingStarted();

        void onFullscreenChanged(boolean isFullscreen);

        void onIsPlayingChanged(boolean isPlaying);

        void onPlaybackEnded();

        void onPlaybackStarted();

        void onPlayPauseToggled(boolean isPlaying);

        void onPlayerError(r0 error);

        void onPreviousClicked();

        void onSeekFinished();

        void onSeekPositionChanged(int position);

        void onSkipClicked();

        void setControlsVisible(boolean isVisible);

        void showControls();
    }

    /**
     * Only LIVE, RECORDING and COURSE exist, and setPlayerMode relies on their order.
     */
    public static enum PlayerMode {
        LIVE,
        RECORDING,
        COURSE;
    }

}
