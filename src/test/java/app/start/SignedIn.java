package app.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import java.nio.file.Paths;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

import app.core.InjectedApplication;
import app.core.SingletonComponentImpl;
import app.network.api.AuthState;
import app.network.resource.account.TokenLogin;
import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.UserUpdate;
import com.prireren.proguides.networking.request.UserRequest;
import stubserver.StubServer;

/**
 * Test helper for the jobs that start signed in: the server stand-in (with its Pusher stand-in)
 * on this machine, the app pointed at it, and an account registered and logged in through the
 * app's own repositories, so that the app's start restores it from the account table and opens
 * Home, as it does for a user who signed in before.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Starts the server stand-in and points the app's REST and realtime settings at it. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(Paths.get(StubServer.DEFAULT_SEED));
        System.setProperty("proguides.server.url", server.url());
        server.applyPusherSettings();
        return server;
    }

    public static void stop(StubServer server) {
        System.clearProperty("proguides.server.url");
        if (server != null) {
            server.stop();
        }
    }

    public static SingletonComponentImpl app() {
        return (SingletonComponentImpl) ((InjectedApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Registers an account on the server (POST user) without signing in, as an earlier sign-up did. */
    public static void registerAccount(String username, String email, String password) {
        UserAuthRepository auth = app().newUserAuthRepository();
        await(new UserUpdate(auth, new UserRequest(username, email, password), auth.dispatcher).asNetworkData().data);
    }

    /** A fresh start of the app's process: no session held in memory from an earlier test. */
    public static void forgetSession() {
        AuthState.accessToken = "";
        AuthState.refreshToken = "";
    }

    /** Registers a new account and logs it in, as sign-up and log-in do; the account is stored. */
    public static SingletonComponentImpl newAccount(String username, String email, String password) {
        SingletonComponentImpl app = app();
        UserAuthRepository auth = app.newUserAuthRepository();
        registerAccount(username, email, password);
        AuthState.accessToken = "Basic " + Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP);
        await(new TokenLogin(auth, "client_credentials", email, auth.dispatcher).asNetworkData().data);
        return app;
    }

    /** Observes liveData on the main looper until it holds a value (10 s at most). */
    public static <T> T await(LiveData<T> liveData) {
        return await(liveData, value -> true);
    }

    /** Observes liveData on the main looper until a value passes the check (10 s at most). */
    public static <T> T await(LiveData<T> liveData, Predicate<T> done) {
        Object[] seen = new Object[1];
        liveData.observeForever(value -> {
            if (value != null && done.test(value)) {
                seen[0] = value;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (seen[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no value in time", seen[0]);
        @SuppressWarnings("unchecked")
        T value = (T) seen[0];
        return value;
    }
}
