/*
 * Turns each request set on disconnectionRequest into a new OauthDisconnect, whose result feeds
 * state. The map builds the call and the switchMap exposes that call's networkState, so observers
 * of state follow the most recent request. onCleared cancels the repository's jobs, so an
 * unfinished call stops with the ViewModel.
 */
package com.prireren.proguides.ui.settings.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.resource.account.OauthDisconnect;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.networking.request.sso.OauthDisconnectionRequest;

import kotlin.jvm.functions.Function1;

/**
 * Unlinks one sign-in provider: each request set on disconnectionRequest sends PUT
 * user/account/oauth-providers/disconnect, and state follows that call. The request carries a new
 * password when the last provider is unlinked.
 */
public final class SocialAccountDisconnectionViewModel extends ViewModel {
    public final UserAuthRepository repository;
    public final MutableLiveData<OauthDisconnectionRequest> disconnectionRequest = new MutableLiveData<>();
    public final LiveData<NetworkState> state;

    public SocialAccountDisconnectionViewModel(UserAuthRepository repository) {
        this.repository = repository;
        // Transformations.map only watches its source while the result has an active observer, so
        // a request set before anything observes state starts no call until observation begins.
        LiveData<NetworkData<Object>> result = Transformations.map(disconnectionRequest,
                (Function1<OauthDisconnectionRequest, NetworkData<Object>>) request ->
                        new OauthDisconnect(this.repository, request, this.repository.scope).getResult());
        // switchMap stops following the previous call's networkState when a new result arrives, so
        // state always reflects the latest request.
        this.state = Transformations.switchMap(result,
                (Function1<NetworkData<Object>, LiveData<NetworkState>>) data -> data.networkState);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops work still running in the repository once the screen's ViewModel is gone.
        this.repository.cancelJobs();
    }
}
