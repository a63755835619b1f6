/*
 * Animates the auth screen's video overlay so that its close button, play button, player view and
 * divider become visible. It copies the overlay's current constraints, changes only those four
 * visibilities, starts a delayed transition on the overlay and then applies the constraints. The
 * change therefore animates instead of jumping.
 */
package app.ui.auth;

import com.prireren.proguides.ui.auth.AuthActivity;

import app.databinding.VideoPlayerBinding;
import androidx.transition.TransitionManager;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTransitionRunnable implements Runnable {

    public final AuthActivity activity;

    public AuthTransitionRunnable(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AuthActivity this$0 = activity;
        int i = AuthActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConstraintSet constraintSet = new ConstraintSet();
        VideoPlayerBinding videoPlayerBinding = this$0.binding;
        // Every read of binding throws UninitializedPropertyAccessException while it is null, so
        // this must run only after the activity has set binding.
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cloning first keeps every other constraint as it is, so applying the set changes nothing
        // but the visibilities set below.
        constraintSet.clone(videoPlayerBinding.overlay);
        VideoPlayerBinding videoPlayerBinding2 = this$0.binding;
        if (videoPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, and the same value is set on all four views.
        constraintSet.setVisibility(videoPlayerBinding2.closeButton.getId(), 0);
        VideoPlayerBinding videoPlayerBinding3 = this$0.binding;
        if (videoPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintSet.setVisibility(videoPlayerBinding3.playButton.getId(), 0);
        VideoPlayerBinding videoPlayerBinding4 = this$0.binding;
        if (videoPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintSet.setVisibility(videoPlayerBinding4.playerView.getId(), 0);
        VideoPlayerBinding videoPlayerBinding5 = this$0.binding;
        if (videoPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintSet.setVisibility(videoPlayerBinding5.divider.getId(), 0);
        VideoPlayerBinding videoPlayerBinding6 = this$0.binding;
        if (videoPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This must come before applyTo, because the transition records the current layout as its
        // start state; passing null uses the default transition.
        TransitionManager.beginDelayedTransition(videoPlayerBinding6.overlay, null);
        VideoPlayerBinding videoPlayerBinding7 = this$0.binding;
        if (videoPlayerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintSet.applyTo(videoPlayerBinding7.overlay);
    }
}
