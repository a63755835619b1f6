package app.model2

/**
 * NetworkState's status: the same RUNNING / SUCCESS / FAILED states that Java observers compare
 * as LoadState.
 */
typealias NetworkStatus = LoadState
