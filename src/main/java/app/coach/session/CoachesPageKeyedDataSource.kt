/*
 * Loads pages of coaches for the Paging library by calling the coach search API with fixed filters
 * and a page number, and turns each returned coach into a list item wrapping a local Coach record.
 * Each load first flattens the optional taxonomy list into indexed form fields, then requests the
 * page, then adjusts only the first page. On that page it either prepends a placeholder "all
 * coaches" item or posts the server's taxonomy filters on the EventBus, depending on
 * includeAllOption. Pages only move forward, and a failed request is returned as an error result
 * rather than thrown.
 */
package app.coach.session

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.coach.model.CoachFilters
import app.network.api2.CoachApi
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.coach.Taxonomy
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel
import org.greenrobot.eventbus.EventBus

class CoachesPageKeyedDataSource(
    private val status: String,
    private val gameKey: String?,
    private val sessionType: String?,
    private val gameId: Long,
    private val searchText: String?,
    private val includeAllOption: Boolean,
    private val taxonomies: List<Taxonomy>?,
    private val instaProApi: CoachApi
) :
    PagingSource<Int, CoachesViewModel.CoachItem>() {

    /**
     * No key is derived from the anchor position, so load receives no key from here and starts
     * again from page 1, because it treats a null key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CoachesViewModel.CoachItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoachesViewModel.CoachItem> {
        // index used for generating select taxonomy position
        val taxonomyMap = HashMap<String, String>()

        // The map is rebuilt on every load. For two taxonomies it holds six entries,
        // categories[0][category] through categories[1][taxonomy]. A null field is sent as an
        // empty string, and a null or empty list leaves the map empty.
        taxonomies?.let {
            if (it.isNotEmpty()) {
                // taxonomy logic
                it.forEachIndexed { index, taxonomy ->
                    taxonomyMap["categories[$index][category]"] = taxonomy.category ?: ""
                    taxonomyMap["categories[$index][taxonomy_type]"] = taxonomy.taxonomyType ?: ""
                    taxonomyMap["categories[$index][taxonomy]"] = taxonomy.taxonomy ?: ""
                }
            }
        }

        return try {
            // Pages are numbered from 1, and the first load arrives with a null key.
            val nextPageKey = params.key ?: 1

            val response = instaProApi.searchCoaches(
                gameId,
                nextPageKey,
                status,
                gameKey,
                sessionType,
                searchText,
                taxonomyMap
            )

            // Both nickname and name come from the user's nickname, and the full response entry is
            // kept as coachData.
            val data = response.result.data.map {
                val coach = Coach(
                    id = it.id,
                    nickname = it.user?.nickname,
                    name = it.user?.nickname,
                    coachData = it
                )

                CoachesViewModel.CoachItem(
                    id = it.id,
                    data = coach
                )
            }.toMutableList()

            // only add this view on page 1
            if (nextPageKey == 1) {
                // The placeholder has id -99 and null data and goes in at index 0, so the UI must
                // handle a null Coach. With includeAllOption set, no filters are published.
                if (includeAllOption) {
                    // add a view all coaches def without cat id and game key
                    data.add(
                        0,
                        CoachesViewModel.CoachItem(
                            id = -99,
                            data = null
                        )
                    )
                } else {
                    // publish the available taxonomy filters
                    response.result.taxonomies?.let {
                        // Filters are posted only on page 1 and only when the response carries
                        // taxonomies.
                        EventBus.getDefault().post(CoachFilters(it))
                    }
                }
            }

            // There is never a previous key. A page with zero or one item ends paging: 20 coaches
            // on page 2 give next key 3, and a single coach gives null. The first page counts the
            // placeholder, so the placeholder plus no coaches also stops.
            LoadResult.Page(
                data,
                null,
                if (data.isNullOrEmpty() || data.size == 1) null else nextPageKey + 1
            )
        } catch (e: Exception) {
            // Any exception, including network and parsing failures, is printed and wrapped so the
            // pager shows an error instead of crashing.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

}
