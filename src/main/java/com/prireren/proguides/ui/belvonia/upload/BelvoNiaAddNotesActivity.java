/*
 * Hosts a video review screen where the user plays a video, scrubs it and manages a list of notes.
 * onCreate binds the layout, reads a required VodVideoInfo from the intent, and sets up a vertical
 * notes list whose adapter reads the same comments list the view model holds. preparePlayer builds
 * the SimpleExoPlayer and releasePlayer frees it; they are paired as onStart/onStop above API 23
 * and as onResume/onPause at API 23 and below. While the screen is resumed, a one-second Rx
 * interval delivers ticks on the main thread to AddNotesProgressListener. The seek bar works in
 * milliseconds: it updates both timestamp labels and, when the user drags it, seeks the player.
 * Tapping a note offers a single Delete action that removes that entry from the view model's list.
 */
package com.prireren.proguides.ui.belvonia.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BelvoNiaAddNotesBinding;
import app.ui.decor.BottomEdgeSpacingDecoration;
import app.conversation.PagingFlowFactory;
import app.vod.review.AddNotesActivityBase;
import app.vod.review.AddNotesCloseClickListener;
import app.vod.review.AddNotesProgressListener;
import app.vod.review.NoteInputVisibilityListener;
import app.vod.review.NoteSendClickListener;
import app.vod.review.NoteToggleClickListener;
import app.vod.review.NotesResultListener;
import app.vod.review.OpenPlayerDetailsClickListener;
import app.vod.review.SendNoteClickListener;
import app.vod.review.BelvoNiaNotesAdapter;
import app.vod.review.VodVideoInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.player.NativeControls;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

public final class BelvoNiaAddNotesActivity extends AddNotesActivityBase implements NativeControls.ControlChangeListener, SeekBar.OnSeekBarChangeListener, BelvoNiaNotesAdapter.NoteItemClickCallback, Player.EventListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Creates nothing up front; the view model is resolved on the first getViewModel call, and the
     * store and factory are read from this activity at that moment.
     */
    public final Lazy viewModelLazy;
    public BelvoNiaAddNotesBinding binding;
    public BelvoNiaNotesAdapter notesAdapter;
    public VodVideoInfo videoInformation;
    /**
     * Null until preparePlayer builds it, and null again after releasePlayer.
     */
    public SimpleExoPlayer player;
    public long playerPosition;
    public long duration;
    /**
     * True only while the user's finger is on the seek bar, from onStartTrackingTouch until
     * onStopTrackingTouch.
     */
    public boolean isSeeking;
    /**
     * The one-second tick subscription started in onResume; it stays null until then and is
     * disposed in onPause.
     */
    public Disposable timerDisposable;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public BelvoNiaAddNotesActivity() {
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);

        // Both providers are invoked only on the first getValue, after the activity has been
        // attached and created, not during construction.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BelvoNiaAddNotesViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProducer
        );

        // Result launchers must be registered before the activity reaches the started state, so
        // registration happens at construction rather than on demand.
        ActivityResultLauncher<Intent> newLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NotesResultListener(this));

        activityResultLauncher = newLauncher;
    }

    /**
     * The first call looks up the view model in this activity's ViewModelStore and creates it
     * through the default factory if it is absent; later calls return the cached instance. Calling
     * this before the activity is attached to its application fails, because the store is not
     * available yet.
     */
    public final BelvoNiaAddNotesViewModel getViewModel() {
        return (BelvoNiaAddNotesViewModel) viewModelLazy.getValue();
    }

    /**
     * Builds the player only once, but re-adds this listener and the media source on every call.
     * The icon is reset to play first; onIsPlayingChanged switches it to pause only when playback actually starts.
     */
    public final void preparePlayer() {
        binding.playButton.setImageResource(R.drawable.ic_vod_review_play);

        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            binding.exoPlayer.setPlayer(player);
        }

        if (player != null) {
            player.addListener(this);
        }

        if (player != null) {
            // videoInformation is set in onCreate, which always runs before onStart and onResume
            // call this method.
            Uri playerUri = Uri.parse(videoInformation.url);

            PagingFlowFactory.setMediaSource(player, this, playerUri);
        }
    }

    public final void releasePlayer() {
        // Release the player only if it's not released yet
        if (player != null) {
            if (player != null) {
                player.release();
            }
            // Clearing the field makes the next preparePlayer build a new instance, and lets the
            // null check in onResume see the release.
            player = null;
        }
    }

    // Binds every view of the layout; a missing view is reported by its resource name
    private static BelvoNiaAddNotesBinding bindViews(View root) {
        AppCompatImageView addButton = (AppCompatImageView) root.findViewById(R.id.add_btn);
        if (addButton == null) {
            throw missingView(root, R.id.add_btn);
        }
        AppBarLayout appbarLayout = (AppBarLayout) root.findViewById(R.id.appbar_layout);
        if (appbarLayout == null) {
            throw missingView(root, R.id.appbar_layout);
        }
        AppCompatTextView atTimestampText = (AppCompatTextView) root.findViewById(R.id.at_timestamp_txt);
        if (atTimestampText == null) {
            throw missingView(root, R.id.at_timestamp_txt);
        }
        ContentLoadingProgressBar bufferingLoadingView =
                (ContentLoadingProgressBar) root.findViewById(R.id.buffering_loading_view);
        if (bufferingLoadingView == null) {
            throw missingView(root, R.id.buffering_loading_view);
        }
        AppCompatImageView closeButton = (AppCompatImageView) root.findViewById(R.id.close_btn);
        if (closeButton == null) {
            throw missingView(root, R.id.close_btn);
        }
        AppCompatSeekBar controlsSeekBar = (AppCompatSeekBar) root.findViewById(R.id.controls_seek_bar);
        if (controlsSeekBar == null) {
            throw missingView(root, R.id.controls_seek_bar);
        }
        View divider = root.findViewById(R.id.divider);
        if (divider == null) {
            throw missingView(root, R.id.divider);
        }
        PlayerView exoPlayer = (PlayerView) root.findViewById(R.id.exo_player);
        if (exoPlayer == null) {
            throw missingView(root, R.id.exo_player);
        }
        AppCompatButton nextButton = (AppCompatButton) root.findViewById(R.id.next_btn);
        if (nextButton == null) {
            throw missingView(root, R.id.next_btn);
        }
        LinearLayout nextButtonContainer = (LinearLayout) root.findViewById(R.id.next_btn_container);
        if (nextButtonContainer == null) {
            throw missingView(root, R.id.next_btn_container);
        }
        AppCompatButton noteButton = (AppCompatButton) root.findViewById(R.id.note_btn);
        if (noteButton == null) {
            throw missingView(root, R.id.note_btn);
        }
        AppCompatEditText noteEditText = (AppCompatEditText) root.findViewById(R.id.note_et);
        if (noteEditText == null) {
            throw missingView(root, R.id.note_et);
        }
        RecyclerView notesRecyclerView = (RecyclerView) root.findViewById(R.id.notes_rv);
        if (notesRecyclerView == null) {
            throw missingView(root, R.id.notes_rv);
        }
        AppCompatImageButton playButton = (AppCompatImageButton) root.findViewById(R.id.play_btn);
        if (playButton == null) {
            throw missingView(root, R.id.play_btn);
        }
        RelativeLayout sendContainer = (RelativeLayout) root.findViewById(R.id.send_container);
        if (sendContainer == null) {
            throw missingView(root, R.id.send_container);
        }
        AppCompatTextView timestampText = (AppCompatTextView) root.findViewById(R.id.timestamp_txt);
        if (timestampText == null) {
            throw missingView(root, R.id.timestamp_txt);
        }
        ConstraintLayout toolbar = (ConstraintLayout) root.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missingView(root, R.id.toolbar);
        }
        // The inflated root must itself be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        return new BelvoNiaAddNotesBinding((ConstraintLayout) root, addButton, appbarLayout, atTimestampText,
                bufferingLoadingView, closeButton, controlsSeekBar, divider, exoPlayer, nextButton,
                nextButtonContainer, noteButton, noteEditText, notesRecyclerView, playButton,
                sendContainer, timestampText, toolbar);
    }

    private static NullPointerException missingView(View root, int id) {
        // getResourceName returns the full package:type/entry name, so the message points at the
        // exact layout id that is missing.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and checked by bindViews before setContentView, so a missing
        // view fails before anything is shown.
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_add_notes, null, false);
        binding = bindViews(root);
        setContentView(root);

        Parcelable videoInfoExtra = getIntent().getParcelableExtra("com.prireren.proguides.VIDEO_INFO");
        // requireNonNull makes a missing extra fail here with NullPointerException, rather than
        // later inside preparePlayer.
        videoInformation = (VodVideoInfo) Objects.requireNonNull(videoInfoExtra);

        notesAdapter = new BelvoNiaNotesAdapter();
        // Routes the adapter's note clicks to onNoteClicked below.
        notesAdapter.itemClickListener = (this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, 1, false);

        binding.notesRecyclerView.setItemAnimator(null);
        binding.notesRecyclerView.setLayoutManager(linearLayoutManager);
        binding.notesRecyclerView.addItemDecoration(new BottomEdgeSpacingDecoration(0f, 1));
        binding.notesRecyclerView.setAdapter(notesAdapter);

        // The adapter receives a reference to the view model's own list, not a copy, so removals
        // made in onNoteClicked reach the adapter once notifyDataSetChanged runs.
        notesAdapter.asyncComments = getViewModel().comments;
        binding.closeButton.setOnClickListener(new AddNotesCloseClickListener(this));
        binding.playButton.setOnClickListener(new NoteToggleClickListener(this));
        binding.noteButton.setOnClickListener(new NoteSendClickListener(this));
        binding.nextButton.setOnClickListener(new OpenPlayerDetailsClickListener(this));
        binding.controlsSeekBar.setOnSeekBarChangeListener(this);

        NoteInputVisibilityListener listener = new NoteInputVisibilityListener(this);

        // Keyboard visibility tracking needs a window that gets resized by the soft input: a
        // window in SOFT_INPUT_ADJUST_NOTHING mode throws IllegalArgumentException. The layout
        // listener sits on the window's root view and is removed through this activity's
        // lifecycle.
        KeyboardVisibilityEvent.setEventListener(this, this, listener);

        binding.addButton.setOnClickListener(new SendNoteClickListener(this));
        binding.exoPlayer.requestFocus();
    }

    @Override
    public void onDestroy() {
        // releasePlayer does nothing when onPause or onStop has already released the player, so
        // repeating it here is harmless.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // At API 23 and below the player lives from onResume to onPause; above that it lives from
        // onStart to onStop, because from API 24 a paused activity can still be visible in
        // multi-window mode.
        if (Util.SDK_INT <= 23) {
            binding.exoPlayer.onPause();
            releasePlayer();
        }

        // This runs at every API level, so progress ticks stop whenever the screen leaves the
        // foreground.
        Disposable cachedDisposable = timerDisposable;
        if (cachedDisposable != null) {
            if (!cachedDisposable.isDisposed()) {
                cachedDisposable.dispose();
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // At API 23 and below, onPause released the player, so it is rebuilt here; the null check
        // also rebuilds it on newer APIs if no player exists.
        if (Util.SDK_INT <= 23 || player == null) {
            preparePlayer();
            binding.exoPlayer.onResume();
        }

        // Any earlier subscription is disposed first, so at most one timer ticks at a time.
        Disposable cachedDisposable = timerDisposable;
        if (cachedDisposable != null) {
            if (!cachedDisposable.isDisposed()) {
                cachedDisposable.dispose();
            }
        }

        // interval emits 0, 1, 2 and so on once a second on the computation scheduler; observeOn
        // moves each tick to the main thread so the listener can touch views.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddNotesProgressListener(this));

        super.onResume();
    }

    @Override
    public void onStart() {
        // Above API 23 the player is created on start and kept through pause, matching the release
        // in onStop.
        if (Util.SDK_INT > 23) {
            preparePlayer();
            binding.exoPlayer.onResume();
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        if (Util.SDK_INT > 23) {
            binding.exoPlayer.onPause();
            releasePlayer();
        }

        super.onStop();
    }

    @Override
    public void onNoteClicked(int position) {
        // A one-item list, so index 0 is the only selection the dialog can report.
        List<CharSequence> listItems =
                CollectionsKt.listOf("Delete");

        // Kotlin function object for the list selection; it captures position from the click, so
        // the entry deleted is the one that was tapped.
        final class DeleteConfirmListener extends Lambda implements Function3 {
            @Override
            public Object invoke(Object dialog, Object index, Object text) {
                int selectedIndex = ((Number) index).intValue();

                if (selectedIndex == 0) {
                    getViewModel().comments.remove(position);

                    // A full refresh is needed because the removal shifts the position of every
                    // row that follows.
                    notesAdapter.notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }

            DeleteConfirmListener() {
                super(3);
            }
        }

        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());

        DialogListExtKt.listItems(dialog, null, listItems, null, true, new DeleteConfirmListener());

        // Ties the dialog to this activity's lifecycle so that it is dismissed when the activity
        // is destroyed.
        LifecycleExtKt.lifecycleOwner(dialog, this);
        dialog.show();
    }

    // Player control callbacks not used on this screen
    @Override
    public void onPlaybackStarted() {
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
    }

    @Override
    public void onPlayPauseToggled(boolean isPlaying) {
    }

    @Override
    public void onPlaybackEnded() {
    }

    public void onPlaybackError(ExoPlaybackException error) {
    }

    @Override
    public void onSkipClicked() {
    }

    @Override
    public void onBackClicked() {
    }

    @Override
    public void setControlsVisible(boolean isVisible) {
    }

    @Override
    public void onBufferingStarted() {
    }

    @Override
    public void onPreviousClicked() {
    }

    @Override
    public void onBufferingEnded() {
    }

    @Override
    public void showControls() {
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void onSeekPositionChanged(int position) {
    }

    @Override
    public void onSeekFinished() {
    }

    public void onCaptionsToggled(boolean enabled) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The state values are Player constants: 2 is STATE_BUFFERING, 3 is STATE_READY and 4 is
        // STATE_ENDED. The spinner shows only while buffering.
        if (playbackState == 2) {
            binding.bufferingLoadingView.show();
        } else {
            binding.bufferingLoadingView.hide();
        }

        if (playbackState == 3) {
            SimpleExoPlayer cachedPlayer = player;

            // When playback is ready, playerPosition receives the player's duration, or 0 if the
            // player has been released.
            playerPosition = cachedPlayer == null ? 0L : cachedPlayer.getDuration();
        } else if (playbackState == 4) {
            // When playback ends, the button goes back to the play icon.
            binding.playButton.setImageResource(R.drawable.ic_vod_review_play);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // This follows actual playback rather than play-when-ready, so during buffering the play
        // icon shows even if play was requested.
        if (isPlaying) {
            binding.playButton.setImageResource(R.drawable.ic_vod_review_pause);
        } else {
            binding.playButton.setImageResource(R.drawable.ic_vod_review_play);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String timeString;

        // getDuration returns a negative C.TIME_UNSET while the length is unknown, and 0 is used
        // when there is no player; in both cases the label falls to the 00:00 branch.
        long total = player == null ? 0L : player.getDuration();

        if (total > 0L) {
            try {
                long millis = 1000;
                // progress is in milliseconds. For example, 125000 gives 125 s, which splits into
                // 2 min 5 s below and is shown as 02:05; abs turns a negative value into its
                // positive time.
                long totalSeconds = Math.abs(progress / millis);
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                // Arrays.copyOf only rebuilds the two-element varargs array. Each field is
                // zero-padded to two digits, and minutes past 99 simply widen.
                timeString = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
            } catch (Exception e4) {
                // A formatting failure leaves both labels blank instead of throwing out of the
                // callback.
                timeString = "";
            }
        } else {
            timeString = "00:00";
        }

        binding.timestampText.setText(timeString);

        // The same text, prefixed with @, goes into the second label.
        binding.atTimestampText.setText("@" + timeString);

        // Only drags by the user seek the player; progress set from code updates the labels alone.
        if (fromUser) {
            if (total < 0L) {
                long final_seekTime = total + progress;
                final_seekTime = final_seekTime == 0L ? -1L : final_seekTime;
                if (player != null) {
                    player.seekTo(final_seekTime);
                }
            } else if (player != null) {
                // With a known duration, the seek target is the seek bar value in milliseconds.
                player.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeeking = false;
    }

    @Override
    public void finish() {
        // Replaces the default close transition with the two slide animations.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
        super.finish();
    }

    /**
     * These player listener callbacks only pass their arguments on to the default
     * Player.EventListener implementations.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Player.EventListener.super.onPlaybackStateChanged(state);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.EventListener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onEvents(Player eventPlayer, Player.Events events) {
        Player.EventListener.super.onEvents(eventPlayer, events);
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
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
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
    public void onLoadingChanged(boolean enabled) {
        Player.EventListener.super.onLoadingChanged(enabled);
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
    public void onStaticMetadataChanged(List list) {
        Player.EventListener.super.onStaticMetadataChanged(list);
    }

    /**
     * The inherited default does nothing, so playback errors produce no message on this screen.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        Player.EventListener.super.onIsLoadingChanged(enabled);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.EventListener.super.onAvailableCommandsChanged(commands);
    }
}
