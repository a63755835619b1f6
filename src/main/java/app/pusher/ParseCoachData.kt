/*
 * Decodes a pusher event's JSON into a coach on the Default dispatcher, saves it through the coach
 * DAO, adjusts channel subscriptions on the Main dispatcher and posts a PusherCoachEvent on
 * EventBus's default bus. The steps run in that order. A failed save is only printed, while a
 * failure in decoding or posting ends the call quietly.
 */
package app.pusher

import app.constants.CoachStatus
import app.coach.model.PusherCoachEvent
import com.prireren.proguides.networking.response.CoachPusherResponse
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ParseCoachData(
    private val message: PusherEvent?,
    private val repository: PusherRepository,
    private val notifyOnly: Boolean,
    private val scope: CoroutineScope
) {
    suspend fun parseCoachData() {
        message ?: return

        try {
            val coach = scope.async(Dispatchers.Default) {
                // If the adapter returns null, the cast throws and the outer catch drops the
                // update.
                repository.coachPusherResponseAdapter.fromJson(message.data) as CoachPusherResponse
            }.await().coach

            if (coach.status == CoachStatus.STATUS_OFFLINE.status) {
                // This is launched without waiting, so the save below may run first.
                scope.launch(Dispatchers.Main) {
                    coach.broadcastChannel?.let { broadcastChannel ->
                        repository.unsubscribeFromChannel(broadcastChannel)
                    }
                }
            }

            try {
                repository.coachDao.saveFromPusher(coach)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (notifyOnly) {
                scope.launch(Dispatchers.Main) {
                    coach.broadcastChannel?.let { broadcastChannel ->
                        repository.subscribeToChannel(broadcastChannel)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(PusherCoachEvent(coach))
            }
        } catch (ex: Exception) {
            // Failed coach updates are dropped silently
        }
    }
}
