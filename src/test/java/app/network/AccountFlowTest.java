/*
 * Builds the app's networking by hand rather than through the app's component: a NetworkModule
 * over an in-memory AccountDao supplies the two API services behind UserAuthRepository and
 * AccountRepository. The server URL is passed through a system property that must be set before
 * NetworkModule is created. AuthState's static tokens are cleared so that no earlier test's token
 * reaches a request. Results are read by blocking on LiveData with SignedIn.await, which can also
 * wait for a value that matches a predicate.
 */
package app.network;

import static app.start.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.db.dao.AccountDao;
import app.model.UserAccount;
import app.model2.LoadState;
import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.api.AccountApi;
import app.network.api.AuthState;
import app.network.api2.UserApi;
import app.network.resource.account.TokenLogin;
import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.UserUpdate;
import app.network.resource.account.repository.AccountRepository;
import app.network.resource.account.repository.UserResource;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.request.UserRequest;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.User;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Against the server stand-in: a new account is registered (POST user), logs in with the
 * Basic header the login screen sets (POST tokens), and GET user/account returns it; a wrong
 * password is refused. All through the app's own API interfaces, data sources and repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountFlowTest {
    private StubServer server;
    /**
     * Kept as the concrete type so the tests can read the saved account and user directly.
     */
    private MemoryAccountDao accountDao;
    private UserAuthRepository authRepository;
    private AccountRepository accountRepository;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(Paths.get(StubServer.DEFAULT_SEED));
        // Must come before the NetworkModule below is created.
        System.setProperty("proguides.server.url", server.url());
        // AuthState's tokens are static and shared across tests, so they are cleared before each
        // one.
        AuthState.accessToken = "";
        AuthState.refreshToken = "";
        accountDao = new MemoryAccountDao();
        NetworkModule network = new NetworkModule(accountDao);
        authRepository = new UserAuthRepository(network.apiService(AccountApi.class), accountDao);
        accountRepository = new AccountRepository(network.apiService(UserApi.class), accountDao);
    }

    @After
    public void stopServer() {
        // Clearing the property keeps later tests in the same JVM from using this stopped server's
        // URL.
        System.clearProperty("proguides.server.url");
        server.stop();
    }

    @Test
    public void newAccountRegistersLogsInAndIsReturnedByGetUser() {
        // UserUpdate registers the account; asNetworkData exposes its result as LiveData.
        NetworkData<User> registration = new UserUpdate(authRepository,
                new UserRequest("NewPlayer", "new.player@example.com", "correct-horse"),
                authRepository.dispatcher).asNetworkData();
        User registered = await(registration.data);
        assertEquals("NewPlayer", registered.username);
        assertEquals("new.player@example.com", registered.email);

        // A successful login stores the access token both in AuthState, which later requests use,
        // and in the DAO's account.
        Token token = await(login("new.player@example.com", "correct-horse").data);
        assertTrue(token.accessToken.length() > 0);
        assertEquals(token.accessToken, AuthState.accessToken);
        assertEquals(token.accessToken, accountDao.account.token);

        // UserResource runs GET user through AccountRepository, authorised by the token that login
        // stored.
        LiveData<Resource<User>> userResult = new UserResource(accountRepository, accountRepository.job).liveData;
        Resource<User> user = awaitResource(userResult);
        assertEquals(Status.SUCCESS, user.status);
        assertEquals(registered.id, user.data.id);
        assertEquals("NewPlayer", user.data.username);
        // The fetched user reaches the DAO through saveUser.
        assertEquals("new.player@example.com", accountDao.savedUser.email);
        // A new account holds no points and is not Pro.
        assertEquals(0, accountDao.account.points);
        assertTrue(!accountDao.account.isPro);
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Registers first, so the refusal below comes from the password and not from an unknown
        // email.
        await(new UserUpdate(authRepository, new UserRequest("Player2", "player2@example.com", "right-password"),
                authRepository.dispatcher).asNetworkData().data);

        NetworkData<Token> attempt = login("player2@example.com", "wrong-password");
        // Waits for the FAILED state and accepts either 400 or 401 as the refusal; the assert
        // message is the code itself.
        NetworkState state = await(attempt.networkState, s -> s.status == LoadState.FAILED);
        assertTrue(state.code, "400".equals(state.code) || "401".equals(state.code));
        // Neither a token nor an account is stored after a failed login.
        assertNull(attempt.data.getValue());
        assertNull(accountDao.account);
    }

    /** What the login screen does: the Basic header from email and password, then TokenLogin. */
    private NetworkData<Token> login(String email, String password) {
        // The login request takes its header value from AuthState.accessToken: "Basic " followed
        // by the Base64 of email, colon and password. NO_WRAP keeps the encoded value on one line,
        // as a header requires.
        AuthState.accessToken = "Basic " + Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP);
        return new TokenLogin(authRepository, "client_credentials", email, authRepository.dispatcher).asNetworkData();
    }

    private static <T> Resource<T> awaitResource(LiveData<Resource<T>> liveData) {
        // Ends once the status leaves LOADING, whether it becomes SUCCESS or ERROR.
        return await(liveData, resource -> resource.status != Status.LOADING);
    }

    /** The account table of one signed-in user, kept in memory (the Room database is not used here). */
    static final class MemoryAccountDao implements AccountDao {
        /**
         * Null until a login saves an account; every setter below does nothing while it is null.
         */
        UserAccount account;
        User savedUser;
        /**
         * postValue lets background threads publish values; observers receive them later on the
         * main thread.
         */
        final MutableLiveData<UserAccount> live = new MutableLiveData<>();

        /**
         * Synchronized because repositories write from their dispatcher threads while the test
         * thread reads.
         */
        @Override public synchronized void saveAccount(UserAccount account) { this.account = account; live.postValue(account); }
        @Override public synchronized void clearAccounts() { account = null; live.postValue(null); }
        @Override public void insertAvatars(List<Avatar> avatars) { }
        /**
         * Keeps the response and, when an account exists, copies its username and email into it
         * and publishes the account again.
         */
        @Override public synchronized void saveUser(User response) {
            savedUser = response;
            if (account != null) {
                account.username = response.username;
                account.email = response.email;
                saveAccount(account);
            }
        }
        @Override public LiveData<UserAccount> getAccountLiveData() { return live; }
        /**
         * No test here pages avatars, so this throws instead of returning a factory.
         */
        @Override public DataSource.Factory<Integer, Avatar> getAvatarsFactory() { throw new UnsupportedOperationException(); }
        @Override public synchronized UserAccount getAccount() { return account; }
        @Override public synchronized void setAvatar(Avatar avatar) { if (account != null) { account.picture = avatar.thumbnailImage; } }
        /**
         * Copies both tokens from the login response into the account.
         */
        @Override public synchronized void setTokens(Token token) { if (account != null) { account.token = token.accessToken; account.refreshToken = token.refreshToken; } }
        @Override public synchronized void setInstaProToken(Token response) { if (account != null) { account.instaProToken = response.accessToken; } }
        @Override public synchronized void setPro(boolean isPro) { if (account != null) { account.isPro = isPro; } }
        @Override public void updateProfileSettings(ProfileSettings response) { setAvatar(response.getAvatar()); }
        @Override public synchronized void setEmail(String email) { if (account != null) { account.email = email; } }
        @Override public synchronized void setUsername(String username) { if (account != null) { account.username = username; } }
        @Override public synchronized void setPoints(int points) { if (account != null) { account.points = points; } }
    }
}
