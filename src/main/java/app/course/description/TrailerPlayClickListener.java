package app.course.description;

import android.view.View;

import app.databinding.ActivityCourseMainBinding;
import b.j.a.b.a2;

import com.prireren.proguides.ui.course.description.CourseMainActivity;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Starts the trailer from the start: it shows the player, hides the thumbnail, then makes the
 * player calls.
 */
public final class TrailerPlayClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public TrailerPlayClickListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int initMarker = CourseMainActivity.initMarker;
        y.u.c.j.e(activity, "this$0");
        ActivityCourseMainBinding binding = activity.binding;
        // binding must be set before any tap, and an unset binding ends in a NullPointerException.
        if (binding == null) {
            y.u.c.j.l("binding");
            throw null;
        }
        PlayerView videoView = binding.videoView;
        y.u.c.j.d(videoView, "binding.videoView");
        videoView.setVisibility(View.VISIBLE);
        ActivityCourseMainBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            y.u.c.j.l("binding");
            throw null;
        }
        // INVISIBLE keeps the thumbnail's space, so the layout does not shift.
        currentBinding.thumbnail.setVisibility(View.INVISIBLE);
        activity.onPlayerControlClicked();
        // With no player, both player calls are skipped and the tap only swaps the views.
        b.j.a.b.h0_2 player = activity.player;
        if (player != null) {
            player.a(0L);
        }
        a2 exoPlayer = activity.player;
        if (exoPlayer != null) {
            exoPlayer.w(true);
        }
    }
}
