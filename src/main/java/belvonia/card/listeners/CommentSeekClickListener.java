/*
 * Click handler for one AsyncComment that seeks the activity's player to the comment's timestamp
 * and starts playback. The timestamp string is read as whole seconds.
 */
package belvonia.card.listeners;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.BasePlayer;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;
import kotlin.text.StringsKt;

public final class CommentSeekClickListener implements View.OnClickListener {
    public final AsyncComment comment;
    public final BelvoNiaCardActivity activity;

    public CommentSeekClickListener(AsyncComment comment, BelvoNiaCardActivity activity) {
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String timestamp = comment.timestamp;
        long position = 0L;
        Long parsedSeconds;
        long seconds;
        // A null or non-numeric timestamp, such as "1:15", falls back to 0 seconds, so the click
        // seeks to the start.
        if (timestamp != null && (parsedSeconds = StringsKt.toLongOrNull(timestamp)) != null) {
            seconds = parsedSeconds;
        } else {
            seconds = 0L;
        }
        // The comment timestamp is in seconds, the player works in milliseconds
        long millis = seconds * 1000;
        // A negative result keeps the position at 0. For example "75" seeks to 75000 ms, while
        // "-5" seeks to 0.
        if (millis >= 0L) {
            position = millis;
        }
        // The player field is read and null-checked separately before each call, so a missing
        // player makes the click do nothing.
        BasePlayer seekablePlayer = activity.player;
        if (seekablePlayer != null) {
            seekablePlayer.seekTo(position);
        }
        SimpleExoPlayer playablePlayer = activity.player;
        if (playablePlayer != null) {
            playablePlayer.setPlayWhenReady(true);
        }
    }
}
