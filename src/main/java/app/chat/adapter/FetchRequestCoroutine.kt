/*
 * Parses a chat message body as JSON into a BelvoNiaSummary and, when it carries a request id,
 * starts a coach session request fetch and posts the returned NetworkData to the view model's
 * requestByMessageResult. Parsing runs on the caller's context; only the fetch and the post switch
 * to the main dispatcher.
 */
package app.chat.adapter

import app.coach.remote.CoachRepository
import app.coach.remote.CoachSessionRequestFetcher
import app.model2.NetworkData
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.chat.BelvoNiaSummary
import com.prireren.proguides.ui.messaging.chat.ChatViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchRequestCoroutine(
    private val messageBody: String,
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        val moshi: Moshi = Moshi.Builder().build()
        val summary: BelvoNiaSummary? =
            moshi.adapter(BelvoNiaSummary::class.java).fromJson(messageBody)
        val requestId: Long? = summary?.requestId

        // A body that parses to null, or a summary without a requestId, ends run with no fetch and
        // no update.
        if (requestId != null) {
            withContext(Dispatchers.Main) {
                RequestStatusUpdate(viewModel, requestId).update()
            }
        }
    }

    private class RequestStatusUpdate(
        private val viewModel: ChatViewModel,
        private val requestId: Long,
    ) {
        fun update() {
            val repository: CoachRepository = viewModel.instaProRepository
            val requestFetcher: CoachSessionRequestFetcher = CoachSessionRequestFetcher(
                repository,
                requestId.toString(),
                repository.scope
            )
            @Suppress("UNCHECKED_CAST")
            val job = requestFetcher.fetch() as NetworkData<CoachSessionRequestResponse>
            viewModel.requestByMessageResult.setValue(job)
        }
    }
}
