/*
 * Declares the coach-session operations: lookups of coaches, sessions, games, tiers and questions;
 * listing, fetching and cancelling session requests; and booking a session now or for a set time.
 * Most methods return LiveData wrapping a Resource, so callers observe the result instead of
 * blocking. The two that take a Continuation are Kotlin suspend functions and must be called from
 * a coroutine.
 */
package app.coach.session;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.networking.response.CoachSessionRequestResponses;
import com.prireren.proguides.networking.response.CoachSessionResponse;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.networking.response.coach.InstaproGame;
import com.prireren.proguides.networking.response.question.QuestionsResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface CoachRepository {
    LiveData<Resource<Void>> cancelRequest(String str);

    /**
     * Suspend function: the result arrives through the continuation, not as LiveData.
     */
    Object getCoachSessionRequests(Continuation<? super CoachSessionRequestResponses> continuation);

    LiveData<Resource<Coach>> getCoachById(long j);

    LiveData<Resource<List<CoachingSession>>> getCoachSessions(long j, Coach coach, long j2);

    LiveData<Resource<List<Coach>>> getCoachesByGame(long j);

    LiveData<Resource<List<CoachingSession>>> getSessionsByGame(String str);

    LiveData<Resource<PusherUserResult>> getPusherUser();

    LiveData<Resource<List<CoachSessionRequest>>> getRecentCoachRequests();

    LiveData<Resource<QuestionsResult>> getQuestions(long j, String gameKey);

    /**
     * Suspend counterpart of getSessionRequest for the same request id. It returns the raw
     * Retrofit Response, so the caller checks the status and body itself.
     */
    Object fetchSessionRequest(String requestId, Continuation<? super Response<CoachSessionRequestResponse>> continuation);

    LiveData<Resource<CoachSessionRequestResponse>> getSessionRequest(String requestId);

    /**
     * Books a session for a later slot. It differs from createSession by taking a queue, a date
     * and a time instead of a server and a language. The boxed coachId and duration allow null.
     */
    LiveData<Resource<CoachSessionResponse>> scheduleSession(Long coachId, long gameId, String sessionType,
                                                             String note, String discordId,
                                                             String platform, String credits, int partySize,
                                                             String queue, String selectedCurrency,
                                                             String scheduleDate, Integer duration,
                                                             String scheduleTime);

    LiveData<Resource<List<CoachingSessionTier>>> getSessionTiers(String str, String str2);

    LiveData<Resource<List<InstaproGame>>> getGames();

    /**
     * Books a session with no date or time, taking server and language choices instead; coachId
     * and duration may be null.
     */
    LiveData<Resource<CoachSessionResponse>> createSession(Long coachId, long gameId, String sessionType,
                                                           String note, String discordId, String platform, String credits, int partySize, String selectedServer,
                                                           String selectedCurrency, String selectedLanguage, Integer duration);

    void setInstaProGames(List<InstaproGame> list);

    void reset();

}
