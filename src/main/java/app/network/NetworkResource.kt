package app.network

/**
 * The Kotlin name of NetworkBoundResource, with its type parameters the other way round:
 * NetworkResource<Request, Result> is NetworkBoundResource<Result, Request>.
 */
typealias NetworkResource<Request, ResultType> = NetworkBoundResource<ResultType, Request>
