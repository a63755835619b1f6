/*
 * Groups the taxonomies by taxonomyType into one CoachingFilterItem per type, in the order each
 * type first appears, and publishes the list to filterItems on the main dispatcher.
 */
package app.coaches.sessions

import com.prireren.proguides.networking.response.coach.Taxonomy
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoachesViewModel.parseFiltersCoroutine(filters: List<Taxonomy>) {
    val filtersData = filters.groupBy { it.taxonomyType }.map {
        CoachesViewModel.CoachingFilterItem(
            it.key,
            it.value
        )
    }
    withContext(Dispatchers.Main) {
        filterItems.value = filtersData
    }
}
