/*
 * Declares the backend HTTP calls as a Retrofit interface whose methods are Kotlin suspend
 * functions, each taking a Continuation and returning Object. Methods marked with the
 * No-Authentication or Delayed-Authentication header are the ones AuthorizationInterceptor leaves
 * without the bearer token; most of them take an explicit Authorization header instead.
 * ApiServiceDefaults holds the static default-argument bridges: each mask bit stands for one
 * omitted parameter, an omitted environment becomes NetworkConfig.getUserId() or "" when that is
 * null, and an omitted visitor becomes NetworkConfig.getVersionText().
 */
package com.teldaro.internal.network;

import com.teldaro.internal.network.requests.Attribute;
import com.teldaro.internal.network.requests.DelayedEvents;
import com.teldaro.internal.network.requests.DelayedSurveyHistory;
import com.teldaro.internal.network.requests.Event;
import com.teldaro.internal.network.requests.RecordError;
import com.teldaro.internal.network.requests.SurveyAnswer;
import com.teldaro.internal.network.requests.SurveyHistory;
import com.teldaro.internal.network.requests.User;
import com.teldaro.internal.network.responses.Authorization;
import com.teldaro.internal.network.responses.Config;
import com.teldaro.internal.network.responses.Survey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Fetched with no bearer token, since the marker header makes the interceptor skip it.
     */
    @Headers("No-Authentication: true")
    @GET("/1/environments/{environment}/config")
    Object getConfig(@Path("environment") String environment, Continuation<? super Config> continuation);

    /**
     * Same endpoint as getUserAnonymous; lacking the marker header, it goes out with the bearer
     * token when NetworkConfig holds one.
     */
    @POST("/1/environments/{environment}/visitors")
    Object getUser(@Body User user, @Path("environment") String environment, Continuation<? super Authorization> continuation);

    /**
     * Sends the User with no bearer token, even if one is configured.
     */
    @Headers("No-Authentication: true")
    @POST("/1/environments/{environment}/visitors")
    Object getUserAnonymous(@Body User user, @Path("environment") String environment, Continuation<? super Authorization> continuation);

    /**
     * Sends the caller's authorization value rather than the configured token, through the
     * Authorization header parameter.
     */
    @Headers("No-Authentication: true")
    @POST("/1/visitors/{visitor}/surveys/{survey}/history")
    Object sendSurveyHistory(@Path("survey") int survey, @Body SurveyHistory surveyHistory, @Header("Authorization") String authorization, @Path("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root; surveyid and vid go as query parameters.
     */
    @GET("1/environments/{environment}/questions")
    Object getSurvey(@Path("environment") String environment, @Query("surveyid") String surveyId, @Query("vid") int vid, Continuation<? super Survey> continuation);

    /**
     * Visitor attribute write that relies on the interceptor's bearer token.
     */
    @PUT("/1/visitors/{visitor}/attributes/{key}")
    Object updateVisitorAttribute(@Path("key") String key, @Body Attribute attribute, @Path("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * Delayed twin of updateVisitorAttribute: same route, but the caller passes the Authorization
     * value and the interceptor adds none.
     */
    @Headers("Delayed-Authentication: true")
    @PUT("/1/visitors/{visitor}/attributes/{key}")
    Object updateVisitorAttributeDelayed(@Path("key") String key, @Body Attribute attribute, @Header("Authorization") String authorization, @Path("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * Returns Authorization, the same response type as the visitor creation calls.
     */
    @PUT("/1/environments/{environment}/visitors/{visitor}")
    Object updateUser(@Body User user, @Path("environment") String environment, @Path("visitor") String visitor, Continuation<? super Authorization> continuation);

    /**
     * Version 2 route; the only difference from sendSurveyAnswerDelayed is which marker header is
     * sent, and both carry the caller's Authorization value.
     */
    @Headers("No-Authentication: true")
    @POST("/2/environments/{environment}/visitors/{visitor}/responses/submit")
    Object sendSurveyAnswer(@Body SurveyAnswer surveyAnswer, @Header("Authorization") String authorization, @Path("visitor") String visitor, @Path("environment") String environment, Continuation<? super Response<Unit>> continuation);

    @Headers("Delayed-Authentication: true")
    @POST("/2/environments/{environment}/visitors/{visitor}/responses/submit")
    Object sendSurveyAnswerDelayed(@Body SurveyAnswer surveyAnswer, @Header("Authorization") String authorization, @Path("visitor") String visitor, @Path("environment") String environment, Continuation<? super Response<Unit>> continuation);

    /**
     * Returns a Survey decoded from the event response.
     */
    @POST("/1/visitors/{visitor}/events")
    Object sendEvent(@Body Event event, @Path("visitor") String visitor, Continuation<? super Survey> continuation);

    /**
     * Batch counterpart of sendEvent, taking the Authorization value from the caller and also
     * returning a Survey.
     */
    @POST("/1/visitors/{visitor}/events/batch")
    @Headers("Delayed-Authentication: true")
    Object sendDelayedEvents(@Body DelayedEvents delayedEvents, @Header("Authorization") String authorization, @Path("visitor") String visitor, Continuation<? super Survey> continuation);

    /**
     * Delayed form of sendSurveyHistory on the same route, with the delayed rather than the
     * no-authentication marker.
     */
    @Headers("Delayed-Authentication: true")
    @POST("/1/visitors/{visitor}/surveys/{survey}/history")
    Object sendDelayedSurveyHistory(@Path("survey") int survey, @Body DelayedSurveyHistory delayedSurveyHistory, @Header("Authorization") String authorization, @Path("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * Posts to a path with no environment or visitor segment; the error string also goes in the
     * x-ul-error header beside the RecordError body.
     */
    @POST("/1/errors")
    @Headers("Delayed-Authentication: true")
    Object recordError(@Body RecordError recordError, @Header("Authorization") String authorization, @Header("x-ul-error") String error, Continuation<? super Response<Unit>> continuation);

    /**
     * Callers pass the usual arguments plus a mask; any parameter whose bit is set is replaced
     * before the real interface method is called.
     */
    public static final class ApiServiceDefaults {
        /**
         * A non-null marker means a super call with defaults, which this target rejects; mask bit
         * 1 stands for the first parameter, environment.
         */
        public static Object getConfig$default(ApiService apiService, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfig");
            }
            if ((mask & 1) != 0) {
                // A null user id falls back to "", the same fallback every method here uses for
                // environment.
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.getConfig(environment, continuation);
        }

        public static Object getUserAnonymous$default(ApiService apiService, User user, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAnonymous");
            }
            // Bit 2 is the second parameter, environment; user is always passed through.
            if ((mask & 2) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.getUserAnonymous(user, environment, continuation);
        }

        public static Object getUser$default(ApiService apiService, User user, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
            }
            if ((mask & 2) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.getUser(user, environment, continuation);
        }

        /**
         * Mask 6 fills both: environment from getUserId() and visitor from getVersionText(), the
         * latter with no null fallback.
         */
        public static Object updateUser$default(ApiService apiService, User user, String environment, String visitor, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUser");
            }
            if ((mask & 2) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            if ((mask & 4) != 0) {
                visitor = NetworkConfig.INSTANCE.getVersionText();
            }
            return apiService.updateUser(user, environment, visitor, continuation);
        }

        public static Object updateVisitorAttribute$default(ApiService apiService, String key, Attribute attribute, String visitor, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateVisitorAttribute");
            }
            // Bit 4 is the third parameter, visitor; key and attribute are always given.
            if ((mask & 4) != 0) {
                visitor = NetworkConfig.INSTANCE.getVersionText();
            }
            return apiService.updateVisitorAttribute(key, attribute, visitor, continuation);
        }

        public static Object sendEvent$default(ApiService apiService, Event event, String visitor, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            }
            // Bit 2 is visitor, the second parameter.
            if ((mask & 2) != 0) {
                visitor = NetworkConfig.INSTANCE.getVersionText();
            }
            return apiService.sendEvent(event, visitor, continuation);
        }

        public static Object sendSurveyAnswer$default(ApiService apiService, SurveyAnswer surveyAnswer, String authorization, String visitor, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSurveyAnswer");
            }
            // Bit 8 is the fourth parameter, environment; authorization and visitor have no
            // defaults here.
            if ((mask & 8) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.sendSurveyAnswer(surveyAnswer, authorization, visitor, environment, continuation);
        }

        public static Object getSurvey$default(ApiService apiService, String environment, String surveyId, int vid, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSurvey");
            }
            // Bit 1 is environment; surveyId and vid are always given.
            if ((mask & 1) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.getSurvey(environment, surveyId, vid, continuation);
        }
    }
}
