package app.pusher

import com.pusher.client.Authorizer
import kotlinx.coroutines.runBlocking

/**
 * The channel authoriser PusherRepository hands to the Pusher client. The client calls it on its
 * own thread for each private channel, and it waits there for PusherChannelTask's answer from
 * broadcasting/auth; an empty string comes back when that call fails.
 */
class PusherConnectionListener(private val repository: PusherRepository) : Authorizer {
    override fun authorize(channelName: String, socketId: String): String = runBlocking {
        PusherChannelTask(channelName, repository, socketId).run()
    }
}
