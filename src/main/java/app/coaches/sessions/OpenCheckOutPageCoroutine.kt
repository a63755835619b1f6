/*
 * Chooses whether booking a coach's session opens the normal checkout or the fallback checkout,
 * and posts the session and coach as an Event2 on the main dispatcher. The contact detail stored
 * under the game's key is checked against the regions and platforms the coach lists for that game.
 * On a mismatch, the stored region and platform are cleared and saved, and the fallback is posted.
 */
package app.coaches.sessions

import app.ui.base.Event2
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoachesViewModel.openCheckOutPageCoroutine(
    game: Game,
    coach: Coach,
    session: CoachingSession
) {

    // Check here if we show the contact fields or not
    val sessionContactDetail = instaProLocalRepository.getSessionDetail(game.gameKey)

    val coachGameData = coach.coachData?.games?.find {
        it.gameId == game.gameId
    }

    // Both the stored region and the stored platform must appear in the coach's lists for this
    // game. A missing game entry or a missing list makes this false.
    val showDetailNextTime =
        coachGameData?.regions?.contains(sessionContactDetail?.region) == true
                && coachGameData.platforms?.contains(sessionContactDetail?.platform) == true

    if (!showDetailNextTime && sessionContactDetail != null) {

        // Clear the stored platform and region so they are entered again
        // for this coach's game
        sessionContactDetail.platform = null
        sessionContactDetail.region = null
        sessionContactDetail.let {
            instaProLocalRepository.saveSessionDetail(it)
        }

        withContext(Dispatchers.Main) {
            checkOutFallbackEvent.value = Event2(Pair(session, coach))
        }
        return
    }

    withContext(Dispatchers.Main) {
        // The normal checkout is chosen only when all four contact fields are non-null and
        // non-empty. A null detail or any blank field sends the fallback event.
        if (sessionContactDetail != null && sessionContactDetail.inGameUserName?.isNotEmpty() == true
            && sessionContactDetail.discordTag?.isNotEmpty() == true
            && sessionContactDetail.platform?.isNotEmpty() == true
            && sessionContactDetail.region?.isNotEmpty() == true
        )
            checkOutEvent.value = Event2(
                Pair(
                    session,
                    coach
                )
            )
        else
            checkOutFallbackEvent.value = Event2(
                Pair(
                    session,
                    coach
                )
            )
    }
}
