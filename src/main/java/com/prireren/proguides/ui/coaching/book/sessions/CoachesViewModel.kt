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
import androidx.paging.cachedIn
import app.coach.local.SessionDetailRepository
import app.coach.session.CoachRepository
import app.coach.session.CoachSessionProvider
import app.coach.session.InstaProApiHolder
import app.ui.base.Event2
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.networking.response.coach.Taxonomy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class CoachesViewModel(
    private val coachesPageRepository: InstaProApiHolder,
    private val instaProRepositoryV2: CoachRepository,
    private val instaProLocalRepository: SessionDetailRepository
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
                )
            ).flow
        }.cachedIn(viewModelScope)
    )

    val coachSessionClicks = MutableLiveData<Event2<Pair<CoachingSession, Coach>>>()
    val coachSessionDetails = MutableLiveData<Event2<Pair<CoachingSession, Coach>>>()

    val filterItems = MutableLiveData<List<CoachingFilterItem>>()
    val taxonomies = MutableLiveData<List<Taxonomy>>()

    fun updateRequest(request: CoachRequest) {
        // The first request always goes through; after that, a request whose search and filters
        // both equal the current one is dropped, even if its status, sort or gameId differ.
        if (requestLiveData.value != null &&
            requestLiveData.value?.search == request.search &&
            requestLiveData.value?.filters == request.filters
        ) {
            return
        }
        // The placeholder list for the new request is sent before the request itself, so the list
        // can show skeleton rows until the new pager emits.
        showSearchBarChannel.offer(request.showSearBar)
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
            parcel.writeInt(if (isShowMore) 1 else 0)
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

    data class CoachItem(val pk: Long, val coach: Coach?, val skeleton: Boolean = false)
    override fun onCleared() {
        instaProRepositoryV2.reset()
        super.onCleared()
    }

}
