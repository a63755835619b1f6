/*
 * Renews an expired access token when OkHttp reports an authentication challenge, then retries the
 * failed request. authenticate acts only on a 401 from a Bearer-authorized request, calls
 * refreshToken under a lock, and retries only if AuthState.accessToken changed. refreshToken posts
 * the refresh token through a separate plain client, stores the new tokens in AuthState and
 * accountDao, and posts a SessionExpiredEvent when the server rejects the refresh.
 */
package app.network.api;

import android.util.Log;

import com.prireren.proguides.networking.request.Token;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import app.db.dao.AccountDao;
import app.network.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.coach.model.SessionExpiredEvent;

public final class TokenAuthenticator implements Authenticator {
    public final AccountDao accountDao;

    public TokenAuthenticator(AccountDao accountDao) {
        this.accountDao = accountDao;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request.Builder newBuilder;
        // OkHttp also calls this for 407 proxy challenges; for those and every other code, null
        // hands the response back to the caller without a retry.
        if (response.code() != 401) {
            return null;
        }
        String header = response.request().header("Authorization");
        // Only requests that carried a case-sensitive Bearer header are retried, and only when
        // both tokens are set; otherwise there is nothing to refresh with.
        if (!(header != null && StringsKt.startsWith(header, "Bearer", false)) || "".equals(AuthState.accessToken) || "".equals(AuthState.refreshToken)) {
            return null;
        }
        Log.e("TokenAuthenticator", "refresh token");
        // Serializes refreshes, so concurrent 401s refresh one after another, each then retrying
        // with the current token only if its refresh changed it.
        synchronized (this) {
            String previousToken = AuthState.accessToken;
            refreshToken();
            // An unchanged token means the refresh failed, so returning null stops OkHttp from
            // retrying.
            if (Objects.equals(previousToken, AuthState.accessToken)) {
                return null;
            }
            Request original = response.request();
            // Copy the original request, replacing its auth headers with the refreshed token
            newBuilder = original.newBuilder();
            String str2 = "Bearer " + AuthState.accessToken;
            newBuilder.header("Authorization", str2)
                    .addHeader("X-INSTA-TOKEN", AuthState.accessToken)
                    .addHeader("Content-Type", "application/json");
        }
        return newBuilder.build();
    }

    public final void refreshToken() throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("grant_type", "refresh_token");
        builder.add("refresh_token", AuthState.refreshToken);
        FormBody formBody = builder.build();
        Request.Builder url = new Request.Builder().url(NetworkModule.apiBaseUrl() + "tokens");
        url.post(formBody);
        Request build = url.build();
        // A new client with no authenticator, so a 401 on the refresh call cannot re-enter
        // authenticate. execute blocks, and its IOException propagates to the original call.
        Response response = new OkHttpClient(new OkHttpClient.Builder()).newCall(build).execute();
        int code = response.code();
        if (code != 200) {
            response.close();
            // Only 400 and 401 announce an expired session; other failures return quietly and
            // leave the tokens as they were.
            if (code == 400 || code == 401) {
                EventBus.getDefault().post(new SessionExpiredEvent());
                return;
            }
            return;
        }
        EventBus.getDefault().removeStickyEvent(SessionExpiredEvent.class);

        try {
            String str = "";
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<Token> tokenAdapter = moshi.adapter(Token.class);
            ResponseBody body = response.body();
            if (body != null) {
                String string = body.string();
                if (string != null) {
                    str = string;
                }
            }
            // A missing body leaves str empty. Any parse failure lands in the catch, so AuthState
            // keeps the old token and authenticate then returns null.
            Token fromJson = tokenAdapter.fromJson(str);
            if (fromJson != null) {
                AuthState.accessToken = fromJson.accessToken;
                AuthState.refreshToken = fromJson.refreshToken;
                this.accountDao.setTokens(fromJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
