/*
 * Looks up a game by id through the view model's game DAO, then sets the view model's open-coach
 * event to an Event2 wrapping the coach and game pair.
 */
package app.dashboard

import app.ui.base.Event2
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenCoachViewCoroutine(private val viewModel: DashboardViewModel, private val gameId: Long, private val coach: CoachData) {

    suspend fun invoke() {
        val game = viewModel.gameDao.getGameById(gameId)

        // A null game emits no event; only the assignment runs on Dispatchers.Main.
        game?.let {
            withContext(Dispatchers.Main) {
                viewModel.openCoachEvent.value = Event2(Pair(coach, game))
            }
        }
    }
}
