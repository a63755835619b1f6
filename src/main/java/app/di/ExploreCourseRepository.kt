package app.di

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.db.dao.CourseDao
import app.network.api.CourseApi
import com.prireren.proguides.db.Course

/**
 * One paging source of a game's courses in one sort order. It wraps ExplorePageKeyedDataSource,
 * which pages the course API and carries over the locally stored state of each course.
 */
class ExploreCourseRepository(
    gameKey: String,
    sorting: String?,
    exploreApi: CourseApi,
    courseDao: CourseDao
) : PagingSource<Int, Course>() {

    private val dataSource = ExplorePageKeyedDataSource(gameKey, sorting, exploreApi, courseDao)

    override fun getRefreshKey(state: PagingState<Int, Course>): Int? = dataSource.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> = dataSource.load(params)
}

/**
 * Builds a fresh ExploreCourseRepository for a game key and sort order; a pager needs a new paging
 * source after each invalidation.
 */
val RepositoryDependencies.repoProvider: (String, String?) -> ExploreCourseRepository
    get() = { gameKey, sorting -> ExploreCourseRepository(gameKey, sorting, exploreApi, courseDao) }
