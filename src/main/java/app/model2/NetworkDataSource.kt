package app.model2

import androidx.lifecycle.MutableLiveData
import app.concurrency.BackgroundExecutor
import com.prireren.proguides.networking.response.error.ErrorResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base for a single fetch-then-process request. Every coroutine it starts shares job, so
 * cancelling that job stops all of them.
 */
abstract class NetworkDataSource<ResultType, RequestType>(
    private val job: Job = Job(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseDataSource() {

    private val data = MutableLiveData<ResultType>()
    private val networkState = MutableLiveData<NetworkState>()
    private var pendingRetry: (() -> Any)? = null
    // The first load starts on the first read of result (or a refresh), once the subclass's
    // constructor has set its fields.
    private val loadStarted = AtomicBoolean(false)

    /**
     * Each read builds a new NetworkData wrapper, but every copy points at the same LiveData
     * instances, and networkState is handed out as both networkState and state.
     */
    val result: NetworkData<ResultType>
        get() {
            if (loadStarted.compareAndSet(false, true)) refresh()
            return NetworkData(
                data,
                networkState,
                networkState,
                { refresh() },
                {
                    pendingRetry?.let {
                        // Cleared before invoking, so a second retry during the same failure does
                        // nothing. The failure paths set it again if the retried request also
                        // fails.
                        pendingRetry = null
                        it.invoke()
                    }
                }
            )
        }

    /**
     * For Java callers: a set bit in mask replaces the matching argument with its default (1: a new
     * Job, 2: Dispatchers.IO).
     */
    constructor(job: Job?, dispatcher: CoroutineDispatcher?, mask: Int) : this(
        if (mask and 1 != 0) Job() else job!!,
        if (mask and 2 != 0) Dispatchers.IO else dispatcher!!
    )

    /** The same NetworkData as result, under the names callers use. */
    fun asNetworkData(): NetworkData<ResultType> = result

    fun asLiveData(): NetworkData<ResultType> = result

    fun fetch(): NetworkData<ResultType> = result

    fun refresh() {
        loadStarted.set(true)
        // runBlocking returns once the launch is issued. The request runs in its own scope and is
        // not awaited here.
        if (dispatcher == BackgroundExecutor.dispatcher) {
            // on the background dispatcher the request is started synchronously
            runBlocking { launchHttpTask() }
        } else {
            launchHttpTask()
        }
    }

    fun launchHttpTask() {
        // Each call makes a new scope on the shared job, so overlapping refreshes run side by
        // side.
        CoroutineScope(job + dispatcher).launch {

            try {
                // postValue works from any thread, but values posted before the main thread drains
                // them can be merged, so observers may see only the last one.
                networkState.postValue(NetworkState.RUNNING_STATE)

                val requestData = getResult { createCall() }

                when (requestData.status) {
                    Resource.Status.SUCCESS -> {
                        // process the response of http request in background (create data object ...)
                        val responseData: ResultType? = requestData.data?.let { processResponse(it) }

                        // back to main thread & set the typed data, then update lifecycle observer
                        withContext(Dispatchers.Main) {
                            // Posted rather than set, so observers may receive SUCCESS after the
                            // data assigned below with setValue.
                            networkState.postValue(NetworkState.SUCCESS_STATE)

                            pendingRetry = null

                            // triggers observers
                            responseData?.let { data.value = it }                        }
                    }
                    Resource.Status.ERROR -> {
                        // The fallback Error only reaches onFetchFailed. The state posted below
                        // still reads requestData.error and may be null.
                        val error = requestData.error ?: Error("http error.")

                        onFetchFailed(error)

                        withContext(Dispatchers.Main) {

                            pendingRetry = { refresh() }

                            val requestError = requestData.error
                            if (requestError is HttpException) {
                                try {
                                    // The error body is read and parsed on IO, away from the main
                                    // thread. It can be consumed only once.
                                    val errorData = async(Dispatchers.IO) {
                                        Moshi
                                            .Builder()
                                            .build()
                                            .adapter<ErrorResponse>(ErrorResponse::class.java)
                                            .fromJson(
                                                requestError
                                                    .response()
                                                        ?.errorBody()
                                                        ?.string() ?: ""
                                            ) as ErrorResponse
                                    }.await()

                                    // A missing message becomes "", and the HTTP status becomes
                                    // the code, e.g. 404 gives "404".
                                    networkState.postValue(
                                        NetworkState.failed(
                                            errorData.message ?: "",
                                            requestError.code().toString()
                                        )
                                    )
                                } catch (e: Exception) {
                                    // Any parse failure, including an empty or non-JSON body,
                                    // falls back to the HTTP reason phrase.
                                    networkState.postValue(
                                        NetworkState.failed(
                                            requestError.message(),
                                            requestError.code().toString()
                                        )
                                    )
                                }
                            } else {
                                // Errors that are not HTTP errors carry an empty code.
                                networkState.postValue(
                                    NetworkState.failed(requestError?.message, "")
                                )
                            }

                            requestError?.printStackTrace()
                        }
                    }
                    Resource.Status.LOADING -> {}

                }
            } catch (e: Exception) {
                // A cancelled job is no failure: no hook runs and no state is posted.
                if (e is CancellationException) throw e

                // Reached for exceptions from getResult, processResponse or the switches to Main.
                onFetchFailed(e)

                withContext(Dispatchers.Main) {

                    pendingRetry = { refresh() }

                    when (e) {
                        is HttpException -> {
                            networkState.postValue(
                                NetworkState.failed(
                                    e.message(),
                                    "${e.code()}"
                                )
                            )
                        }
                        else -> {
                            networkState.postValue(
                                NetworkState.failed(
                                    e.message,
                                    ""
                                )
                            )
                        }
                    }
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * [IMPORTANT] Make sure to perform the operations in this function with suspension / non-blocking.
     * With [Dispatchers.IO] for simple CRUD followed by some post-processing, etc.
     * Or switch with [Dispatchers.Default] for CPU intensive operations
     * and appropriate execution.
     */
    abstract suspend fun processResponse(request: RequestType): ResultType?

    /**
     * Function to make a network request to get the data [RequestType]
     * @return the Retrofit [Response] holding the `RequestType` data
     */
    abstract suspend fun createCall(): Response<RequestType>

    /**
     * Runs on the request's dispatcher before any failure state is posted. The default does
     * nothing.
     */
    open suspend fun onFetchFailed(t: Throwable) {
        // do nothing
    }
}
