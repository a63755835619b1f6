/*
 * Holds an ExoPlayer PlayerView, play and close buttons, an overlay layout and a plain divider
 * view under a ConstraintLayout root. A LottieAnimationView is passed in but not stored. Nothing
 * here creates a player or attaches one to playerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton closeButton;

  public VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull AppCompatButton playButton,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout overlay,
      @NonNull View divider, @NonNull AppCompatButton closeButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.playButton = playButton;
    this.overlay = overlay;
    this.divider = divider;
    this.closeButton = closeButton;
  }

}
