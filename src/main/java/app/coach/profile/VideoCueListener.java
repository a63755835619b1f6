/*
 * Player listener that, once the YouTube player reports ready, cues the stored video id at the
 * zero-second mark; cueing loads the video without starting playback.
 */
package app.coach.profile;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCueListener extends AbstractYouTubePlayerListener {

    public final String videoId;

    public VideoCueListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        youTubePlayer.cueVideo(this.videoId, 0.0f);
    }
}
