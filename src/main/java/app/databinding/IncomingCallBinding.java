/*
 * Holds eight views of a ConstraintLayout screen as fields, including two LottieAnimationView
 * fields, animationView and pulseView. The constructor's second ConstraintLayout, root, is a
 * separate parameter from rootView and isn't stored. Nothing here plays the animations or wires
 * any button; callers do both through these fields. Callers must also supply every view already
 * resolved, since there is no inflate or bind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class IncomingCallBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView pulseView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatButton actionButton;

  public IncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatImageView avatarView, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView pulseView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.avatarView = avatarView;
    this.animationView = animationView;
    this.pulseView = pulseView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

}
