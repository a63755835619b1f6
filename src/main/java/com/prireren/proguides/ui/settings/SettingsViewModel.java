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

import m.a.g1;
import m.a.i1;
import m.a.j1;
import m.a.s_2;
import m.a.v0;
import m.j.b.f;

import y.o;

/**
 * Backs the settings screen. Each editable field has an input LiveData and a NetworkState LiveData
 * derived from it, alongside the user account, a paged avatar stream and one-shot message and
 * action events.
 */
public final class SettingsViewModel extends ViewModel {
    public final LiveData<UserAccount> userAccount;
    public final MutableLiveData<String> username;
    public final MutableLiveData<Credentials> email;
    public final MutableLiveData<PasswordChangeRequest> password;
    public final LiveData<NetworkState> usernameState;
    public final LiveData<NetworkState> emailState;
    public final LiveData<NetworkState> passwordState;
    public final z.a.l2.d<j1<Avatar>> avatars;
    public final MutableLiveData<Event2<String>> messageEvent;
    public final MutableLiveData<Event2<o>> actionEvent;
    public final UserRepository repository;
    public final GameAccountRepository gameAccountRepository;
    public final UserAuthRepository userAccountRepository;
    public final ProfileRepository profileRepository;
    public final ActivityFinisher pipManager;

    public SettingsViewModel(UserRepository repository, GameAccountRepository gameAccountRepository, UserAuthRepository userAccountRepository, ProfileRepository profileRepository, ProGuidesDb db, ActivityFinisher pipManager) {
        this.repository = repository;
        this.gameAccountRepository = gameAccountRepository;
        this.userAccountRepository = userAccountRepository;
        this.profileRepository = profileRepository;
        this.pipManager = pipManager;
        // Taken from the repository as is, so it follows whatever the repository publishes.
        this.userAccount = repository.getUserAccount();
        this.username = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        this.password = new MutableLiveData<>();
        // The state streams are built from the input fields, so the inputs must be assigned first.
        // A qualified read such as this.username before its assignment compiles and yields null.
        this.usernameState = f.p0(this.username, new UsernameUpdateMapper(this));
        this.emailState = f.p0(this.email, new EmailUpdateMapper(this));
        this.passwordState = f.p0(this.password, new PasswordUpdateMapper(this));
        i1 pagingConfig = new i1(10, 0, false, 0, 0, 0, 62);
        // The avatar paging source comes from the repository's avatar DAO, so the stream reflects
        // the local database.
        Function0 pagingSourceFactory = s_2.b_2.b(repository.avatarDao.getAvatars(), null, 1, null);
        this.avatars = new v0<>(new g1(pagingSourceFactory), null, pagingConfig, null).c;
        this.messageEvent = new MutableLiveData<>();
        this.actionEvent = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        // Releases all four repositories. The game account and profile repositories are released
        // through their scope rather than a clear method.
        super.onCleared();
        this.repository.clear();
        x.i.a.z(this.gameAccountRepository.scope, null, 1, null);
        this.userAccountRepository.clear();
        x.i.a.z(this.profileRepository.scope, null, 1, null);
    }
}
