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

import b.b.AccessToken;

import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import m.d.a.c.Function;
import m.j.b.f;
import m.s.MutableLiveData;
import m.s.ViewModel;

import y.Unit;
import y.u.c.Intrinsics;

/**
 * Every sign-in path follows the same shape: an input LiveData set by the activity, a result
 * derived from it, and data and network-state values derived from that result. Setting an input is
 * what starts a request.
 */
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
     * Holds Unit only. Each setValue requests an instapro token, with no payload.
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
     * Unlike the other results, this one is not derived from an input. requestSsoToken sets it
     * directly.
     */
    public final MutableLiveData<NetworkData<Token>> ssoTokenInput;

    public LoginViewModel(UserAuthRepository repository, SsoRepository ssoRepository)  {
        super();
        Intrinsics.e(repository, "repository");
        Intrinsics.e(ssoRepository, "ssoRepository");
        this.repository = repository;
        this.ssoRepository = ssoRepository;
        this.emailInput = new MutableLiveData<>();
        // Only the email is held in the input. LoginClientCredentialsMapper keeps a reference to
        // this view model.
        LiveData loginMapped = f.S(this.emailInput, new LoginClientCredentialsMapper(this));
        Intrinsics.d(loginMapped, "map(email) {\n        rep\u2026t_credentials\", it)\n    }");
        this.loginResult = loginMapped;
        this.loginToken = f.p0(loginMapped, LoginScopeMapper.INSTANCE);
        this.loginNetworkState = f.p0(this.loginResult, EmailSelector.INSTANCE);
        this.facebookTokenInput = new MutableLiveData<>();
        this.googleAccountInput = new MutableLiveData<>();
        this.discordCodeInput = new MutableLiveData<>();
        this.discordAuthInput = new MutableLiveData<>();
        LiveData facebookMapped = f.S(this.facebookTokenInput, new Function() {
            @Override  // m.d.a.c.Function
            public final Object apply(Object value) {
                AccessToken accessToken = (AccessToken)value;
                return LoginViewModel.this.ssoRepository.loginWithMobile(accessToken.j, null);
            }
        });
        Intrinsics.d(facebookMapped, "Transformations.map(this) { transform(it) }");
        this.connectFacebookResult = facebookMapped;
        this.connectFacebookData = f.p0(facebookMapped, LoginAccessTokenMapper.INSTANCE);
        this.connectFacebookNetworkState = f.p0(facebookMapped, LoginSessionIdMapper.INSTANCE);
        // idToken is read from each Google account posted by the activity and passed to
        // loginWithSocial. The activity posts only accounts returned by a completed Google
        // sign-in.
        LiveData mapped = f.S(this.googleAccountInput, new Function() {
            @Override  // m.d.a.c.Function
            public final Object apply(Object value) {
                SsoRepository repo = LoginViewModel.this.ssoRepository;
                String idToken = ((GoogleSignInAccount)value).c;
                Intrinsics.c(idToken);
                return repo.loginWithSocial(idToken, null);
            }
        });
        Intrinsics.d(mapped, "Transformations.map(this) { transform(it) }");
        this.connectGoogleResult = mapped;
        this.connectGoogleData = f.p0(mapped, MessageSelector.INSTANCE);
        this.connectGoogleNetworkState = f.p0(mapped, NameSelector.INSTANCE);
        // Discord sign-in runs in two steps. discordCodeInput leads to fetchDiscordToken and then
        // discordTokenData. discordAuthInput leads to loginWithToken and then the connectDiscord
        // values. mapped is reused between them, but each value is stored in its own final field
        // first.
        mapped = f.S(this.discordCodeInput, new Function() {
            @Override  // m.d.a.c.Function
            public final Object apply(Object value) {
                return LoginViewModel.this.ssoRepository.fetchDiscordToken(((String)value));
            }
        });
        Intrinsics.d(mapped, "Transformations.map(this) { transform(it) }");
        this.discordTokenResult = mapped;
        this.discordTokenData = f.p0(mapped, LoginRefreshTokenMapper.INSTANCE);
        f.p0(mapped, IdSelector.INSTANCE);
        mapped = f.S(this.discordAuthInput, new Function() {
            @Override  // m.d.a.c.Function
            public final Object apply(Object value) {
                return LoginViewModel.this.ssoRepository.loginWithToken(((String)value), null);
            }
        });
        Intrinsics.d(mapped, "Transformations.map(this) { transform(it) }");
        this.connectDiscordResult = mapped;
        this.connectDiscordData = f.p0(mapped, LoginUserIdMapper.INSTANCE);
        this.connectDiscordNetworkState = f.p0(mapped, PasswordSelector.INSTANCE);
        this.ssoTokenInput = new MutableLiveData<>();
        f.p0(this.ssoTokenInput, SsoTokenSelector.INSTANCE);
        this.ssoTokenNetworkState = f.p0(this.ssoTokenInput, ErrorSelector.INSTANCE);
        this.instaproTokenInput = new MutableLiveData<>();
        LiveData instaproMapped = f.S(this.instaproTokenInput, new LoginStateMapper(this));
        Intrinsics.d(instaproMapped, "map(newInstaproTokenAuth\u2026.getInstaproToken()\n    }");
        this.instaproTokenResult = instaproMapped;
        this.instaproNetworkState = f.p0(instaproMapped, TokenSelector.INSTANCE);
    }

    @Override
    public void onCleared()  {
        super.onCleared();
        this.repository.cancelJobs();
        x.i.a.z(this.ssoRepository.scope, null, 1, null);
    }

    /**
     * Calls repository.login with the fixed string "oauth_provider", followed by the user id,
     * provider and provider token. It sets the result on ssoTokenInput right away, and
     * ssoTokenNetworkState, which the activity observes, is derived from that. setValue requires
     * the main thread, so callers must be on it.
     */
    public final void requestSsoToken(String userId, String provider, String providerToken)  {
        b.g.c.a.a.v0(userId, "userId", provider, "provider", providerToken, "providerToken");
        this.ssoTokenInput.setValue(this.repository.login("oauth_provider", userId, provider, providerToken));
    }
}
