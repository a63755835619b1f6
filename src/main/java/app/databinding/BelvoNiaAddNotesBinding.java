/*
 * Keeps final references to the views of the note-adding video screen, so the activity and its
 * listeners read them without lookups. The constructor takes eighteen views and fills twenty-four
 * fields. Six of those fields are second names for an argument already stored, so each pair refers
 * to one object, and any state set through one name is what the other name reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_vod_review_add_notes: the player with its seek bar and play button, the notes
 * list, and the note input row. The activity and its listeners read some views under two names:
 * controlsSeekBar/seekBar, nextButtonContainer/nextBtnContainer, noteButton/noteBtn,
 * timestampText/timestampTxt, atTimestampText/noteTimestampTxt and notesRecyclerView/notesPanel
 * are the same views.
 */
public final class BelvoNiaAddNotesBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView addButton;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final AppCompatTextView atTimestampText;
    @NonNull
    public final AppCompatTextView noteTimestampTxt;
    @NonNull
    public final ContentLoadingProgressBar bufferingLoadingView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatSeekBar controlsSeekBar;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final View divider;
    @NonNull
    public final PlayerView exoPlayer;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final LinearLayout nextButtonContainer;
    @NonNull
    public final LinearLayout nextBtnContainer;
    @NonNull
    public final AppCompatButton noteButton;
    @NonNull
    public final AppCompatButton noteBtn;
    @NonNull
    public final AppCompatEditText noteEt;
    @NonNull
    public final RecyclerView notesRecyclerView;
    @NonNull
    public final RecyclerView notesPanel;
    @NonNull
    public final AppCompatImageButton playButton;
    @NonNull
    public final RelativeLayout sendContainer;
    @NonNull
    public final AppCompatTextView timestampText;
    @NonNull
    public final AppCompatTextView timestampTxt;
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * After rootView the arguments run in alphabetical order of their names. atTimestampTxt and
     * timestampTxt are both AppCompatTextView, and addBtn and closeBtn are both
     * AppCompatImageView, so either pair can be swapped without a compile error; keep their
     * positions.
     */
    public BelvoNiaAddNotesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView addBtn, @NonNull AppBarLayout appbarLayout,
            @NonNull AppCompatTextView atTimestampTxt,
            @NonNull ContentLoadingProgressBar bufferingLoadingView,
            @NonNull AppCompatImageView closeBtn, @NonNull AppCompatSeekBar controlsSeekBar,
            @NonNull View divider, @NonNull PlayerView exoPlayer,
            @NonNull AppCompatButton nextBtn, @NonNull LinearLayout nextBtnContainer,
            @NonNull AppCompatButton noteBtn, @NonNull AppCompatEditText noteEt,
            @NonNull RecyclerView notesRv, @NonNull AppCompatImageButton playBtn,
            @NonNull RelativeLayout sendContainer, @NonNull AppCompatTextView timestampTxt,
            @NonNull ConstraintLayout toolbar) {
        // Every argument is stored as given, with no null check behind the @NonNull annotations.
        this.root = rootView;
        this.addButton = addBtn;
        this.appbarLayout = appbarLayout;
        this.atTimestampText = atTimestampTxt;
        // This is the same argument stored again, so noteTimestampTxt and atTimestampText are one
        // view.
        this.noteTimestampTxt = atTimestampTxt;
        this.bufferingLoadingView = bufferingLoadingView;
        this.closeButton = closeBtn;
        this.controlsSeekBar = controlsSeekBar;
        // seekBar repeats controlsSeekBar. A seek bar keeps a single change listener, so a
        // listener set through either name replaces one set through the other.
        this.seekBar = controlsSeekBar;
        this.divider = divider;
        this.exoPlayer = exoPlayer;
        this.nextButton = nextBtn;
        this.nextButtonContainer = nextBtnContainer;
        // Both container fields take nextBtnContainer, so hiding the container through one name
        // hides it for the other.
        this.nextBtnContainer = nextBtnContainer;
        this.noteButton = noteBtn;
        this.noteBtn = noteBtn;
        this.noteEt = noteEt;
        this.notesRecyclerView = notesRv;
        // notesPanel repeats notesRecyclerView. A RecyclerView holds one adapter, so setting an
        // adapter through either name replaces the adapter seen through both.
        this.notesPanel = notesRv;
        this.playButton = playBtn;
        this.sendContainer = sendContainer;
        this.timestampText = timestampTxt;
        this.timestampTxt = timestampTxt;
        this.toolbar = toolbar;
    }

}
