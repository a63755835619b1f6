/*
 * Implements CoachRepository by wrapping coach, game and session-request endpoints. Most methods
 * build a one-off NetworkBoundResource and return its result LiveData, overriding createCall to
 * choose the endpoint, processResponse to unwrap the body and saveCallResult to write to Room
 * DAOs. A few suspend methods call the API directly and return the raw response. Every resource
 * and every coroutine launched here runs under one shared SupervisorJob, which reset cancels. Some
 * calls also post EventBus events or write DAOs as they run.
 */
package app.coach.session

import androidx.lifecycle.LiveData
import app.coach.model.PusherCoachEvent
import app.db.dao.CoachSink
import app.db.dao.GameDao
import app.db.dao.SessionRequestDao
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.network.NetworkBoundResource
import app.network.Resource
import app.network.api2.CoachApi
import app.network.api2.CoachSessionRequestApi
import app.network.api2.InstaproApi
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachByIdResult
import com.prireren.proguides.networking.response.CoachResponse
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.CoachSessionRequestResponses
import com.prireren.proguides.networking.response.CoachSessionResponse
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.networking.response.PusherUserResult
import com.prireren.proguides.networking.response.coach.CoachingSessionTier
import com.prireren.proguides.networking.response.coach.InstaproGame
import com.prireren.proguides.networking.response.coach.PusherCoach
import com.prireren.proguides.networking.response.coach.RecentCoachResponse
import com.prireren.proguides.networking.response.question.QuestionsResult
import com.prireren.proguides.repository.ResultResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class InstaProRepositoryV2(
    private val instaProApi: CoachApi,
    private val instaProV2Api: InstaproApi,
    private val instaProV3Api: CoachSessionRequestApi,
    private val coachDao: CoachSink,
    private val gameDao: GameDao,
    private val coachSessionRequestDao: SessionRequestDao
) : CoachRepository {

    /**
     * Shared parent for all work started here. As a SupervisorJob, one child failing does not
     * cancel the other children.
     */
    private val job = SupervisorJob()

    override fun reset() {
        // Only the children are cancelled, so the job stays active and later calls can still start
        // work under it.
        job.cancelChildren()
    }

    /**
     * The body's result list is returned as is, and nothing is saved locally.
     */
    override fun getSessionsByGame(gameKey: String): LiveData<Resource<List<CoachingSession>>> {
        return object :
            NetworkBoundResource<List<CoachingSession>, ResultResponse<List<CoachingSession>>>(
                job
            ) {
            override fun createCall(): LiveData<ApiResponse<ResultResponse<List<CoachingSession>>>> {
                return instaProApi.getCoachServices(gameKey)
            }

            override fun processResponse(response: ApiSuccessResponse<ResultResponse<List<CoachingSession>>>): List<CoachingSession>? {
                return response.body.result
            }

        }.result
    }

    override fun getGames(): LiveData<Resource<List<InstaproGame>>> {
        // The response type is already the result type, so only saveCallResult is overridden, and
        // it stores the games through gameDao.
        return object : NetworkBoundResource<List<InstaproGame>, List<InstaproGame>>(job) {
            override fun createCall(): LiveData<ApiResponse<List<InstaproGame>>> {
                return instaProV2Api.getInstaproGames()
            }

            override suspend fun saveCallResult(item: List<InstaproGame>) {
                gameDao.insertInstaproGames(item)
            }
        }.result
    }

    /**
     * Calls the finishSessionRequest endpoint. With Void types, nothing is processed or stored,
     * and the Resource only reports the call's outcome.
     */
    override fun cancelRequest(requestId: String): LiveData<Resource<Void>> {
        return object : NetworkBoundResource<Void, Void>(job) {
            override fun createCall(): LiveData<ApiResponse<Void>> {
                return instaProV2Api.finishSessionRequest(requestId)
            }
        }.result
    }

    override fun getCoachById(coachId: Long): LiveData<Resource<Coach>> {
        return object : NetworkBoundResource<Coach, CoachByIdResult>(job) {
            override fun createCall(): LiveData<ApiResponse<CoachByIdResult>> {
                return instaProApi.getCoachById(coachId)
            }

            /**
             * Only the coach inside the response body is kept.
             */
            override fun processResponse(response: ApiSuccessResponse<CoachByIdResult>): Coach {
                return response.body.coach
            }

            override suspend fun saveCallResult(item: Coach) {
                // Status fields come from coachData and may be null when coachData is missing.
                val pusherCoachData = PusherCoach(
                    item.id,
                    item.pgId,
                    item.coachData?.statusState,
                    item.coachData?.status,
                    item.coachData?.broadcastChannel
                )

                // The event is posted before the coach is saved, so a subscriber can react before
                // coachDao holds the new data.
                EventBus.getDefault().post(PusherCoachEvent(pusherCoachData))
                coachDao.save(item)
            }
        }.result
    }

    override fun getQuestions(coachId: Long, type: String): LiveData<Resource<QuestionsResult>> {
        return object :
            NetworkBoundResource<QuestionsResult, ResultResponse<QuestionsResult>>(job) {
            override fun createCall(): LiveData<ApiResponse<ResultResponse<QuestionsResult>>> {
                // The type argument is passed straight through to the endpoint, and the unwrapped
                // result is not stored.
                return instaProApi.getQuestions(coachId, type)
            }

            override fun processResponse(response: ApiSuccessResponse<ResultResponse<QuestionsResult>>): QuestionsResult? {
                return response.body.result
            }
        }.result
    }

    /**
     * Suspend variant that skips NetworkBoundResource and the shared job. It returns the Retrofit
     * Response, so the caller must check success and the body itself.
     */
    override suspend fun fetchSessionRequest(requestId: String): Response<CoachSessionRequestResponse> {
        return instaProApi.getSessionRequest(requestId)
    }

    override fun getSessionRequest(requestId: String): LiveData<Resource<CoachSessionRequestResponse>> {
        return object :
            NetworkBoundResource<CoachSessionRequestResponse, CoachSessionRequestResponse>(job) {
            override fun createCall(): LiveData<ApiResponse<CoachSessionRequestResponse>> {
                // LiveData counterpart of fetchSessionRequest, which returns the whole response
                // body.
                return instaProApi.getSessionRequestLive(requestId)
            }

            override fun processResponse(response: ApiSuccessResponse<CoachSessionRequestResponse>): CoachSessionRequestResponse? {
                return response.body
            }
        }.result
    }

    override fun getCoachSessions(
        coachId: Long,
        coach: Coach,
        gameId: Long
    ): LiveData<Resource<List<CoachingSession>>> {
        // Delegates to CoachSessionsResource, which needs the Coach's own game services as well as
        // the pricing endpoint. Because coachId is passed separately, it is what selects the
        // pricing.
        return CoachSessionsResource(gameId, coach, this, coachId, job).result
    }

    override fun getRecentCoachRequests(): LiveData<Resource<List<CoachSessionRequest>>> {
        return object :
            NetworkBoundResource<List<CoachSessionRequest>, RecentCoachResponse>(job) {
            override fun createCall(): LiveData<ApiResponse<RecentCoachResponse>> {
                // Asks for at most 10 recent coaches.
                return instaProApi.getRecentCoaches(10)
            }

            override fun processResponse(response: ApiSuccessResponse<RecentCoachResponse>): List<CoachSessionRequest>? {

                val recentCoaches = ArrayList<CoachSessionRequest>()

                // The position in the response becomes sortedOrder, so the server order survives
                // storage. A coach without lastRequest gets request id -1 and game id 1. For
                // example, a second entry with no lastRequest yields id -1, gameId 1 and
                // sortedOrder 1.
                response.body.result.data.forEachIndexed { index, instaProCoachData ->
                    recentCoaches.add(
                        CoachSessionRequest(
                            id = instaProCoachData.lastRequest?.id ?: -1,
                            coachId = instaProCoachData.id,
                            coach = instaProCoachData,
                            sortedOrder = index,
                            gameId = instaProCoachData.lastRequest?.gameId ?: 1
                        )
                    )
                }

                // The whole list is written here inside processResponse, before saveCallResult
                // runs, and is also returned as the result.
                coachSessionRequestDao.replaceAll(recentCoaches)

                return recentCoaches
            }

            override suspend fun saveCallResult(item: List<CoachSessionRequest>) {
                // Entries without a coach are skipped, and the rest are saved one at a time from
                // the response shape.
                val coaches = item.mapNotNull {
                    it.coach
                }

                coaches.forEach {
                    coachDao.saveFromResponse(it)
                }
            }

        }.result
    }

    override fun getSessionTiers(
        gameKey: String,
        sessionType: String
    ): LiveData<Resource<List<CoachingSessionTier>>> {
        return object :
            NetworkBoundResource<List<CoachingSessionTier>, ResultResponse<List<CoachingSessionTier>>>(
                job
            ) {
            override fun createCall(): LiveData<ApiResponse<ResultResponse<List<CoachingSessionTier>>>> {
                // The tiers are unwrapped from the result wrapper and not stored.
                return instaProApi.getCoachTiers(gameKey, sessionType)
            }

            override fun processResponse(response: ApiSuccessResponse<ResultResponse<List<CoachingSessionTier>>>): List<CoachingSessionTier>? {
                return response.body.result
            }
        }.result
    }

    override fun getCoachesByGame(gameId: Long): LiveData<Resource<List<Coach>>> {
        return object : NetworkBoundResource<List<Coach>, CoachResponse>(job) {
            override fun createCall(): LiveData<ApiResponse<CoachResponse>> {
                // The limit of 6 and the language "English" are fixed in the call.
                return instaProApi.getRecommendedCoaches(gameId, 6, "English")
            }

            override fun processResponse(response: ApiSuccessResponse<CoachResponse>): List<Coach>? {
                return response.body.result.data
            }

            override suspend fun saveCallResult(item: List<Coach>) {
                // Each coach is saved individually, so an empty response writes nothing.
                item.forEach {
                    coachDao.save(it)
                }
            }
        }.result
    }

    override fun createSession(
        coachId: Long?,
        gameId: Long,
        type: String,
        gameName: String?,
        sessionName: String?,
        sessionTier: String?,
        message: String,
        quantity: Int,
        inGameUsername: String,
        communicationType: String,
        communicationName: String,
        value: Int?
    ): LiveData<Resource<CoachSessionResponse>> {
        return object : NetworkBoundResource<CoachSessionResponse, CoachSessionResponse>(job) {
            override fun createCall(): LiveData<ApiResponse<CoachSessionResponse>> {
                // Every argument is forwarded in order, with a trailing null for the endpoint's
                // last parameter. The response body is returned unchanged.
                return instaProV3Api.requestSession(
                    coachId,
                    gameId,
                    type,
                    gameName,
                    sessionName,
                    sessionTier,
                    message,
                    quantity,
                    inGameUsername,
                    communicationType,
                    communicationName,
                    value,
                    null
                )
            }

            override fun processResponse(response: ApiSuccessResponse<CoachSessionResponse>): CoachSessionResponse? {
                return response.body
            }
        }.result
    }

    override suspend fun getCoachSessionRequests(): CoachSessionRequestResponses {
        // Always requests requests with status PENDING, and the call is neither cached nor tied to
        // the shared job.
        return instaProApi.getSessionRequests("PENDING")
    }

    override fun setInstaProGames(games: List<InstaproGame>) {
        // One coroutine is launched per game on Dispatchers.Default under the shared job, so reset
        // cancels them. Each one fetches page 1 of online coaches for the game's id and stores the
        // result under the game's key. A failure is printed and affects only that game, and an
        // empty list launches nothing.
        for (game in games) {
            CoroutineScope(Dispatchers.Default + job).launch {
                try {
                    val response = instaProApi.listCoaches(1, "online", game.id)
                    gameDao.updateCoachResult(game.key, response.result)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * Main objective is to find out which 'sessions' and their corresponding prices a specific coach and game can offer.
     */
    private class CoachSessionsResource(
        gameId: Long,
        private val coach: Coach,
        private val repo: InstaProRepositoryV2,
        private val coachId: Long,
        job: CompletableJob
    ) : NetworkBoundResource<List<CoachingSession>, Map<String, Map<String, Int>>>(
        job
    ) {
        /**
         * Stored so processResponse can pick this game's prices and services.
         */
        private val gameId: Long = gameId

        override fun createCall(): LiveData<ApiResponse<Map<String, Map<String, Int>>>> {
            // A nested class can read the outer class's private instaProV2Api through repo.
            return repo.instaProV2Api.getSessionPricing(coachId)
        }

        /**
         * The body maps a game id string to a map of session key and price. For example, with body
         * {"12": {"vod": 500}}, gameId 12 and coach services vod and live, only vod is returned,
         * with pgPoint 500. Services missing a sessionType, key or price are dropped, and an
         * unknown game gives an empty list.
         */
        override fun processResponse(response: ApiSuccessResponse<Map<String, Map<String, Int>>>): List<CoachingSession> {
            val sessions = mutableListOf<CoachingSession>()
            val priceInfo = response.body[gameId.toString()]
            val defaultSessionList =
                coach.coachData?.games?.firstOrNull { it.gameId == gameId }?.services

            defaultSessionList?.forEach { coachData ->
                coachData.sessionType?.let {session ->
                    session.key?.let {type ->
                        priceInfo?.get(type)?.let {price ->
                            session.pgPoint = price
                            // These assignments change the session objects inside the coach's own
                            // coachData, so the Coach passed in carries the prices afterwards.
                            session.estimatedDuration = coachData.estimatedDuration
                            sessions.add(session)
                        }
                    }
                }
            }

            return sessions.toList()
        }
    }

    override fun scheduleSession(
        coachId: Long?,
        gameId: Long,
        type: String,
        gameName: String?,
        sessionName: String?,
        sessionTier: String?,
        message: String,
        quantity: Int,
        inGameUsername: String,
        communicationType: String,
        communicationName: String,
        value: Int?,
        startTime: String
    ): LiveData<Resource<CoachSessionResponse>> {
        return object : NetworkBoundResource<CoachSessionResponse, CoachSessionResponse>(job) {
            override fun createCall(): LiveData<ApiResponse<CoachSessionResponse>> {
                // Same forwarding as createSession, but it hits the booking endpoint and adds
                // startTime after the trailing null.
                return instaProV3Api.requestBooking(
                    coachId,
                    gameId,
                    type,
                    gameName,
                    sessionName,
                    sessionTier,
                    message,
                    quantity,
                    inGameUsername,
                    communicationType,
                    communicationName,
                    value,
                    null,
                    startTime
                )
            }

            override fun processResponse(response: ApiSuccessResponse<CoachSessionResponse>): CoachSessionResponse {
                return response.body
            }
        }.result
    }

    override fun getPusherUser(): LiveData<Resource<PusherUserResult>> {
        return object :
            NetworkBoundResource<PusherUserResult, PusherUserResult>(job) {
            override fun createCall(): LiveData<ApiResponse<PusherUserResult>> {
                // The current user is fetched and its body returned unchanged, with nothing saved.
                return instaProApi.getCurrentUser()
            }

            override fun processResponse(response: ApiSuccessResponse<PusherUserResult>): PusherUserResult {
                return response.body
            }
        }.result
    }
}
