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

import g0.Response;
import g0.f0.o;
import g0.f0.p;
import g0.f0.s_2;
import g0.f0.t_2;

import y.Unit;
import y.s.Continuation;

/**
 * Requests marked "No-Authentication" or "Delayed-Authentication" never get the stored bearer
 * token from AuthorizationInterceptor. Any Authorization they carry comes from an explicit
 * parameter.
 */
public interface ApiService {

    /**
     * Fetched without credentials. The environment path segment is the only input besides the
     * continuation.
     */
    @g0.f0.k("No-Authentication: true")
    @g0.f0.f("/1/environments/{environment}/config")
    Object getConfig(@s_2("environment") String environment, Continuation<? super Config> continuation);

    @o("/1/environments/{environment}/visitors")
    Object getUser(@g0.f0.a User user, @s_2("environment") String environment, Continuation<? super Authorization> continuation);

    /**
     * Same route as getUser, but sent without the stored bearer token.
     */
    @g0.f0.k("No-Authentication: true")
    @o("/1/environments/{environment}/visitors")
    Object getUserAnonymous(@g0.f0.a User user, @s_2("environment") String environment, Continuation<? super Authorization> continuation);

    /**
     * Authorization here comes only from the caller, because the interceptor skips this request.
     */
    @g0.f0.k("No-Authentication: true")
    @o("/1/visitors/{visitor}/surveys/{survey}/history")
    Object sendSurveyHistory(@s_2("survey") int survey, @g0.f0.a SurveyHistory surveyHistory, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * surveyid and vid go into the query string. environment is the only path segment.
     */
    @g0.f0.f("1/environments/{environment}/questions")
    Object getSurvey(@s_2("environment") String environment, @t_2("surveyid") String surveyId, @t_2("vid") int vid, Continuation<? super Survey> continuation);

    @p("/1/visitors/{visitor}/attributes/{key}")
    Object updateVisitorAttribute(@s_2("key") String key, @g0.f0.a Attribute attribute, @s_2("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * The stored token is not added here, so the caller must pass authorization.
     */
    @g0.f0.k("Delayed-Authentication: true")
    @p("/1/visitors/{visitor}/attributes/{key}")
    Object updateVisitorAttributeDelayed(@s_2("key") String key, @g0.f0.a Attribute attribute, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    @p("/1/environments/{environment}/visitors/{visitor}")
    Object updateUser(@g0.f0.a User user, @s_2("environment") String environment, @s_2("visitor") String visitor, Continuation<? super Authorization> continuation);

    /**
     * Shares its route with sendSurveyAnswerDelayed. Both rely on the authorization passed in.
     */
    @g0.f0.k("No-Authentication: true")
    @o("/2/environments/{environment}/visitors/{visitor}/responses/submit")
    Object sendSurveyAnswer(@g0.f0.a SurveyAnswer surveyAnswer, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, @s_2("environment") String environment, Continuation<? super Response<Unit>> continuation);

    @g0.f0.k("Delayed-Authentication: true")
    @o("/2/environments/{environment}/visitors/{visitor}/responses/submit")
    Object sendSurveyAnswerDelayed(@g0.f0.a SurveyAnswer surveyAnswer, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, @s_2("environment") String environment, Continuation<? super Response<Unit>> continuation);

    @o("/1/visitors/{visitor}/events")
    Object sendEvent(@g0.f0.a Event event, @s_2("visitor") String visitor, Continuation<? super Survey> continuation);

    /**
     * Batch route. The events go in the body, and authorization comes from the caller.
     */
    @o("/1/visitors/{visitor}/events/batch")
    @g0.f0.k("Delayed-Authentication: true")
    Object sendDelayedEvents(@g0.f0.a DelayedEvents delayedEvents, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, Continuation<? super Survey> continuation);

    @g0.f0.k("Delayed-Authentication: true")
    @o("/1/visitors/{visitor}/surveys/{survey}/history")
    Object sendDelayedSurveyHistory(@s_2("survey") int survey, @g0.f0.a DelayedSurveyHistory delayedSurveyHistory, @g0.f0.i("Authorization") String authorization, @s_2("visitor") String visitor, Continuation<? super Response<Unit>> continuation);

    /**
     * The error text travels in the x-ul-error header alongside the body.
     */
    @o("/1/errors")
    @g0.f0.k("Delayed-Authentication: true")
    Object recordError(@g0.f0.a RecordError recordError, @g0.f0.i("Authorization") String authorization, @g0.f0.i("x-ul-error") String error, Continuation<? super Response<Unit>> continuation);

    /**
     * Default-argument helpers. Each mask bit marks an omitted parameter by position after
     * apiService: 1 is the first, 2 the second, 4 the third, 8 the fourth. An omitted environment
     * becomes NetworkConfig.getUserId(), or "" when that is null. An omitted visitor becomes
     * getVersionText(). A non-null marker is always rejected.
     */
    public static final class ApiServiceDefaults {
        public static Object getConfig$default(ApiService apiService, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfig");
            }
            if ((mask & 1) != 0) {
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
            // Bit 2 is environment here, because user comes first.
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
         * Mask 6 defaults both environment and visitor. Mask 2 keeps the visitor that was passed.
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
            if ((mask & 4) != 0) {
                visitor = NetworkConfig.INSTANCE.getVersionText();
            }
            return apiService.updateVisitorAttribute(key, attribute, visitor, continuation);
        }

        public static Object sendEvent$default(ApiService apiService, Event event, String visitor, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            }
            if ((mask & 2) != 0) {
                visitor = NetworkConfig.INSTANCE.getVersionText();
            }
            return apiService.sendEvent(event, visitor, continuation);
        }

        public static Object sendSurveyAnswer$default(ApiService apiService, SurveyAnswer surveyAnswer, String authorization, String visitor, String environment, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSurveyAnswer");
            }
            // Bit 8 is environment, the fourth parameter. authorization and visitor are never
            // defaulted.
            if ((mask & 8) != 0) {
                String userId = NetworkConfig.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                environment = userId;
            }
            return apiService.sendSurveyAnswer(surveyAnswer, authorization, visitor, environment, continuation);
        }

        /**
         * Only environment can be defaulted. surveyId and vid are always used as passed.
         */
        public static Object getSurvey$default(ApiService apiService, String environment, String surveyId, int vid, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSurvey");
            }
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
