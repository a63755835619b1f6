/*
 * Decides whether a chosen coaching session goes straight to booking status or first needs the
 * check-out page. openCheckOutPage reads the stored contact detail for the game from the view
 * model's repository and compares its region and platform with the coach's entry for that game.
 * When the coach rejects either value, both are cleared and saved. The repository calls run on the
 * caller's dispatcher, and only the event writes switch to Main.
 */
package app.coaches.sessions

import app.ui.base.Event2
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckOutPageContinuation(
    private val viewModel: CoachingSessionViewModel,
    private val game: Game,
    private val coach: Coach?,
    private val session: CoachingSession
) {

    suspend fun openCheckOutPage() {
        val sessionContactDetail = viewModel.repository.getSessionDetail(game.gameKey)

        val coachGame = coach?.coachData?.games?.find {
            it.gameId == game.gameId
        }

        // A coach with no entry for this game, or with null region or platform lists, counts as
        // not accepting, so the stored values are cleared.
        val doesCoachAcceptRegion = coachGame?.regions?.contains(sessionContactDetail?.region)
            ?: false
        val doesCoachAcceptPlatform = coachGame?.platforms?.contains(
            sessionContactDetail?.platform
        ) ?: false

        if (coach != null && (!doesCoachAcceptRegion || !doesCoachAcceptPlatform) && sessionContactDetail != null) {
            // Clear region & platform, since the coach doesn't accept the gamer's region & platform

            sessionContactDetail.let {
                it.platform = null
                it.region = null
            }

            viewModel.repository.saveSessionDetail(sessionContactDetail)

            withContext(Dispatchers.Main) {
                viewModel.checkOutPageEvent.value =
                    Event2(session)
            }

            return
        }

        withContext(Dispatchers.Main) {
            // Without a stored detail, or with any null or empty field, the user goes to the
            // check-out page; only all four filled skips it.
            val isCheckOutPageFilled = sessionContactDetail != null
                    && sessionContactDetail.inGameUserName.isNullOrEmpty().not()
                    && sessionContactDetail.discordTag.isNullOrEmpty().not()
                    && sessionContactDetail.platform.isNullOrEmpty().not()
                    && sessionContactDetail.region.isNullOrEmpty().not()

            if (isCheckOutPageFilled) {
                viewModel.bookingStatusEvent.value = Event2(session)
            } else {
                viewModel.checkOutPageEvent.value = Event2(session)
            }
        }
    }

}
