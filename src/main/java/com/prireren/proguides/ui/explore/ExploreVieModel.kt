/*
 * Backs the explore screen by exposing the account, recent games and the selected game as
 * LiveData, and by turning each course request into a paging stream. Selecting a game with a
 * status update writes the local status and pushes the key into a trigger, which sets the active
 * game over the network. Each new course request first emits a page of placeholder courses through
 * a conflated channel, then the paging flow for that game and sorting.
 */
package com.prireren.proguides.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.resource.account.repository.AccountRepository
import app.di.RepositoryDependencies
import app.di.repoProvider
import app.repository.local.GameRepository
import app.repository.sync.network.GameNetworkRepository
import app.network.Resource
import app.model.UserAccount
import app.account.request.ToggleState
import com.prireren.proguides.db.Course
import com.prireren.proguides.db.Game
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class ExploreVieModel(
    val exploreRepository: RepositoryDependencies,
    val gameRepositoryV2: GameNetworkRepository,
    val gameLocalRepository: GameRepository,
    val accountRepository: AccountRepository
) : ViewModel() {

    private val _accountState = accountRepository.getAccount()
    val accountState: LiveData<UserAccount>
        get() = _accountState

    val games: LiveData<List<Game>> = gameLocalRepository.getRecentGames()

    var loadingState: ToggleState = ToggleState(false, 1)


    // Set selected game
    private val _selectedGame = MutableLiveData<String>()
    val selectedGame: LiveData<String>
        get() = _selectedGame


    /**
     * Does nothing when the game equals the current selection, so repeated calls neither rewrite
     * the status nor set the active game again. The local status is written only when
     * updateGameStatus is true: an active value of "1" stores 1, and any other value stores 0.
     */
    fun setSelectedGame(active: String, game: String,  updateGameStatus: Boolean) {
        if (game != _selectedGame.value) {
            _selectedGame.value = game

            if (updateGameStatus) {
                gameLocalRepository.setGameStatus(if (active == "1") 1 else 0, game)

                // Setting the trigger reruns the switchMap below, which sends this key to the
                // network repository.
                _gameKeyTrigger.value = game
            }
        }
    }

    private val _gameKeyTrigger = MutableLiveData<String>()

    // Sets the active game whenever a new game key is triggered
    val gameSearchResult: LiveData<Resource<Void>> = _gameKeyTrigger.switchMap {
        // The network call always receives "1", whatever active value the caller passed.
        gameRepositoryV2.setActiveGame("1", it)
    }

    // Courses sorting
    enum class SortingOption(val sorting: String?) {
        // 'null' for the default value (latest courses first)
        NEWEST_FIRST(null),
        HIGHEST_RATINGS_FIRST("HIGHEST_RATINGS_FIRST"),
        TITLE_ASCENDING_FIRST("TITLE_ASCENDING_FIRST")
    }

    data class CourseSortingRequest(
        val gameKey: String,
        // 'null' for the default value (latest courses first)
        val sorting: String?
    )

    /**
     * requestCourses compares new requests against this value to skip repeats.
     */
    val sortingRequest = MutableLiveData<CourseSortingRequest>()

    // For refreshing course paging data
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Two sources are merged. The refresh channel maps each signal to a fixed page of five
     * placeholder courses with negative ids. The sorting flow builds a fresh Pager for each
     * request, and flatMapLatest drops the previous pager when a newer request arrives. cachedIn
     * keeps loaded pages for later collectors within viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val coursesPagingData = merge(
        refreshChannel.receiveAsFlow().map { PagingData.from(
            mutableListOf(
                -2L,
                -3L,
                -4L,
                -5L,
                -6L
            ).map {
                Course(id = it).also { course ->

                    // Marks the course as a loading placeholder
                    course.isInProgress = true

                }
            }
        ) },
        sortingRequest.asFlow().flatMapLatest {
            Pager(
                config = PagingConfig(pageSize = 8, enablePlaceholders = false),
                pagingSourceFactory = {
                    exploreRepository.repoProvider.invoke(
                        it.gameKey,
                        it.sorting
                    )
                }
            ).flow
        }.cachedIn(viewModelScope)

    ).buffer(2)

    // Load courses based on game and sorting
    fun requestCourses(gameKey: String, sorting: String?): Boolean {
        // Skips identical requests. For example, ("k", null) after ("k", null) returns false and
        // emits nothing, while ("k", "HIGHEST_RATINGS_FIRST") goes ahead.
        if (sortingRequest.value?.gameKey == gameKey && sortingRequest.value?.sorting == sorting) {
            return false
        }

        // The signal is sent before the new request so that collectors get the placeholder page
        // ahead of the new pager's data. CONFLATED keeps only the latest unsent signal, so trySend
        // does not block.
        refreshChannel.trySend(Unit)

        sortingRequest.value =
            CourseSortingRequest(gameKey, sorting)

        return true
    }

    override fun onCleared() {
        super.onCleared()

        // Releases repository work tied to this ViewModel once it is cleared.
        accountRepository.clear()

        gameRepositoryV2.cancelSync()
    }

}
