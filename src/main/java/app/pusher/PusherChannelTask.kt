/*
 * Gets an authorization string for a Pusher channel and socket id. Names starting with
 * "private-chat" go to the chat API and all other names go to the general API. Both requests run
 * through the repository's request queue on the Default dispatcher. The result's data is returned,
 * or an empty string when there is no data or an exception is thrown.
 */
package app.pusher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class PusherChannelTask(
    private val channelName: String,
    private val repository: PusherRepository,
    private val socketId: String
) {
    suspend fun run(): String {
        return try {
            // For example, "private-chat-42" uses the chat API, while "presence-room" uses the
            // general API.
            val result = if (channelName.startsWith("private-chat")) {
                coroutineScope {
                    return@coroutineScope async(Dispatchers.Default) {
                        return@async repository.requestQueue.getResult {
                            return@getResult repository.pusherChatApi.authorizeChannel(
                                channelName,
                                socketId
                            )
                        }
                    }
                }.await().also { it.error?.printStackTrace() }
            } else {
                coroutineScope {
                    return@coroutineScope async(Dispatchers.Default) {
                        return@async repository.requestQueue.getResult {
                            return@getResult repository.pusherApi.authorizeChannel(
                                channelName,
                                socketId
                            )
                        }
                    }
                }.await()
            }

            // A result with null data, such as a failed request, becomes an empty string.
            result.data ?: ""
        } catch (e: Exception) {
            e.printStackTrace()

            ""
        }
    }
}
