/*
 * Drives sign-up and sign-in as chains of LiveData. Each MutableLiveData trigger is mapped to a
 * repository call that returns a NetworkData, and two switchMaps per chain expose that result's
 * data and its NetworkState. The chains cover account creation, the email login that follows it,
 * the Facebook, Google and Discord sign-ons, the Discord code exchange, the instapro token, and
 * the provider login that loginWithProvider feeds directly. startSignUp stores the request, marks
 * authResult RUNNING and fires account creation; onSignUpState then either starts the email login
 * or passes the state on, and authResult merges both states. Several fields are second names for
 * the same LiveData objects, so a value set under either name runs the same chain.
 */
package com.prireren.proguides.ui.auth.signup;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.api.AuthState;
import app.network.resource.account.UserAuthRepository;
import app.sso.SsoRepository;
import app.auth.signup.DataMapper;
import app.auth.signup.NetworkStateMapper;
import app.auth.signup.NetworkStateMapperAlt;
import app.auth.signup.SignUpAccessTokenMapper;
import app.auth.signup.SignUpAuthAction;
import app.auth.signup.SignUpAvatarMapper;
import app.auth.signup.SignUpClientCredentialsMapper;
import app.auth.signup.SignUpDiscordIdMapper;
import app.auth.signup.SignUpEmailMapper;
import app.auth.signup.SignUpErrorMapper;
import app.auth.signup.SignUpFacebookIdMapper;
import app.auth.signup.SignUpGoogleIdMapper;
import app.auth.signup.SignUpNameMapper;
import app.auth.signup.SignUpPhoneMapper;
import app.auth.signup.SignUpProfileMapper;
import app.auth.signup.SignUpRequest;
import app.auth.signup.SignUpRequestMapper;
import app.auth.signup.SignUpSessionMapper;
import app.auth.signup.SignUpTokenMapper;
import app.auth.signup.SignUpUserIdMapper;

import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.request.UserRequest;
import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.User;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.AccessToken;
import kotlin.jvm.functions.Function1;

import java.nio.charset.StandardCharsets;

/**
 * As a ViewModel, it keeps the chains, pendingSignUp and socialSignUp across configuration changes
 * such as rotation, until onCleared.
 */
public final class SignUpViewModel extends ViewModel {
    /**
     * Trigger for account creation. MutableLiveData notifies on every setValue, so each
     * UserRequest set here runs SignUpRequestMapper again, even one equal to the last, as long as
     * a LiveData derived from it is observed.
     */
    public final MutableLiveData<UserRequest> signupAuth;
    public final LiveData<NetworkData<User>> signupRepoResult;
    public final LiveData<User> signupUser;
    public final LiveData<NetworkState> signupNetworkState;
    /**
     * Trigger for the login that follows an email sign-up; onSignUpState sets it to the new
     * account's email after storing the Basic header.
     */
    public final MutableLiveData<String> loginAuth;
    public final LiveData<NetworkData<Token>> loginRepoResult;
    public final LiveData<Token> loginToken;
    public final LiveData<NetworkState> loginNetworkState;
    public final MutableLiveData<AccessToken> connectFacebookAuth;
    public final MutableLiveData<GoogleSignInAccount> googleAccount;
    public final MutableLiveData<String> discordCode;
    /**
     * Unlike the other triggers, this holds a finished NetworkData that loginWithProvider gets
     * straight from repository.login; loginResponse and loginResult switch to each new one.
     */
    public final MutableLiveData<NetworkData<Token>> ssoTokenAuth;
    public final LiveData<NetworkState> ssoTokenNetworkState;
    public final MutableLiveData<String> connectDiscordCode;
    public final LiveData<NetworkData<DiscordToken>> discordTokenResult;
    public final LiveData<DiscordToken> discordTokenData;
    public final LiveData<NetworkData<SSOResponse>> connectDiscordResult;
    public final LiveData<SSOResponse> connectDiscordData;
    public final LiveData<NetworkState> connectDiscordNetworkState;
    public final MutableLiveData<Unit> instaproTokenAuth;
    public final LiveData<NetworkData<Token>> instaproTokenResult;
    public final LiveData<NetworkState> instaproTokenNetworkState;
    public final LiveData<NetworkData<SSOResponse>> connectFacebookResult;
    public final LiveData<SSOResponse> connectFacebookData;
    public final LiveData<NetworkState> connectFacebookNetworkState;
    public final LiveData<NetworkData<SSOResponse>> connectGoogleResult;
    public final LiveData<SSOResponse> connectGoogleData;
    public final LiveData<NetworkState> connectGoogleNetworkState;
    public final UserAuthRepository repository;
    public final SsoRepository ssoRepository;
    // The members below carry the names SignUpActivity reads; several are LiveData above under the
    // activity's name.
    /** The instapro token request's trigger (instaproTokenAuth), set once a new account is in. */
    public final MutableLiveData<Unit> selling;
    /** The Facebook SDK's access token (connectFacebookAuth). */
    public final MutableLiveData<AccessToken> facebookAccessToken;
    /** The sign-in buttons' requests to open Facebook's, Google's or Discord's sign-in. */
    public final SignUpAuthAction facebookAuth = new SignUpAuthAction();
    public final SignUpAuthAction googleAuth = new SignUpAuthAction();
    public final SignUpAuthAction discordAuth = new SignUpAuthAction();
    /** The user that POST user created (signupUser). */
    public final LiveData<User> signUpResponse;
    /**
     * The state of a sign-up: POST user, then, for an email sign-up, the login with the new email
     * and password. SignUpActivity also sets it itself.
     */
    public final MediatorLiveData<NetworkState> authResult = new MediatorLiveData<>();
    /** The token and the state of a sign-on login (loginWithProvider, POST tokens). */
    public final LiveData<Token> loginResponse;
    public final LiveData<NetworkState> loginResult;
    /** The state of the Discord code exchange (tokenify.php). */
    public final LiveData<NetworkState> discordTokenNetworkState;
    /**
     * Who the user signed in as and through what: the login Token with "ur", or the sign-on user
     * id with the provider's name. SignUpActivity sets both.
     */
    public final MutableLiveData<Object> accessToken = new MutableLiveData<>();
    public final MutableLiveData<String> apiPlatform = new MutableLiveData<>();
    /** The sign-up in progress; its email and password log in once POST user succeeds. */
    public SignUpRequest pendingSignUp;
    /**
     * True when the sign-up came from a sign-on provider; onSignUpState then skips the email login
     * and passes POST user's state straight to authResult.
     */
    public boolean socialSignUp;

    /**
     * Builds every chain up front. Transformations.map and switchMap only wire sources here, so no
     * repository call runs until a trigger gets a value while a LiveData derived from it is
     * observed.
     */
    public SignUpViewModel(UserAuthRepository repository, SsoRepository ssoRepository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(ssoRepository, "ssoRepository");
        this.repository = repository;
        this.ssoRepository = ssoRepository;
        MutableLiveData<UserRequest> mut6 = new MutableLiveData<>();
        signupAuth = mut6;
        // SignUpRequestMapper, built with this ViewModel, turns each UserRequest into a
        // NetworkData<User>. signupUser and signupNetworkState switch to the LiveData picked from
        // each new result, so updates from an older request stop reaching them.
        LiveData<NetworkData<User>> mapped7 = Transformations.map(
            mut6,
            (Function1) new SignUpRequestMapper(this)::apply);
        Intrinsics.checkNotNullExpressionValue(mapped7, "map(signupAuth) {\n      ….postCreateUser(it)\n    }");
        signupRepoResult = mapped7;
        LiveData<User> user = Transformations.switchMap(
            mapped7,
            (Function1) SignUpUserIdMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(user, "switchMap(signupRepoResult) { it.data }");
        signupUser = user;
        LiveData<NetworkState> state = Transformations.switchMap(
            mapped7,
            (Function1) SignUpNameMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state, "switchMap(signupRepoResult) { it.networkState }");
        signupNetworkState = state;
        MutableLiveData<String> mut5 = new MutableLiveData<>();
        loginAuth = mut5;
        // Same shape as the sign-up chain: the email in loginAuth becomes a NetworkData<Token>,
        // which is split into loginToken and loginNetworkState.
        LiveData<NetworkData<Token>> mapped6 = Transformations.map(
            mut5,
            (Function1) new SignUpClientCredentialsMapper(this)::apply);
        Intrinsics.checkNotNullExpressionValue(mapped6, "map(loginAuth) {\n       …t_credentials\", it)\n    }");
        loginRepoResult = mapped6;
        LiveData<Token> token = Transformations.switchMap(
            mapped6,
            (Function1) SignUpEmailMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(token, "switchMap(loginRepoResult) { it.data }");
        loginToken = token;
        LiveData<NetworkState> state2 = Transformations.switchMap(
            mapped6,
            (Function1) SignUpFacebookIdMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state2, "switchMap(loginRepoResult) { it.networkState }");
        loginNetworkState = state2;
        MutableLiveData<AccessToken> mut4 = new MutableLiveData<>();
        connectFacebookAuth = mut4;
        MutableLiveData<GoogleSignInAccount> data = new MutableLiveData<>();
        googleAccount = data;
        MutableLiveData<String> mut3 = new MutableLiveData<>();
        discordCode = mut3;
        MutableLiveData<NetworkData<Token>> state3 = new MutableLiveData<>();
        ssoTokenAuth = state3;
        // Every AccessToken set here calls loginWithMobile with its token string; a null
        // AccessToken throws on getToken before any call is made.
        LiveData<NetworkData<SSOResponse>> mapped4 = Transformations.map(
            mut4,
                input -> ssoRepository.loginWithMobile(input.getToken(), null));
        Intrinsics.checkNotNullExpressionValue(mapped4, "Transformations.map(this) { transform(it) }");
        connectFacebookResult = mapped4;
        LiveData<SSOResponse> source = Transformations.switchMap(
            mapped4,
            (Function1) SignUpPhoneMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(source, "switchMap(connectToFacebookRepoResult) { it.data }");
        this.connectFacebookData = source;
        LiveData<NetworkState> state0 = Transformations.switchMap(
            this.connectFacebookResult,
            (Function1) NetworkStateMapperAlt.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state0, "switchMap(connectToFaceb…sult) { it.networkState }");
        this.connectFacebookNetworkState = state0;
        LiveData<NetworkData<SSOResponse>> mapped3 = Transformations.map(
            data,
            input -> {
                // An account whose idToken is null throws here, so loginWithSocial is never called
                // with null.
                String token0 = input.getIdToken();
                Intrinsics.checkNotNull(token0);
                return this.ssoRepository.loginWithSocial(token0, null);
            });
        Intrinsics.checkNotNullExpressionValue(mapped3, "Transformations.map(this) { transform(it) }");
        this.connectGoogleResult = mapped3;
        LiveData<SSOResponse> source0 = Transformations.switchMap(
            this.connectGoogleResult,
            (Function1) SignUpTokenMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(source0, "switchMap(connectToGoogleRepoResult) { it.data }");
        this.connectGoogleData = source0;
        LiveData<NetworkState> state1 = Transformations.switchMap(
            this.connectGoogleResult,
            (Function1) NetworkStateMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state1, "switchMap(connectToGoogl…sult) { it.networkState }");
        this.connectGoogleNetworkState = state1;
        // The provider login result is split here. data0 and state4 are stored as loginResponse
        // and loginResult near the end, so ssoTokenNetworkState and loginResult are one object.
        LiveData<Token> data0 = Transformations.switchMap(state3, (Function1) DataMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(data0, "switchMap(getSSOTokenRepoResult) { it.data }");
        LiveData<NetworkState> state4 = Transformations.switchMap(state3, (Function1) SignUpErrorMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state4, "switchMap(getSSOTokenRep…sult) { it.networkState }");
        this.ssoTokenNetworkState = state4;
        MutableLiveData<String> mut2 = new MutableLiveData<>();
        connectDiscordCode = mut2;
        // The code set in discordCode is exchanged for a DiscordToken; the check throws on a null
        // code before fetchDiscordToken is reached.
        LiveData<NetworkData<DiscordToken>> mapped2 = Transformations.map(
            mut3,
            input -> {
                Intrinsics.checkNotNullExpressionValue(input, "it");
                return ssoRepository.fetchDiscordToken(input);
            });
        Intrinsics.checkNotNullExpressionValue(mapped2, "Transformations.map(this) { transform(it) }");
        discordTokenResult = mapped2;
        LiveData<DiscordToken> data2 = Transformations.switchMap(
            mapped2,
            (Function1) SignUpAccessTokenMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(data2, "switchMap(getDiscordTokenRepoResult) { it.data }");
        discordTokenData = data2;
        LiveData<NetworkState> state6 = Transformations.switchMap(
            mapped2,
            (Function1) SignUpProfileMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state6, "switchMap(getDiscordToke…sult) { it.networkState }");
        // connectDiscordCode feeds a separate call, loginWithToken, with the value given; like
        // discordCode, it rejects null.
        LiveData<NetworkData<SSOResponse>> mapped = Transformations.map(
            mut2,
            input -> {
                Intrinsics.checkNotNullExpressionValue(input, "it");
                return ssoRepository.loginWithToken(input, null);
            });
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
        connectDiscordResult = mapped;
        LiveData<SSOResponse> data3 = Transformations.switchMap(
            mapped,
            (Function1) SignUpAvatarMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(data3, "switchMap(connectToDiscordRepoResult) { it.data }");
        connectDiscordData = data3;
        LiveData<NetworkState> state7 = Transformations.switchMap(
            mapped,
            (Function1) SignUpDiscordIdMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state7, "switchMap(connectToDisco…sult) { it.networkState }");
        connectDiscordNetworkState = state7;
        MutableLiveData<Unit> mut1 = new MutableLiveData<>();
        instaproTokenAuth = mut1;
        // Setting any Unit fetches the instapro token. Only its state is split out here; the token
        // itself is read from instaproTokenResult.
        LiveData<NetworkData<Token>> mapped5 = Transformations.map(
            mut1,
            (Function1) new SignUpSessionMapper(this)::apply);
        Intrinsics.checkNotNullExpressionValue(mapped5, "map(newInstaproTokenAuth….getInstaproToken()\n    }");
        instaproTokenResult = mapped5;
        LiveData<NetworkState> state8 = Transformations.switchMap(
            mapped5,
            (Function1) SignUpGoogleIdMapper.instance::apply);
        Intrinsics.checkNotNullExpressionValue(state8, "switchMap(newInstaproTok…sult) { it.networkState }");
        instaproTokenNetworkState = state8;
        // From here on, the activity's names are bound to the objects built above. For example,
        // selling and instaproTokenAuth are one MutableLiveData, so setValue on either starts the
        // instapro chain once.
        selling = mut1;
        facebookAccessToken = mut4;
        signUpResponse = user;
        loginResponse = data0;
        loginResult = state4;
        discordTokenNetworkState = state6;
        // authResult follows the sign-up state through onSignUpState and copies the login state as
        // it is. A MediatorLiveData only listens to its sources while it has an active observer,
        // so the login after sign-up starts only if authResult is observed.
        authResult.addSource(signupNetworkState, this::onSignUpState);
        authResult.addSource(loginNetworkState, authResult::setValue);
    }

    /**
     * Starts a sign-up: POST user with the request's username, email and password. Returns
     * authResult, which already holds RUNNING.
     */
    public final LiveData<NetworkState> startSignUp(SignUpRequest request, boolean isSocialLogin) {
        Intrinsics.checkNotNullParameter(request, "request");
        // These two fields must be set before signupAuth changes, because setValue can deliver
        // POST user's state to onSignUpState at once when the chain is observed. A second call
        // simply overwrites them.
        pendingSignUp = request;
        socialSignUp = isSocialLogin;
        // RUNNING goes out first, so observers see the sign-up as started before POST user reports
        // any state of its own.
        authResult.setValue(NetworkState.RUNNING_STATE);
        signupAuth.setValue(new UserRequest(request.username, request.email, request.password));
        return authResult;
    }

    /**
     * POST user's state. When an email sign-up succeeds, the new account logs in with the Basic
     * "email:password" header, as the login screen sends it, and authResult follows that login;
     * every other state is passed on as it is.
     */
    public final void onSignUpState(NetworkState state) {
        // The field is read once into a local, so the check and the header use the same request.
        SignUpRequest request = pendingSignUp;
        // All three conditions must hold. A social sign-up's SUCCESS, any non-success state, or a
        // state arriving while pendingSignUp is still null all go to the else branch.
        if (Intrinsics.areEqual(state, NetworkState.SUCCESS_STATE) && request != null && !socialSignUp) {
            String credentials = request.email + ":" + request.password;
            // For example, email a and password b give a:b, encoded as YTpi, so the header is
            // Basic YTpi. NO_WRAP stops Base64 from appending a line break to the header value.
            // The header is stored before loginAuth changes, since setValue can run the login
            // mapping at once.
            AuthState.accessToken = "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            // POST user's SUCCESS is not forwarded here. authResult now copies loginNetworkState,
            // so it reports success only once this login succeeds.
            loginAuth.setValue(request.email);
        } else {
            authResult.setValue(state);
        }
    }

    /**
     * repository.login is called right here, not through a trigger. Its NetworkData replaces the
     * last one in ssoTokenAuth, so loginResponse and loginResult switch to the new result, and
     * each call starts a new login.
     */
    public final void loginWithProvider(String userId, String provider, String providerToken) {
        Intrinsics.checkNotNullParameter(userId, "userId"); Intrinsics.checkNotNullParameter(provider, "provider"); Intrinsics.checkNotNullParameter(providerToken, "providerToken");
        ssoTokenAuth.setValue(repository.login("oauth_provider", userId, provider, providerToken));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the account repository's jobs when the ViewModel is cleared for good, after the
        // base class's own clearing.
        repository.cancelJobs();
    }
}
