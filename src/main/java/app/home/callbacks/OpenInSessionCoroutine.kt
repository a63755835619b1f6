/*
 * Finds the first coach session request whose status is accepted or active, loads its game, and
 * opens the session screen on the main thread when both exist. Any Exception along the way ends
 * the call without opening anything.
 */
package app.home.callbacks

import com.prireren.proguides.ProGuidesApplication
import com.prireren.proguides.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenInSessionCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        try {
            val coachRequests = viewModel.coachRepository.getCoachSessionRequests()
            // The status check is exact and case-sensitive, and the list order decides which
            // matching request is chosen.
            val activeRequest = coachRequests.requests.requests.firstOrNull { it.status == "accepted" || it.status == "active" }
            activeRequest?.let { request ->
                val game = viewModel.gameRepository.getGame(request.gameId ?: -1)

                game?.let {
                    withContext(Dispatchers.Main) {
                        ProGuidesApplication.startSessionActivity(request, it)
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }
}
