/*
 * Looks up a game by id and, when it is found, sets it paired with the user id as an Event2 on the
 * main dispatcher; an unknown game sets nothing.
 */
package app.ui.orders.coach

import app.ui.base.Event2
import com.prireren.proguides.ui.orders.OrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.openCoachViewCoroutine(gameId: Long, userId: Long) {

    gameRepository.getGame(gameId).apply {
        if (this != null) {
            withContext(Dispatchers.Main) {
                gameOrders.value = Event2(Pair(userId, this@apply))
            }
        }
    }

}
