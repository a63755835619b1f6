/*
 * Turns login inputs into network results. Each MutableLiveData input is mapped through a
 * repository call into a NetworkData LiveData, then separate switchMaps split that into data and
 * NetworkState streams for the activity to observe. There are pipelines for the email, the
 * Facebook token, the Google account, the Discord code, the Discord auth string, an SSO token and
 * a Unit trigger. A request runs when an input is set while its result is observed, or when
 * observation begins after a value was set. Every setValue, even of an equal value, starts another
 * request. onCleared cancels the work of both repositories.
 */
package com.prireren.proguides.ui.auth.login;

import androidx.lifecycle.LiveData;

import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.resource.account.UserAuthRepository;
import app.sso.SsoRepository;
import app.ui.auth.login.EmailSelector;
import app.ui.auth.login.ErrorSelector;
import app.ui.auth.login.IdSelector;
import app.ui.auth.login.LoginAccessTokenMapper;
import app.ui.auth.login.LoginClientCredentialsMapper;
import app.ui.auth.login.LoginRefreshTokenMapper;
import app.ui.auth.login.LoginScopeMapper;
import app.ui.auth.login.LoginSessionIdMapper;
import app.ui.auth.login.LoginStateMapper;
import app.ui.auth.login.LoginUserIdMapper;
import app.ui.auth.login.MessageSelector;
import app.ui.auth.login.NameSelector;
import app.ui.auth.login.PasswordSelector;
import app.ui.auth.login.SsoTokenSelector;
import app.ui.auth.login.TokenSelector;

import com.facebook.AccessToken;

import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LoginViewModel extends ViewModel {
    public final MutableLiveData<String> discordAuthInput;
    public final MutableLiveData<String> discordCodeInput;
    public final LiveData<DiscordToken> discordTokenData;
    public final LiveData<NetworkData<DiscordToken>> discordTokenResult;
    public final MutableLiveData<String> emailInput;
    public final MutableLiveData<AccessToken> facebookTokenInput;
    public final MutableLiveData<GoogleSignInAccount> googleAccountInput;
    public final LiveData<SSOResponse> connectDiscordData;
    public final LiveData<NetworkState> connectDiscordNetworkState;
    public final LiveData<NetworkData<SSOResponse>> connectDiscordResult;
    public final LiveData<SSOResponse> connectFacebookData;
    public final LiveData<NetworkState> connectFacebookNetworkState;
    public final LiveData<NetworkData<SSOResponse>> connectFacebookResult;
    public final LiveData<SSOResponse> connectGoogleData;
    public final LiveData<NetworkState> connectGoogleNetworkState;
    public final LiveData<NetworkData<SSOResponse>> connectGoogleResult;
    public final LiveData<NetworkState> instaproNetworkState;
    /**
     * Unit trigger: the value carries nothing, and each setValue asks LoginStateMapper for a new
     * result.
     */
    public final MutableLiveData<Unit> instaproTokenInput;
    public final LiveData<NetworkData<Token>> instaproTokenResult;
    public final LiveData<NetworkState> loginNetworkState;
    public final LiveData<NetworkData<Token>> loginResult;
    public final LiveData<Token> loginToken;
    public final UserAuthRepository repository;
    public final SsoRepository ssoRepository;
    public final LiveData<NetworkState> ssoTokenNetworkState;
    /**
     * Unlike the other inputs, this one holds a ready NetworkData filled by requestSsoToken, so no
     * map step sits between it and ssoTokenNetworkState.
     */
    public final MutableLiveData<NetworkData<Token>> ssoTokenInput;

    /**
     * Each chain is built once here. The derived LiveData are final fields, so the activity
     * observes the same instances for the view model's whole lifetime.
     */
    public LoginViewModel(UserAuthRepository repository, SsoRepository ssoRepository)  {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(ssoRepository, "ssoRepository");
        this.repository = repository;
        this.ssoRepository = ssoRepository;
        this.emailInput = new MutableLiveData<>();
        // Inputs must be set on the main thread, as MutableLiveData.setValue requires. map then
        // runs its function there too, once per new value.
        LiveData loginMapped = Transformations.map(this.emailInput, (Function1) new LoginClientCredentialsMapper(this)::apply);
        Intrinsics.checkNotNullExpressionValue(loginMapped, "map(email) {\n        rep\u2026t_credentials\", it)\n    }");
        this.loginResult = loginMapped;
        // loginToken and loginNetworkState both hang off the same mapped result, so one repository
        // call feeds both. switchMap follows only the most recent NetworkData and drops the
        // sources of the previous one.
        this.loginToken = Transformations.switchMap(loginMapped, (Function1) LoginScopeMapper.INSTANCE::apply);
        this.loginNetworkState = Transformations.switchMap(this.loginResult, (Function1) EmailSelector.INSTANCE::apply);
        this.facebookTokenInput = new MutableLiveData<>();
        this.googleAccountInput = new MutableLiveData<>();
        this.discordCodeInput = new MutableLiveData<>();
        this.discordAuthInput = new MutableLiveData<>();
        LiveData facebookMapped = Transformations.map(this.facebookTokenInput, new Function1() {
            @Override  // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                AccessToken accessToken = (AccessToken)value;
                // The token string from the Facebook AccessToken goes to loginWithMobile, with
                // null as the second argument.
                return LoginViewModel.this.ssoRepository.loginWithMobile(accessToken.getToken(), null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(facebookMapped, "Transformations.map(this) { transform(it) }");
        this.connectFacebookResult = facebookMapped;
        // The data and the state of the Facebook result come from two switchMaps over the one
        // mapped result.
        this.connectFacebookData = Transformations.switchMap(facebookMapped, (Function1) LoginAccessTokenMapper.INSTANCE::apply);
        this.connectFacebookNetworkState = Transformations.switchMap(facebookMapped, (Function1) LoginSessionIdMapper.INSTANCE::apply);
        LiveData mapped = Transformations.map(this.googleAccountInput, new Function1() {
            @Override  // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                SsoRepository repo = LoginViewModel.this.ssoRepository;
                String idToken = ((GoogleSignInAccount)value).getIdToken();
                // Throws NullPointerException if the account has no ID token. LoginActivity's
                // sign-in options request one for the server client id.
                Intrinsics.checkNotNull(idToken);
                return repo.loginWithSocial(idToken, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
        this.connectGoogleResult = mapped;
        this.connectGoogleData = Transformations.switchMap(mapped, (Function1) MessageSelector.INSTANCE::apply);
        this.connectGoogleNetworkState = Transformations.switchMap(mapped, (Function1) NameSelector.INSTANCE::apply);
        // The mapped variable is reused for the Discord chains; each field captured its own
        // LiveData before this reassignment.
        mapped = Transformations.map(this.discordCodeInput, new Function1() {
            @Override  // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                // discordCodeInput is filled by the activity's EventBus handler and exchanged here
                // for a DiscordToken result.
                return LoginViewModel.this.ssoRepository.fetchDiscordToken(((String)value));
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
        this.discordTokenResult = mapped;
        this.discordTokenData = Transformations.switchMap(mapped, (Function1) LoginRefreshTokenMapper.INSTANCE::apply);
        Transformations.switchMap(mapped, (Function1) IdSelector.INSTANCE::apply);
        mapped = Transformations.map(this.discordAuthInput, new Function1() {
            @Override  // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                // The string set on discordAuthInput goes to loginWithToken. The result feeds
                // connectDiscordData and connectDiscordNetworkState, both observed by the
                // activity.
                return LoginViewModel.this.ssoRepository.loginWithToken(((String)value), null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
        this.connectDiscordResult = mapped;
        this.connectDiscordData = Transformations.switchMap(mapped, (Function1) LoginUserIdMapper.INSTANCE::apply);
        this.connectDiscordNetworkState = Transformations.switchMap(mapped, (Function1) PasswordSelector.INSTANCE::apply);
        this.ssoTokenInput = new MutableLiveData<>();
        Transformations.switchMap(this.ssoTokenInput, (Function1) SsoTokenSelector.INSTANCE::apply);
        this.ssoTokenNetworkState = Transformations.switchMap(this.ssoTokenInput, (Function1) ErrorSelector.INSTANCE::apply);
        this.instaproTokenInput = new MutableLiveData<>();
        // LoginStateMapper holds this view model. Each Unit set by createAccount yields a new
        // NetworkData of Token.
        LiveData instaproMapped = Transformations.map(this.instaproTokenInput, (Function1) new LoginStateMapper(this)::apply);
        Intrinsics.checkNotNullExpressionValue(instaproMapped, "map(newInstaproTokenAuth\u2026.getInstaproToken()\n    }");
        this.instaproTokenResult = instaproMapped;
        this.instaproNetworkState = Transformations.switchMap(instaproMapped, (Function1) TokenSelector.INSTANCE::apply);
    }

    /**
     * Runs once, when the owning ViewModelStore is cleared. It stops the auth repository's jobs
     * and cancels the SSO repository's scope without a cause.
     */
    @Override
    public void onCleared()  {
        super.onCleared();
        this.repository.cancelJobs();
        this.ssoRepository.scope.cancel((CancellationException) null);
    }

    /**
     * Passes "oauth_provider" with the user id, provider name and provider token to
     * repository.login, and publishes the returned NetworkData. ssoTokenNetworkState then follows
     * its state, observed by LoginResultObserver. All three arguments must be non-null, and the
     * call must be made on the main thread because it uses setValue.
     */
    public final void requestSsoToken(String userId, String provider, String providerToken)  {
        Intrinsics.checkNotNullParameter(userId, "userId"); Intrinsics.checkNotNullParameter(provider, "provider"); Intrinsics.checkNotNullParameter(providerToken, "providerToken");
        this.ssoTokenInput.setValue(this.repository.login("oauth_provider", userId, provider, providerToken));
    }
}
