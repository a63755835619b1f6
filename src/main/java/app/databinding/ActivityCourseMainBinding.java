package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the course screen: the trailer player (read as playerView and as videoView) with its
 * thumbnail and volume icon, and the play, pro and resume buttons.
 */
public final class ActivityCourseMainBinding {
    @NonNull
    public final AppCompatButton playBtn;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final AppCompatButton proBtn;
    @NonNull
    public final AppCompatButton resumeButton;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView volumeIcon;

    public ActivityCourseMainBinding(@NonNull AppCompatButton playBtn,
            @NonNull PlayerView playerView, @NonNull AppCompatButton proBtn,
            @NonNull AppCompatButton resumeBtn, @NonNull AppCompatImageView thumbnailImg,
            @NonNull AppCompatImageView volumeImg) {
        this.playBtn = playBtn;
        this.playerView = playerView;
        this.videoView = playerView;
        this.proBtn = proBtn;
        this.resumeButton = resumeBtn;
        this.thumbnail = thumbnailImg;
        this.volumeIcon = volumeImg;
    }

}
