/*
 * Stores a report card for a coach session request on Dispatchers.Default, then publishes the
 * stored card as an Event on the view model's reportCardResult.
 */
package app.chat.adapter

import app.ui.base.Event
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.reportcard.ReportCard
import com.prireren.proguides.ui.messaging.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ReportCardCoroutine(
    private val scope: CoroutineScope,
    private val response: CoachSessionRequestResponse,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // Pairing async with an immediate await suspends the caller until the insert finishes; if
        // the DAO returns null, nothing is posted.
        scope.async(Dispatchers.Default) {
            // The new card uses -1L with the request's own id and is stored with that same
            // request.
            viewModel.instaProRepository.reportCardDao.insertReportCard(ReportCard(-1L, response.coachSessionRequest.id), response.coachSessionRequest)
        }.await()?.let {
            viewModel.reportCardResult.value = Event(it)
        }
    }
}
