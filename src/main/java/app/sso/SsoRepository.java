/*
 * Builds one NetworkDataSource per login or token request, each wrapping a single suspend call on
 * ssoApi and taking the shared scope job. Every source hands the response body back unchanged,
 * cast to the expected type, and does nothing in onFetchFailed. Each method returns the source's
 * NetworkData from getResult.
 */
package app.sso;

import app.model2.NetworkData;
import app.model2.NetworkDataSource;

import app.network.api.SsoApi;

import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SsoRepository {

    public final SsoApi ssoApi;
    /**
     * Created once per repository and given to every NetworkDataSource it builds.
     */
    public final Job scope = JobKt.Job(null);

    public SsoRepository(SsoApi ssoApi) {
        Intrinsics.checkNotNullParameter(ssoApi, "ssoApi");
        this.ssoApi = ssoApi;
    }

    public final NetworkData<SSOResponse> loginWithToken(final String token, final String secret) {
        // token must not be null; the check throws before any request is built.
        Intrinsics.checkNotNullParameter(token, "token");
        return new NetworkDataSource(this.scope, null, 2) {
            @Override
            public Object createCall(Continuation continuation) {
                // secret is not read here; the API call receives null in its place.
                return SsoRepository.this.ssoApi.connectDiscord(token, (String) null, continuation);
            }

            @Override
            public Object onFetchFailed(Throwable error, Continuation continuation) {
                // Returns Unit without doing anything with error.
                return Unit.INSTANCE;
            }

            @Override
            public Object processResponse(Object response, Continuation continuation) {
                // Cast to SSOResponse; a body of another type throws ClassCastException.
                return (SSOResponse) response;
            }
        }.getResult();
    }

    public final NetworkData<SSOResponse> loginWithMobile(final String token, final String secret) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new NetworkDataSource(this.scope, null, 2) {
            @Override
            public Object createCall(Continuation continuation) {
                // Unlike loginWithToken, this forwards secret, along with the fixed string mobile
                // as the third argument.
                return SsoRepository.this.ssoApi.connectFacebook(token, secret, "mobile", continuation);
            }

            @Override
            public Object onFetchFailed(Throwable error, Continuation continuation) {
                return Unit.INSTANCE;
            }

            @Override
            public Object processResponse(Object response, Continuation continuation) {
                return (SSOResponse) response;
            }
        }.getResult();
    }

    public final NetworkData<SSOResponse> loginWithSocial(final String token, final String secret) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new NetworkDataSource(this.scope, null, 2) {
            @Override
            public Object createCall(Continuation continuation) {
                // token and secret are forwarded as given, with no extra argument.
                return SsoRepository.this.ssoApi.connectGoogle(token, secret, continuation);
            }

            @Override
            public Object onFetchFailed(Throwable error, Continuation continuation) {
                return Unit.INSTANCE;
            }

            @Override
            public Object processResponse(Object response, Continuation continuation) {
                return (SSOResponse) response;
            }
        }.getResult();
    }

    public final NetworkData<DiscordToken> fetchDiscordToken(final String code) {
        // code is required and is sent as the only argument besides the continuation.
        Intrinsics.checkNotNullParameter(code, "code");
        return new NetworkDataSource(this.scope, null, 2) {
            @Override
            public Object createCall(Continuation continuation) {
                return SsoRepository.this.ssoApi.tokenifyDiscord(code, continuation);
            }

            @Override
            public Object onFetchFailed(Throwable error, Continuation continuation) {
                return Unit.INSTANCE;
            }

            @Override
            public Object processResponse(Object response, Continuation continuation) {
                // Same pass-through as the login methods, cast to DiscordToken.
                return (DiscordToken) response;
            }
        }.getResult();
    }
}
