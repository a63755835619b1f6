/*
 * Fills the coach profile tab's views from each Coach this observer receives: introduction and
 * session text with links made clickable, primary and secondary language lists, and the regions,
 * platform tags and specialization tags of the game whose id matches the view model's selected
 * game. The cueListener field keeps state between emissions, so a repeat emission replaces the old
 * video listener rather than adding a second one.
 */
package app.coach.profile

import android.text.util.Linkify
import android.view.View
import com.prireren.proguides.ui.coaching.profile.CoachViewModel
import androidx.lifecycle.Observer
import com.prireren.proguides.db.Coach
import java.util.Locale

class CoachProfileTabObserver(
    private val owner: CoachProfileFragment
) : Observer<Coach> {
    private var cueListener: VideoCueListener? = null

    override fun onChanged(coach: Coach) {

        coach?.let { nonNull ->
            owner.binding.apply {

                titleA.text = nonNull.coachData?.introduction?.trim()
                titleE.text = nonNull.coachData?.coaching_session?.trim()
                title.text = nonNull.coachData?.additional?.primaryLanguages?.joinToString(", ")
                titleC.text = nonNull.coachData?.additional?.secondaryLanguages?.joinToString(", ")

                // The secondary-language label and its value are shown only when that list has at
                // least one entry; a null or empty list hides both.
                titleB.visibility = if (nonNull.coachData?.additional?.secondaryLanguages?.isNotEmpty() == true) View.VISIBLE else View.GONE
                titleC.visibility = if (nonNull.coachData?.additional?.secondaryLanguages?.isNotEmpty() == true) View.VISIBLE else View.GONE

                Linkify.addLinks(titleA, Linkify.ALL)

                Linkify.addLinks(titleE, Linkify.ALL)

                // With no matching game, defaultGame is null, so the regions text and both tag
                // lists are set to null.
                val defaultGame = nonNull.coachData?.games?.firstOrNull {
                    it.gameId == (owner.viewModel.value as CoachViewModel).selectedGame.value?.gameId
                }

                titleD.text = defaultGame?.regions?.joinToString(", ")

                secondTags.tags = defaultGame?.platforms?.map { platform ->
                    val transformed = if (platform == "pc") {
                        platform.uppercase(Locale.ENGLISH)
                    } else {
                        platform.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ENGLISH
                            ) else it.toString()
                        }
                    }
                    transformed
                }

                tagsView.tags = defaultGame?.specializations?.map {
                    it.replaceFirstChar { c ->
                        if (c.isLowerCase()) c.titlecase(
                            Locale.ENGLISH
                        ) else c.toString()
                    }
                }

                nonNull.coachData?.additional?.introductionVideo?.id?.let {

                    // Removing the listener from the previous emission keeps just one listener
                    // registered on the player.
                    cueListener?.let { previous -> videoPlayer.removeYouTubePlayerListener(previous) }
                    val listener = VideoCueListener(it)
                    cueListener = listener
                    videoPlayer.addYouTubePlayerListener(
                        listener
                    )

                } ?: run {

                    videoPlayer.visibility = View.GONE
                }
            }
        }
    }
}
