/*
 * Holds the account settings state as LiveData chains, each started by posting into a
 * MutableLiveData input. Each input is mapped to a NetworkData request, and switchMap exposes that
 * request's value or state. These map lambdas run only while a downstream LiveData is observed,
 * and the latest input is delivered once one is. Each link's value and state share one mapped
 * source, so one input makes one call. The Discord link takes two steps: the screen posts the
 * code, then posts the exchanged token. onCleared cancels the repositories' work.
 */
package com.prireren.proguides.ui.settings.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.model.UserAccount;
import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.resource.account.OauthProviderFetch;
import app.network.resource.account.UserAuthRepository;
import app.repository.sync.UserRepository;
import app.settings.account.GoogleNetworkStateMapper;
import app.settings.account.FacebookNetworkStateMapper;
import app.settings.account.DiscordNetworkStateMapper;
import app.settings.account.ProfileFieldFiveMapper;
import app.settings.account.ProfileFieldFourMapper;
import app.settings.account.ProfileFieldOneMapper;
import app.settings.account.ProfileFieldThreeMapper;
import app.sso.SsoRepository;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.prireren.proguides.networking.response.DiscordToken;
import com.prireren.proguides.networking.response.sso.OauthProvider;
import com.prireren.proguides.networking.response.sso.SSOResponse;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Backs the account settings screen: the stored account, the linked sign-in providers (GET
 * user/account/oauth-providers, fetched again by refresh) and linking Google, Facebook and Discord
 * through the SSO endpoints. Each link has an input, the NetworkData it starts, and that data's
 * value and state.
 */
public final class AccountSettingsViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final UserAuthRepository repository;
    public final SsoRepository ssoRepository;

    public final LiveData<UserAccount> accountDetails;

    /** Each value set here starts a new provider fetch. */
    public final MutableLiveData<Unit> providersRequest = new MutableLiveData<>();
    /**
     * Stays empty until refresh is first called, because providersRequest starts with no value.
     */
    public final LiveData<List<OauthProvider>> oauthProviders;

    public final MutableLiveData<GoogleSignInAccount> googleAccount = new MutableLiveData<>();
    public final LiveData<SSOResponse> accountSso;
    public final LiveData<NetworkState> accountState;

    public final MutableLiveData<AccessToken> facebookAccessToken = new MutableLiveData<>();
    public final LiveData<SSOResponse> ssoResponse;
    public final LiveData<NetworkState> facebookState;

    /** The code the Discord web sign-in returns; it is exchanged for a token first. */
    public final MutableLiveData<String> discordCode = new MutableLiveData<>();
    public final LiveData<DiscordToken> discordToken;
    /** The exchanged Discord token, which then links the account. */
    public final MutableLiveData<String> discordAccessToken = new MutableLiveData<>();
    public final LiveData<SSOResponse> ssoRefresh;
    public final LiveData<NetworkState> discordConnection;

    public AccountSettingsViewModel(UserRepository userRepository, UserAuthRepository repository, SsoRepository ssoRepository) {
        this.userRepository = userRepository;
        this.repository = repository;
        this.ssoRepository = ssoRepository;
        this.accountDetails = userRepository.getAccountLiveData();

        // A new OauthProviderFetch on the repository's scope is made for each Unit posted, so
        // every refresh is a fresh request.
        LiveData<NetworkData<List<OauthProvider>>> providers = Transformations.map(providersRequest,
                (Function1<Unit, NetworkData<List<OauthProvider>>>) it ->
                        new OauthProviderFetch(AccountSettingsViewModel.this.repository, AccountSettingsViewModel.this.repository.scope).getResult());
        // switchMap drops the previous fetch's source when a new one arrives, so an earlier,
        // slower fetch can no longer overwrite the list.
        this.oauthProviders = Transformations.switchMap(providers, (Function1) ProfileFieldOneMapper.INSTANCE::apply);

        // The lambda reads the account directly, so only non-null accounts may be posted; the id
        // token goes to loginWithSocial with null as the second argument.
        LiveData<NetworkData<SSOResponse>> google = Transformations.map(googleAccount,
                (Function1<GoogleSignInAccount, NetworkData<SSOResponse>>) account ->
                        this.ssoRepository.loginWithSocial(account.getIdToken(), null));
        // accountSso and accountState both switch on the one google source, so one posted account
        // makes one login call that feeds both.
        this.accountSso = Transformations.switchMap(google, (Function1) ProfileFieldThreeMapper.INSTANCE::apply);
        this.accountState = Transformations.switchMap(google, (Function1) GoogleNetworkStateMapper.INSTANCE::apply);

        // The Facebook token string is passed to loginWithMobile with null as the second argument,
        // and the same value-and-state pairing follows.
        LiveData<NetworkData<SSOResponse>> facebook = Transformations.map(facebookAccessToken,
                (Function1<AccessToken, NetworkData<SSOResponse>>) token ->
                        this.ssoRepository.loginWithMobile(token.getToken(), null));
        this.ssoResponse = Transformations.switchMap(facebook, (Function1) ProfileFieldFourMapper.INSTANCE::apply);
        this.facebookState = Transformations.switchMap(facebook, (Function1) FacebookNetworkStateMapper.INSTANCE::apply);

        LiveData<NetworkData<DiscordToken>> discordExchange = Transformations.map(discordCode,
                (Function1<String, NetworkData<DiscordToken>>) code -> this.ssoRepository.fetchDiscordToken(code));
        // Nothing here copies the exchanged token into discordAccessToken; the caller must post it
        // there to start the linking.
        this.discordToken = Transformations.switchMap(discordExchange, (Function1) ProfileFieldFiveMapper.INSTANCE::apply);

        LiveData<NetworkData<SSOResponse>> discord = Transformations.map(discordAccessToken,
                (Function1<String, NetworkData<SSOResponse>>) token -> this.ssoRepository.loginWithToken(token, null));
        // ssoRefresh and discordConnection share the discord source, so each posted token makes
        // one loginWithToken call.
        this.ssoRefresh = Transformations.switchMap(discord, (Function1) ProfileFieldFiveMapper.INSTANCE::apply);
        this.discordConnection = Transformations.switchMap(discord, (Function1) DiscordNetworkStateMapper.INSTANCE::apply);
    }

    /** Fetches the linked providers again. */
    public final void refresh() {
        // setValue must be called on the main thread. It emits even when the same Unit is set
        // again, so each call fetches again.
        providersRequest.setValue(Unit.INSTANCE);
    }

    /** After a provider was linked: the provider list is fetched again. */
    public final void refreshAccount() {
        // Linking changes the provider list, so the list is simply fetched again.
        refresh();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs once, when the view model is finished. The SSO scope is cancelled with no cause, so
        // coroutines still running there stop.
        this.repository.cancelJobs();
        this.ssoRepository.scope.cancel((CancellationException) null);
    }
}
