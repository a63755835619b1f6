/*
 * Holds the state behind the settings screens. The current user account comes from the user
 * repository. The username, email and password inputs are each mapped through `switchMap` into a
 * `NetworkState` LiveData by a mapper object that receives this view model. Avatars are read from
 * the account DAO as a paged `Flow`. Two event LiveData carry one-off messages and actions.
 * Setting a value on an input is what starts the matching request. `onCleared` releases or cancels
 * every repository that the view model was given.
 */
package com.prireren.proguides.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.UserAccount;
import app.model2.NetworkState;
import app.network.repository.sync.GameAccountRepository;
import app.repository.sync.UserRepository;
import app.network.resource.account.ProfileRepository;
import app.network.resource.account.UserAuthRepository;
import app.profile.model.Credentials;
import app.account.request.PasswordChangeRequest;
import app.ui.base.Event2;
import app.ui.settings.EmailUpdateMapper;
import app.ui.settings.PasswordUpdateMapper;
import app.ui.settings.UsernameUpdateMapper;
import app.activity.ActivityFinisher;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.db.room.ProGuidesDb;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Transformations;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class SettingsViewModel extends ViewModel {
    public final LiveData<UserAccount> userAccount;
    public final MutableLiveData<String> username;
    public final MutableLiveData<Credentials> email;
    public final MutableLiveData<PasswordChangeRequest> password;
    public final LiveData<NetworkState> usernameState;
    public final LiveData<NetworkState> emailState;
    public final LiveData<NetworkState> passwordState;
    public final Flow<PagingData<Avatar>> avatars;
    public final MutableLiveData<Event2<String>> messageEvent;
    public final MutableLiveData<Event2<Unit>> actionEvent;
    public final UserRepository repository;
    public final GameAccountRepository gameAccountRepository;
    public final UserAuthRepository userAccountRepository;
    public final ProfileRepository profileRepository;
    public final ActivityFinisher pipManager;
    /** The profile repository under the name the settings screen uses for avatar and notification requests. */
    public final ProfileRepository userRepository;
    /** Fetches the avatar list into the local database. */
    public final app.repository.sync.ProfileRepository gameSyncRepository;
    /** The email input under the name the email editor reads it back. */
    public final MutableLiveData<Credentials> credentials;

    public SettingsViewModel(UserRepository repository, GameAccountRepository gameAccountRepository, UserAuthRepository userAccountRepository, ProfileRepository profileRepository, ProGuidesDb db, ActivityFinisher pipManager, app.repository.sync.ProfileRepository gameSyncRepository) {
        this.repository = repository;
        this.gameAccountRepository = gameAccountRepository;
        this.userAccountRepository = userAccountRepository;
        this.profileRepository = profileRepository;
        this.pipManager = pipManager;
        // Same object as `profileRepository`, so cancelling that scope in `onCleared` also stops
        // work started through this name.
        this.userRepository = profileRepository;
        this.gameSyncRepository = gameSyncRepository;
        this.userAccount = repository.getUserAccount();
        this.username = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        this.password = new MutableLiveData<>();
        // Aliases `email` rather than creating a new LiveData, so a value set through either name
        // feeds the same `emailState` mapping.
        this.credentials = this.email;
        // `switchMap` re-runs the mapper for each new username and observes only the LiveData it
        // returns, dropping the previous one. The state therefore reflects only the latest
        // request, and nothing runs until `usernameState` has an active observer.
        this.usernameState = Transformations.switchMap(this.username, (Function1) new UsernameUpdateMapper(this)::apply);
        this.emailState = Transformations.switchMap(this.email, (Function1) new EmailUpdateMapper(this)::apply);
        this.passwordState = Transformations.switchMap(this.password, (Function1) new PasswordUpdateMapper(this)::apply);
        // Page size of 10 items per load.
        PagingConfig pagingConfig = new PagingConfig(10);
        // The DAO factory yields a fresh `PagingSource` each time the previous one is invalidated,
        // for example after the avatar table changes.
        Function0 pagingSourceFactory = repository.accountDao.getAvatarsFactory().asPagingSourceFactory();
        // Passes no initial key and no remote mediator, so pages come only from the local
        // database. The `Flow` is cold and queries nothing until it is collected.
        this.avatars = new Pager<>(pagingConfig, null, null, pagingSourceFactory).getFlow();
        this.messageEvent = new MutableLiveData<>();
        this.actionEvent = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.repository.clear();
        // A null cause cancels the coroutine scope with a default cancellation, so any request
        // still running in this repository is stopped with the view model.
        this.gameAccountRepository.scope.cancel((CancellationException) null);
        this.userAccountRepository.clear();
        this.profileRepository.scope.cancel((CancellationException) null);
    }
}
