/*
 * Exposes all local games and a search over them. Each search runs off the main thread and
 * publishes its results to searchResults on the main thread.
 */
package com.prireren.proguides.ui.game.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.local.GameRepository
import com.prireren.proguides.db.Game
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamesSearchViewModel(
    private val gameLocalRepository: GameRepository
) : ViewModel() {

    private val _searchResults = MutableLiveData<List<Game>>()
    val searchResults: LiveData<List<Game>>
        get() = _searchResults

    val games = gameLocalRepository.getAllGames()

    private var searchJob: Job? = null

    fun searchGames(gameName: String) {
        // A new search cancels the previous one, so only the latest term sets the results.
        searchJob?.cancel()
        // The repository query runs on Default. The LiveData value is set on Main because setValue
        // must be called from the main thread.
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            val results = gameLocalRepository.searchGames(gameName)

            withContext(Dispatchers.Main) {
                _searchResults.value = results
            }
        }
    }

}
