/*
 * Backs a coach profile screen by keeping the chosen game and coach in LiveData and deriving the
 * screen's data from them. Setting coachId triggers a fetch of one week of availability and a new
 * paged review stream. Setting coachIdInput loads a coach by id, and setting coachSessionsInput
 * loads sessions filtered by the selected game. onCoachLoaded keeps the snapshot and coachId in
 * step, and onCleared stops repository work.
 */
package com.prireren.proguides.ui.coaching.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import androidx.paging.cachedIn
import app.coach.session.CoachRepository
import app.network.Resource
import app.coach.rating.CoachCacheLambda
import app.coach.rating.InstaProSource
import app.repository.local.ChampionRepository
import app.repository.local.SmashBrosRepository
import app.repository.sync.UserRepository
import app.repository.scheduling.SchedulingRepository
import app.activity.ActivityFinisher
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.CoachRating
import com.prireren.proguides.networking.response.CoachingSession
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class CoachViewModel(
    private val ratingPageRepository: InstaProSource,
    private val gameRepository: UserRepository,
    val leagueRepository: ChampionRepository,
    val smashRepository: SmashBrosRepository,
    private val instaProRepositoryV2: CoachRepository,
    private val schedulingRepository: SchedulingRepository,
    private val pipManager: ActivityFinisher
) : ViewModel() {

    /**
     * Set only through setGame; getGame throws UninitializedPropertyAccessException if it is read
     * before that call.
     */
    private lateinit var game: Game
    @JvmField val selectedGame = MutableLiveData<Game>()

    val gameLiveData = gameRepository.accountLiveData

    @JvmField val coachId = MutableLiveData<Coach>()
    val coachIdInput = MutableLiveData<Long>()
    /**
     * Each new id swaps the observed source for the result of a fresh lookup, and the previous
     * source stops feeding this LiveData.
     */
    @JvmField val coachRatingPage = coachIdInput.switchMap { coachId: Long ->
        instaProRepositoryV2.getCoachById(coachId)
    }

    val coachTags = MutableLiveData<HashMap<String, List<String>>>()

    /**
     * Conflated, so several sends before the collector runs collapse into one empty page, and send
     * never suspends.
     */
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val coachLiveData = coachId.map { it.id }

    // Each refresh signal emits an empty page, merged with the paged ratings of the current coach.
    val ratingPages =
        listOf(
            refreshChannel.receiveAsFlow().map { PagingData.empty<CoachRating>() },
            coachLiveData.asFlow()
                .flatMapLatest {
                    // flatMapLatest cancels the previous coach's pager when a new id arrives, and
                    // each new pager loads 10 reviews per page without placeholders.
                    return@flatMapLatest Pager(
                            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                            pagingSourceFactory = CoachCacheLambda(it, ratingPageRepository)::invoke as () -> PagingSource<Int, CoachRating>
                    ).flow
                }
                .cachedIn(viewModelScope),
        ).asFlow().flattenMerge(2)

    /**
     * Read by getCoach whenever coachId has no value yet, so one of the two must be set first.
     */
    private lateinit var coachSnapshot: Coach

    @JvmField val coachSessionsInput = MutableLiveData<Coach>()
    @JvmField val coachSessions: LiveData<Resource<List<CoachingSession>>> =
        coachSessionsInput.switchMap {
            val coach = it
            // The game is read only when a coach is emitted, so changing the game later does not
            // reload the sessions; with no game selected, -1 is passed.
            val game = getSelectedGame()?.gameId ?: -1L
            instaProRepositoryV2.getCoachSessions(coach.id, coach, game)
        }

    val coachSchedule = coachId.switchMap {
        try {
            // The window starts yesterday in the device zone and ends one week later; for example,
            // if today is the 10th, it runs from the 9th to the 16th.
            val startDate = LocalDate.now(ZoneId.systemDefault()).minusDays(1L)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC)

            schedulingRepository.fetchAvailability(
                it.coachData?.id ?: -1L,
                startDate.format(formatter),
                startDate.plusWeeks(1L).format(formatter)
            )
        } catch (e: Exception) {
            // If building the dates throws, availability is fetched with no date bounds, and a
            // coach without coachData falls back to id -1.
            schedulingRepository.fetchAvailability(
                it.coachData?.id ?: -1L,
                null,
                null
            )
        }

    }

    fun getCoach(): Coach {
        return coachId.value ?: getCoachSnapshot()
    }

    fun getCoachSnapshot(): Coach {
        return coachSnapshot
    }

    fun getSelectedGame(): Game? {
        return selectedGame.value
    }

    fun getGame(): Game {
        return game
    }

    fun setCoachSnapshot(coach: Coach) {
        coachSnapshot = coach
    }

    /** The game the profile was opened for; it picks the coach's game entry everywhere. */
    fun setGame(game: Game) {
        this.game = game
        // LiveData.setValue must run on the main thread, so setGame carries the same rule.
        selectedGame.value = game
    }

    /** The coach as the server last returned it (CoachProfileObserver). */
    @JvmField
    val currentCoach = MutableLiveData<Coach>()

    /** Mains: each specialization category of the coach's game with its thumbnails (coachTags). */
    @JvmField
    val coachGameData: MutableLiveData<HashMap<String, List<String>>> = coachTags

    /** The paged reviews of the current coach (CoachReviewFragment). */
    val ratingPagesFlow: Flow<PagingData<CoachRating>> get() = ratingPages

    /**
     * A fresh coach from the server replaces the one the screen was opened with, so the profile
     * tab, the availability and the reviews follow it.
     */
    fun onCoachLoaded(coach: Coach) {
        setCoachSnapshot(coach)
        // Skipping an equal coach avoids re-triggering the availability fetch and a new review
        // pager; the check relies on Coach's equals.
        if (coachId.value != coach) {
            coachId.value = coach
        }
    }

    override fun onCleared() {
        // Repository work is stopped before super.onCleared, which is called last.
        instaProRepositoryV2.reset()
        schedulingRepository.cancel()
        gameRepository.cancelScope()
        super.onCleared()
    }
}
