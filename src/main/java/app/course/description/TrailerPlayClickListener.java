/*
 * Click listener that starts the course trailer from the beginning. It reveals the video view over
 * the thumbnail and lets the activity handle the player-control tap. It then seeks to zero and
 * asks the player to play as soon as it is ready.
 */
package app.course.description;

import android.view.View;

import app.databinding.ActivityCourseMainBinding;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.prireren.proguides.ui.course.description.CourseMainActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class TrailerPlayClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public TrailerPlayClickListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int initMarker = CourseMainActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityCourseMainBinding binding = activity.binding;
        // binding is unset until the activity has built its views; a click before then throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlayerView videoView = binding.videoView;
        Intrinsics.checkNotNullExpressionValue(videoView, "binding.videoView");
        videoView.setVisibility(View.VISIBLE);
        ActivityCourseMainBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE hides the thumbnail but keeps its space, so the layout does not shift.
        currentBinding.thumbnail.setVisibility(View.INVISIBLE);
        activity.onPlayerControlClicked();
        BasePlayer player = activity.player;
        // With no player the views still switch, but nothing plays.
        if (player != null) {
            player.seekTo(0L);
        }
        SimpleExoPlayer exoPlayer = activity.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }
}
