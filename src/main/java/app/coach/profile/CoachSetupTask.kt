/*
 * Builds a map from each specialization category to thumbnail image URLs for the tags that the
 * coach lists for the currently selected game, then publishes that map to model.coachTags. Tags
 * are resolved through the league or smash repository according to the selected game's key. For
 * any other game, each category maps to an empty list. It suspends on lookups, so run must be
 * called from a coroutine.
 */
package app.coach.profile

import app.constants.GameKey
import com.prireren.proguides.db.Coach
import com.prireren.proguides.ui.coaching.profile.CoachViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoachSetupTask(
    private val coach: Coach, private val model: CoachViewModel
) {

    suspend fun run() {
        val tags = HashMap<String, List<String>>()

        // If no game matches, the loop is skipped and an empty map is still published.
        val gameData = coach.coachData?.games?.firstOrNull {
            it.gameId == model.selectedGame.value?.gameId
        }

        gameData?.specializationItems?.forEach { (category, _tags) ->
            val thumbnails = mutableListOf<String>()

            _tags.forEach { tag ->
                if (model.selectedGame.value?.gameKey == GameKey.leagueOflegends.gameKey) {
                    // return@forEach skips only this tag when no lookup result or thumbnail
                    // exists.
                    val champion = model.leagueRepository.getChampion(tag) ?: return@forEach
                    thumbnails.add(champion.championStaticData?.thumbnailImage ?: return@forEach)
                } else if (model.selectedGame.value?.gameKey == GameKey.superSmashBros.gameKey) {
                    val smashCharacter = model.smashRepository.getCharacter(tag) ?: return@forEach
                    thumbnails.add(smashCharacter.thumbnailImage ?: return@forEach)
                }
            }

            // Every category gets an entry, even when all its tags were skipped.
            tags[category] = thumbnails
        }

        withContext(Dispatchers.Main) {
            model.coachTags.value = tags
        }
    }
}
