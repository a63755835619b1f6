/*
 * Supplies the orders screen with a paged stream of report cards and tells the account repository
 * when the screen appears and disappears. Construction calls onAppear and onCleared calls
 * onDisappear, so each instance makes one appear/disappear pair. Report cards come from a Pager
 * whose remote mediator is built from the source's two APIs and database. A new paging source is
 * created from the same source on each invalidation. Pages hold 8 items, and the first load is
 * also 8 instead of Paging's default of three pages (24). The pager flow is cached in
 * viewModelScope so collectors share loaded pages.
 */
package com.prireren.proguides.ui.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import app.coach.remote.AsyncBelvoNiaLambda
import app.coach.remote.CoachingHistoryKeyedRemoteMediator
import app.coach.remote.BelvoNiaRemoteSource
import app.repository.local.GameRepository
import app.network.resource.account.repository.AccountRepository
import app.ui.base.Event

import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.reportcard.ReportCard

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class OrdersViewModel(
    private val coachingHistoryRepository: BelvoNiaRemoteSource,
    gameLocalRepository: GameRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    val gameRepository = gameLocalRepository

    init {
        accountRepository.onAppear()
    }

    override fun onCleared() {
        accountRepository.onDisappear()
        super.onCleared()
    }

    val gameOrders = MutableLiveData<Event<Pair<Long, Game>>>()

    /**
     * Conflated, so several refresh requests sent before the collector reads collapse into one
     * pending empty page. The stream below merges this flow with the pager at concurrency 2, so
     * both are collected at once. With concurrency 1 the pager would wait on this flow, which
     * completes only if the channel is closed.
     */
    private val refreshSignal = Channel<Unit>(Channel.CONFLATED)

    // Each refresh signal emits an empty page, merged with the paged report cards.
    @OptIn(ExperimentalPagingApi::class, FlowPreview::class)
    val reportCards: Flow<PagingData<ReportCard>> = flowOf(
        refreshSignal.receiveAsFlow().map { PagingData.empty<ReportCard>() },
        Pager(
            config = PagingConfig(pageSize = 8, initialLoadSize = 8),
            initialKey = null,
            remoteMediator = CoachingHistoryKeyedRemoteMediator(
                coachingHistoryRepository.instaProApi,
                coachingHistoryRepository.instaProV2Api,
                coachingHistoryRepository.db
            ),
            pagingSourceFactory = { @Suppress("UNCHECKED_CAST") (AsyncBelvoNiaLambda(coachingHistoryRepository).invoke() as PagingSource<Int, ReportCard>) }
        ).flow.cachedIn(viewModelScope)
    ).flattenMerge(2)
}
