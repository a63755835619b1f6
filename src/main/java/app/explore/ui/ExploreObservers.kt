package app.explore.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.UserAccount
import app.network.Resource
import com.prireren.proguides.R
import com.prireren.proguides.db.Game
import com.prireren.proguides.ui.explore.ExploreVieModel

/** The fragment's view model: the same instance its viewModels() delegate holds. */
private fun ExploreFragment.exploreViewModel(): ExploreVieModel =
    ViewModelProvider(this)[ExploreVieModel::class.java]

/** The adapters of the course list, nested ConcatAdapters opened. */
private fun ExploreFragment.listAdapters(): List<RecyclerView.Adapter<*>> {
    val list = view?.findViewById<RecyclerView>(R.id.courses_rv) ?: return emptyList()
    val found = mutableListOf<RecyclerView.Adapter<*>>()
    fun collect(adapter: RecyclerView.Adapter<*>?) {
        when (adapter) {
            null -> Unit
            is ConcatAdapter -> adapter.adapters.forEach { collect(it) }
            else -> found.add(adapter)
        }
    }
    collect(list.adapter)
    return found
}

/** Pull-to-refresh reloads the course pages; the load-state collector ends the spinner. */
class ExploreRefreshListener(private val fragment: ExploreFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.listAdapters().filterIsInstance<CourseAdapter>().forEach { it.refresh() }
        fragment.onRefresh()
    }
}

/** Pro-only courses carry the Pro badge only for a user who is not Pro. */
class ProStatusObserver(private val fragment: ExploreFragment) : Observer<UserAccount?> {
    override fun onChanged(value: UserAccount?) {
        val isPro = value?.isPro ?: false
        fragment.listAdapters().filterIsInstance<CourseAdapter>().forEach {
            if (it.isProUser != isPro) {
                it.isProUser = isPro
                it.notifyDataSetChanged()
            }
        }
    }
}

/** A newly selected game loads its courses in the current sort order. */
class ExploreSearchObserver(private val fragment: ExploreFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val gameKey = value ?: return
        val viewModel = fragment.exploreViewModel()
        viewModel.requestCourses(gameKey, viewModel.sortingRequest.value?.sorting)
    }
}

/** Keeps gameSearchResult observed so each selected game is sent to the server. */
class EmptyObserver : Observer<Resource<Void>?> {
    override fun onChanged(value: Resource<Void>?) {
    }
}

/**
 * Shows the recent games in the header; until a game is picked, the active game (or else the
 * first) is selected.
 */
class GamesObserver(private val fragment: ExploreFragment) : Observer<List<Game>?> {
    override fun onChanged(value: List<Game>?) {
        val games = value ?: return
        fragment.listAdapters().filterIsInstance<GameHeaderAdapter>().forEach {
            it.gameAdapter.submitList(games)
        }
        val viewModel = fragment.exploreViewModel()
        if (viewModel.selectedGame.value == null) {
            val game = games.firstOrNull { it.active == 1 } ?: games.firstOrNull() ?: return
            viewModel.setSelectedGame("1", game.gameKey, false)
        }
    }
}
