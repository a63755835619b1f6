package app.ui.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Folds the source and mediator load states into one LoadStates: a load type is Loading while
 * either side loads, Error when either side failed, and NotLoading only when both are done. With
 * no mediator, the source states are returned as they are.
 */
fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> = map { combined ->
    val mediator = combined.mediator ?: return@map combined.source
    val source = combined.source
    LoadStates(
        refresh = merge(mediator.refresh, source.refresh),
        prepend = merge(mediator.prepend, source.prepend),
        append = merge(mediator.append, source.append)
    )
}

private fun merge(remote: LoadState, local: LoadState): LoadState = when {
    remote is LoadState.Loading || local is LoadState.Loading -> LoadState.Loading
    remote is LoadState.Error -> remote
    local is LoadState.Error -> local
    else -> LoadState.NotLoading(remote.endOfPaginationReached && local.endOfPaginationReached)
}
