/*
 * Loads a coach's ratings from the API page by page for Paging 3, using integer page numbers. Any
 * exception is logged and returned as LoadResult.Error.
 */
package app.coach.rating

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.api2.CoachApi
import com.prireren.proguides.networking.response.CoachRating

class RatingPageKeyedDataSource(
    private val coachId: Long,
    private val instaProApi: CoachApi,
) : PagingSource<Int, CoachRating>() {

    override fun getRefreshKey(state: PagingState<Int, CoachRating>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoachRating> {
        return try {
            // A null key starts at page 1. Because getRefreshKey returns null, a refresh also
            // starts here.
            val loadKey = params.key ?: 1
            val response = instaProApi.getCoachRatings(coachId, loadKey)
            val ratings = response.ratings
            // There is no previous key. For example, page 3 with results gives next key 4, and an
            // empty page ends paging.
            LoadResult.Page(ratings, null, if (ratings.isEmpty()) null else loadKey + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
