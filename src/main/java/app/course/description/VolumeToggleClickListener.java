/*
 * Click listener that flips the trailer between muted and full volume and swaps the volume icon to
 * match. It first lets the activity handle the player-control tap. The current state is read from
 * the player's volume on each click rather than stored here.
 */
package app.course.description;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.course.description.CourseMainActivity;

import app.databinding.ActivityCourseMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeToggleClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public VolumeToggleClickListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int initMarker = CourseMainActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onPlayerControlClicked();
        SimpleExoPlayer player = activity.player;
        Float volume;
        // A missing player leaves volume null, which counts as not muted.
        if (player == null) {
            volume = null;
        } else {
            volume = player.getVolume();
        }
        // Only a player.getVolume() of exactly 0.0 takes the unmute branch. Any other level, such as 0.3, or
        // no player at all, takes the mute branch.
        boolean shouldUnmute = volume != null && volume.floatValue() == 0.0f;
        if (shouldUnmute) {
            // Unmute
            SimpleExoPlayer exoPlayer = activity.player;
            if (exoPlayer != null) {
                // Unmuting always sets full volume 1.0, not the level used before muting.
                exoPlayer.setVolume(1.0f);
            }
            ActivityCourseMainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.volumeIcon.setImageResource(R.drawable.ic_trailer_volume);
        } else {
            // Mute
            SimpleExoPlayer exoPlayer = activity.player;
            if (exoPlayer != null) {
                exoPlayer.setVolume(0.0f);
            }
            // With no player the volume call is skipped, but the icon still switches to muted. An
            // unset binding throws UninitializedPropertyAccessException.
            ActivityCourseMainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.volumeIcon.setImageResource(R.drawable.ic_trailer_mute);
        }
    }
}
