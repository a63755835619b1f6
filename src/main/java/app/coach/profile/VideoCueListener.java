package app.coach.profile;

/**
 * Holds a video id that is handed to the player, together with 0.0, when the callback below runs.
 */
public final class VideoCueListener extends b.c.a.a.b.h.a {

    public final String videoId;

    public VideoCueListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void h(b.c.a.a.b.f youTubePlayer) {
        y.u.c.j.e(youTubePlayer, "youTubePlayer");
        y.u.c.j.f(youTubePlayer, "youTubePlayer");
        youTubePlayer.g(this.videoId, 0.0f);
    }
}
