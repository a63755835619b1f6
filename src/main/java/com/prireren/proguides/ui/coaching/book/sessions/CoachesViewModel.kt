package com.prireren.proguides.ui.coaching.book.sessions

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.coach.local.SessionDetailRepository
import app.coach.session.CoachRepository
import app.coach.session.CoachSessionProvider
import app.coach.session.InstaProApiHolder
import app.ui.base.Event2
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.networking.response.coach.Taxonomy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import app.coaches.sessions.ApplyFiltersContinuation
import app.coaches.sessions.openCheckOutPageCoroutine
import app.coaches.sessions.parseFiltersCoroutine
import com.prireren.proguides.db.Game
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class CoachesViewModel(
    private val coachesPageRepository: InstaProApiHolder,
    private val instaProRepositoryV2: CoachRepository,
    val instaProLocalRepository: SessionDetailRepository
) : ViewModel() {

    /**
     * Conflated, so only the latest search-bar flag waits to be mapped.
     */
    private val showSearchBarChannel = Channel<Boolean>(Channel.CONFLATED)
    private val showSearchBarListener = showSearchBarChannel.receiveAsFlow().map {
        val fakeItemList = listOf(
            CoachItem(-2, Coach(), true),
            CoachItem(-3, Coach(), true),
            CoachItem(-4, Coach(), true),
            CoachItem(-5, Coach(), true),
            CoachItem(-6, Coach(), true)
        )

        // The pk -99 item with no coach is put first only when showSearBar is true.
        if (it) PagingData.from(listOf(CoachItem(-99, null)) + fakeItemList)
        else PagingData.from(fakeItemList)
    }

    private val requestLiveData = MutableLiveData<CoachRequest>()

    val pages: Flow<PagingData<CoachItem>> = merge(
        showSearchBarListener,
        requestLiveData.asFlow().flatMapLatest {
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = CoachSessionProvider(
                    it.status,
                    it.filter,
                    it.sort,
                    it.gameId,
                    it.search,
                    it.showSearBar,
                    it.filters,
                    coachesPageRepository
                )::invoke as () -> PagingSource<Int, CoachItem>
            ).flow
        }.cachedIn(viewModelScope)
    )

    val coachSessionClicks = MutableLiveData<Event2<Pair<CoachingSession, Coach>>>()
    val coachSessionDetails = MutableLiveData<Event2<Pair<CoachingSession, Coach>>>()

    @JvmField val filterItems = MutableLiveData<List<CoachingFilterItem>>()
    val taxonomies = MutableLiveData<List<Taxonomy>>()

    fun updateRequest(request: CoachRequest) {
        // The first request always goes through; after that, a request whose search, filters,
        // status, sort and gameId all equal the current one is dropped.
        if (requestLiveData.value != null &&
            requestLiveData.value?.search == request.search &&
            requestLiveData.value?.filters == request.filters &&
            requestLiveData.value?.status == request.status &&
            requestLiveData.value?.sort == request.sort &&
            requestLiveData.value?.gameId == request.gameId
        ) {
            return
        }
        // The placeholder list for the new request is sent before the request itself, so the list
        // can show skeleton rows until the new pager emits.
        showSearchBarChannel.trySend(request.showSearBar)
        requestLiveData.value = request
    }

    data class CoachRequest(
        val status: String,
        val filter: String?,
        val sort: String?,
        val gameId: Long,
        val search: String?,
        var showSearBar: Boolean,
        val filters: List<Taxonomy>?
    )

    data class CoachingFilterItem(
        val pk: String?,
        val filters: List<Taxonomy> = emptyList(),
        var isShowMore: Boolean = false
    ) : Parcelable {
        /** The group's taxonomy type, as the filter sheet reads it. */
        @JvmField val taxonomyType: String? = pk
        /** The group's taxonomies, as the filter sheet reads them. */
        @JvmField val taxonomies: List<Taxonomy> = filters
        /** Whether the group shows all its taxonomies rather than the first eight. */
        @JvmField var expanded: Boolean = isShowMore
        /** The filter sheet's Kotlin name for expanded. */
        var isExpanded: Boolean
            get() = expanded
            set(value) {
                expanded = value
            }

        /**
         * Fields are read in the same order writeToParcel writes them: pk, the filter count, each
         * Taxonomy, then the show-more flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            mutableListOf<Taxonomy>().apply {
                for (i in 0 until parcel.readInt())
                    add(Taxonomy.CREATOR.createFromParcel(parcel))
            },
            parcel.readInt() != 0
        ) {}

        /**
         * Write order must mirror the Parcel constructor, or every later field is read from the
         * wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pk)
            parcel.writeInt(filters.size)
            filters.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (expanded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CoachingFilterItem> {
            override fun createFromParcel(parcel: Parcel): CoachingFilterItem {
                return CoachingFilterItem(parcel)
            }

            override fun newArray(size: Int): Array<CoachingFilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CoachItem(@JvmField val id: Long, @JvmField val coach: Coach?, @JvmField val isLoading: Boolean = false) {
        /** The search list's name for isLoading: a skeleton row. */
        @JvmField val placeholder: Boolean = isLoading

        /** A loaded row, as the coaches paging source makes it (id, data). */
        constructor(id: Long, data: Coach?) : this(id, data, false)
    }

    /**
     * What the coaches list asks for: availability and sort as the server names them, the game,
     * whether the list is the game's short list with a search-bar row (limit), and for a search
     * the typed text and the checked taxonomies.
     */
    data class CoachFilter(
        val availability: String,
        val sortBy: String?,
        val gameId: Long,
        val limit: Boolean,
        val search: String? = null,
        val categories: List<Taxonomy>? = null
    )

    /** Setting a filter starts a new paged request (see updateRequest). */
    var filter: CoachFilter? = null
        set(value) {
            field = value
            if (value != null) {
                updateRequest(
                    CoachRequest(value.availability, null, value.sortBy, value.gameId, value.search, value.limit, value.categories)
                )
            }
        }

    /** Skeleton rows first, then the coaches of the current request. */
    val pagingData: Flow<PagingData<CoachItem>> get() = pages

    /** Contact details were complete for the coach's game: the checkout opens as is. */
    val checkOutEvent: MutableLiveData<Event2<Pair<CoachingSession, Coach>>> get() = coachSessionClicks
    /** Contact details were missing or did not fit the coach: the checkout opens to fill them in. */
    val checkOutFallbackEvent: MutableLiveData<Event2<Pair<CoachingSession, Coach>>> get() = coachSessionDetails
    val coachEvents: LiveData<Event2<Pair<CoachingSession, Coach>>> get() = coachSessionClicks
    val gameEvents: LiveData<Event2<Pair<CoachingSession, Coach>>> get() = coachSessionDetails

    /** The checked taxonomies of the filter sheet, which the search applies. */
    @JvmField val filteredCoachesData = MutableLiveData<List<Taxonomy>>()
    /** The filter sheet's groups (the search screen's name for filterItems). */
    @JvmField val filters: MutableLiveData<List<CoachingFilterItem>> = filterItems
    /** The checked taxonomies (the search screen's name for filteredCoachesData). */
    @JvmField val searchFilters: MutableLiveData<List<Taxonomy>> = filteredCoachesData

    /**
     * A service picked on a coach row: checks the stored contact details against the coach's
     * game off the main thread, then posts one of the two checkout events.
     */
    fun openCheckOutPage(game: Game, session: CoachingSession, coach: Coach) {
        viewModelScope.launch(Dispatchers.IO) {
            openCheckOutPageCoroutine(game, coach, session)
        }
    }

    /** The taxonomies the server sent with a search become the filter sheet's groups. */
    fun parseFilters(taxonomies: List<Taxonomy>) {
        viewModelScope.launch(Dispatchers.Default) {
            parseFiltersCoroutine(taxonomies)
        }
    }

    /** Groups edited in the filter sheet: publishes them and the taxonomies checked in them. */
    fun applyFilters(items: List<CoachingFilterItem>) {
        ApplyFiltersContinuation(this, items, null).invokeSuspend(Unit)
    }

    override fun onCleared() {
        instaProRepositoryV2.reset()
        super.onCleared()
    }

}
