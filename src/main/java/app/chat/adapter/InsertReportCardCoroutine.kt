/*
 * Parses a session-summary JSON string, fetches the session request it names, stores the summary's
 * report card against that request and posts the stored card to the view model's reportCardSignal
 * on the main thread. Nothing is posted if the card or the request id is missing, the fetch fails
 * or the insert returns null.
 */
package app.chat.adapter

import app.ui.base.Event
import com.prireren.proguides.networking.websocket.SessionSummary
import com.prireren.proguides.ui.messaging.chat.ChatViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertReportCardCoroutine(
    private val summaryJson: String,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // Any Exception from parsing, fetching or inserting ends the call here without a result.
        try {
            val report = Moshi.Builder().build().adapter(SessionSummary::class.java).fromJson(summaryJson)
            report?.reportCard?.let { innerReportCard ->
                report?.requestId?.let {
                    // The id is converted to a Long and back to text, so the request is fetched by
                    // a plain integer string such as 42.
                    val response = viewModel.instaProRepositoryV2.fetchSessionRequest(it.toLong().toString())
                    if (response.isSuccessful()) {
                        response.body()?.result?.let { data ->
                            viewModel.instaProRepository.reportCardDao.insertReportCard(innerReportCard, data)?.let {
                                // Only the signal assignment switches to Dispatchers.Main; the
                                // fetch and the insert stay on the caller's dispatcher.
                                withContext(Dispatchers.Main) {
                                    viewModel.reportCardSignal.value = Event(it)
                                }
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {

        }
    }
}
