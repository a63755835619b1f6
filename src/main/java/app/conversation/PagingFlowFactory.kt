package app.conversation

import android.content.Context
import android.net.Uri
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Helpers shared by the paged lists and the note player: a load-state flow whose refresh only
 * settles once the local source has loaded, and the media source of a player.
 */
object PagingFlowFactory {

    /**
     * While the local source is still refreshing, refresh reads as that loading state even when
     * the remote side has already finished, so a settled refresh means the rows are in place.
     */
    @JvmStatic
    fun asLoadStatesFlow(loadStates: Flow<CombinedLoadStates>): Flow<CombinedLoadStates> =
        loadStates.map { states ->
            if (states.source.refresh is LoadState.Loading && states.refresh !is LoadState.Loading) {
                CombinedLoadStates(states.source.refresh, states.prepend, states.append, states.source, states.mediator)
            } else {
                states
            }
        }

    /**
     * Loads the video at uri into player and prepares it; playback starts only if the player is
     * set to play when ready.
     */
    @JvmStatic
    fun setMediaSource(player: SimpleExoPlayer, context: Context, uri: Uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }
}
