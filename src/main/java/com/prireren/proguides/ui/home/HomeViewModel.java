package com.prireren.proguides.ui.home;

import androidx.lifecycle.LiveData;

import app.chat.live.resource.ChatApiV2Holder;
import app.chat.live.resource.UnreadCountResource;
import app.coach.session.CoachRepository;
import app.constants.CourseFeedType;
import app.home.callbacks.CheckRatingStateCoroutine;
import app.home.callbacks.CheckRatingStateJob;
import app.home.callbacks.FcmTokenListener;
import app.home.callbacks.IdExtractor;
import app.home.callbacks.ViewModelLaunchConsumer;
import app.home.callbacks.ZendeskVisitorMapper;
import app.model.UserAccount;
import app.model2.NetworkData;
import app.network.Resource;
import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.repository.AccountRepository;
import app.network.resource.account.repository.CapabilitiesResource;
import app.network.resource.account.repository.FcmTokenResource;
import app.network.resource.account.repository.PointsResource;
import app.network.resource.account.repository.ProfileSettingsResource;
import app.network.resource.account.repository.UserResource;
import app.prefs.AppPrefsStorage;
import app.prefs.RateMyAppCountQuery;
import app.prefs.RateMyAppSentQuery;
import app.pusher.PusherRepository;
import app.repository.local.GameRepository;
import app.repository.sync.network.ChampionStaticNetworkRepository;
import app.repository.sync.network.GameNetworkRepository;
import app.repository.sync.network.SmashBrosNetworkRepository;
import app.ui.base.Event2;

import b.j.a.e.l.i;
import b.j.d.x.u_2;
import b.j.d.x.x_2;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.db.room.ProGuidesDb;
import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.ChampionStaticData;
import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;
import com.prireren.proguides.networking.response.ProGuidesPoints;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;
import com.prireren.proguides.networking.response.User;
import com.prireren.proguides.networking.response.coach.InstaproGame;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import m.d.a.c.Function;
import m.s.MutableLiveData;
import m.s.ViewModel;

import y.Unit;
import y.u.c.Intrinsics;

public final class HomeViewModel extends ViewModel {
    public final LiveData<UserAccount> account;
    public final AccountRepository accountRepository;
    public final LiveData<Resource<Capabilities>> capabilities;
    public final AppPrefsStorage appPrefsStorage;
    public final CoachRepository coachRepository;
    public final MutableLiveData<Unit> capabilitiesTrigger;
    public final ChampionStaticNetworkRepository championRepository;
    public final LiveData<Course> courseLive;
    public final LiveData<Resource<Map<String, ChampionStaticData>>> championStatic;

    public final MutableLiveData<NetworkData<Course>> courseResult;
    public final LiveData<Resource<Void>> fcmTokenRegistration;
    public final LiveData<List<Game>> favoriteGames;
    public final GameNetworkRepository gameNetworkRepository;
    public final GameRepository gameRepository;
    public final LiveData<Resource<GameResponse>> gameResponse;
    public final MutableLiveData<Unit> gameResponseTrigger;
    public final LiveData<Resource<List<GameResource>>> gameResources;
    public final MutableLiveData<Unit> gameResourcesTrigger;
    public final LiveData<Resource<List<InstaproGame>>> instaProGames;
    public final MutableLiveData<Unit> instaProGamesTrigger;
    public final LiveData<Resource<PusherUserResult>> pusherUser;
    public final MutableLiveData<String> deviceIdTrigger;
    public final LiveData<Resource<ProfileSettings>> profileSettings;
    public final MutableLiveData<Unit> profileSettingsTrigger;
    public final LiveData<Resource<ProGuidesPoints>> points;
    public final MutableLiveData<Unit> pointsTrigger;
    public final PusherRepository pusherRepository;
    public final MutableLiveData<Unit> pusherUserTrigger;
    public final LiveData<Event2<Unit>> refreshSignalLive;
    public final LiveData<Game> selectedGame;
    public final LiveData<Resource<SmashBrosCharacterResponse>> smashBrosCharacter;
    public final LiveData<Resource<User>> user;
    public final UserAuthRepository userAuthRepository;
    public final MutableLiveData<Unit> userTrigger;
    public final LiveData<Resource<Integer>> unreadCount;
    public final MutableLiveData<Unit> unreadCountTrigger;

    public final LiveData<UserAccount> zendeskVisitor;
    public final v.a.h.c.a disposables;
    public final MutableLiveData<Event2<Unit>> refreshSignal;
    public final v.a.h.j.b_2<Unit> searchSubject;
    public final MutableLiveData<Unit> championTrigger;
    public final ChatApiV2Holder chatRepository;
    public final MutableLiveData<Unit> smashBrosTrigger;
    public final SmashBrosNetworkRepository smashBrosRepository;
    public final ProGuidesDb db;

    public HomeViewModel(ChampionStaticNetworkRepository leagueRepository, SmashBrosNetworkRepository smashRepository, AppPrefsStorage appPrefsStorage, UserAuthRepository userAccountRepository, GameNetworkRepository gameRepositoryV2, GameRepository gameLocalRepository, CoachRepository instaProRepositoryV2, AccountRepository accountRepository, ChatApiV2Holder chatRepositoryV2, PusherRepository pusherRepository, ProGuidesDb db) {
        super();
        // Every dependency is checked before any field is assigned, so a null argument fails
        // before any setup, subscription or launch happens.
        Intrinsics.e(leagueRepository, "leagueRepository");
        Intrinsics.e(smashRepository, "smashRepository");
        Intrinsics.e(appPrefsStorage, "appPrefsStorage");
        Intrinsics.e(userAccountRepository, "userAccountRepository");
        Intrinsics.e(gameRepositoryV2, "gameRepositoryV2");
        Intrinsics.e(gameLocalRepository, "gameLocalRepository");
        Intrinsics.e(instaProRepositoryV2, "instaProRepositoryV2");
        Intrinsics.e(accountRepository, "accountRepository");
        Intrinsics.e(chatRepositoryV2, "chatRepositoryV2");
        Intrinsics.e(pusherRepository, "pusherRepository");
        Intrinsics.e(db, "db");
        championRepository = leagueRepository;
        smashBrosRepository = smashRepository;
        this.appPrefsStorage = appPrefsStorage;
        userAuthRepository = userAccountRepository;
        gameNetworkRepository = gameRepositoryV2;
        gameRepository = gameLocalRepository;
        coachRepository = instaProRepositoryV2;
        this.accountRepository = accountRepository;
        chatRepository = chatRepositoryV2;
        this.pusherRepository = pusherRepository;
        this.db = db;
        disposables = new v.a.h.c.a();
        v.a.h.j.b_2<Unit> subject = new v.a.h.j.b_2<>();
        Intrinsics.d(subject, "create()");
        searchSubject = subject;
        // Values pushed into searchSubject go through n with a 1300 ms argument, then through h,
        // before ViewModelLaunchConsumer receives them. The subscription is kept in disposables,
        // which onCleared releases.
        disposables.b(searchSubject.n(1300L, TimeUnit.MILLISECONDS).h(v.a.h.a.c.b_2.a()).j(new ViewModelLaunchConsumer(this)));
        // Account, favorite games and selected game come straight from the repositories with no
        // trigger, unlike the switch-mapped fields below.
        this.account = accountRepository.getAccount();
        this.favoriteGames = gameLocalRepository.getFavoriteGames();
        this.selectedGame = gameLocalRepository.getSelectedGame();
        // The Zendesk visitor is derived from account through ZendeskVisitorMapper, so it changes
        // whenever account does.
        LiveData zendeskVisitorLive = m.j.b.f.S(this.account, ZendeskVisitorMapper.INSTANCE);
        Intrinsics.d(zendeskVisitorLive, "map(account) {\n        i\u2026       }\n        it\n    }");
        this.zendeskVisitor = zendeskVisitorLive;
        this.refreshSignal = new MutableLiveData<>();
        // This is the same object as refreshSignal, exposed only as LiveData so callers cannot
        // post to it. Values are wrapped in Event2.
        this.refreshSignalLive = refreshSignal;
        this.courseResult = new MutableLiveData<>();
        // courseLive follows the data source inside the newest NetworkData posted to courseResult.
        // Posting a new result replaces the source it reflects.
        LiveData mapSwitch = m.j.b.f.p0(courseResult, IdExtractor.INSTANCE);
        Intrinsics.d(mapSwitch, "switchMap(courseRepoResult) { it.data }");
        this.courseLive = mapSwitch;
        this.championTrigger = new MutableLiveData<>();
        // Every trigger below follows the same pattern. Nothing is requested until the trigger
        // gets a value, and each value posted runs the function again. The result follows only the
        // source returned by the latest call.
        LiveData switchMap = m.j.b.f.p0(this.championTrigger, new Function<Unit, LiveData<Resource<Map<String, ChampionStaticData>>>>() {
            @Override
            public final LiveData<Resource<Map<String, ChampionStaticData>>> apply(Unit unit) {
                return championRepository.getChampionStaticData();
            }
        });
        Intrinsics.d(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.championStatic = switchMap;
        this.smashBrosTrigger = new MutableLiveData<>();
        LiveData switchMap2 = m.j.b.f.p0(this.smashBrosTrigger, new Function<Unit, LiveData<Resource<SmashBrosCharacterResponse>>>() {
            @Override
            public final LiveData<Resource<SmashBrosCharacterResponse>> apply(Unit unit) {
                return smashBrosRepository.getSmashBrosCharacterResponse();
            }
        });
        Intrinsics.d(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.smashBrosCharacter = switchMap2;
        // Fetch the FCM token from the token provider, or on the messaging executor when none is set
        FirebaseMessaging messaging = FirebaseMessaging.d();
        b.j.d.s.a.a tokenProvider = messaging.f;
        i tokenTask;
        if (tokenProvider != null) {
            tokenTask = tokenProvider.b();
        } else {
            b.j.a.e.l.j tokenSource = new b.j.a.e.l.j<>();
            messaging.l_2.execute(new u_2(messaging, tokenSource));
            tokenTask = tokenSource.a_4;
        }
        // FcmTokenListener gets the result of whichever task was chosen above, so both paths end
        // at the same listener.
        tokenTask.b(new FcmTokenListener(this));
        // The type string of the new-courses feed is handed to the messaging instance via x_2. It
        // is obtained again from FirebaseMessaging.d() instead of reusing the instance from above.
        FirebaseMessaging topicMessaging = FirebaseMessaging.d();
        String type = CourseFeedType.NEW_COURSES.getType();
        topicMessaging.m.n(new x_2(type));
        // The stored count comes back untyped, so it is cast to Number and read as a long before
        // the range checks below.
        long longValue = ((Number) x.i.a.Y0(null, new RateMyAppCountQuery(appPrefsStorage, null), 1, null)).longValue();
        // Both rating checks share one count read at construction time, so it is not reread while
        // this instance lives. This job starts only when the count is between 20 and 25 inclusive
        // and the rate prompt is not yet recorded as sent. Counts 20 and 25 qualify; 19 and 26 do
        // not.
        if ((20L <= longValue && longValue <= 25) && !((Boolean) x.i.a.Y0(null, new RateMyAppSentQuery(appPrefsStorage, null), 1, null))) {
            x.i.a.C0(m.j.b.f.M(this), null, null, new CheckRatingStateJob(this, null), 3, null);
        }
        // This launch covers every count up to 25, including those below 20, and receives the
        // count itself. For counts 20 to 25 with the prompt unsent, both jobs start. Above 25,
        // neither job starts. A failure while launching is dropped so that construction still
        // completes.
        if (longValue <= 25) {
            try {
                x.i.a.C0(m.j.b.f.M(this), null, null, new CheckRatingStateCoroutine(this, longValue, null), 3, null);
            } catch (Exception e) {
            }
        }
        this.capabilitiesTrigger = new MutableLiveData<>();
        LiveData switchMap3 = m.j.b.f.p0(this.capabilitiesTrigger, new Function<Unit, LiveData<Resource<Capabilities>>>() {
            @Override
            public final LiveData<Resource<Capabilities>> apply(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                // A new resource object is built for each trigger value, so repeated triggers
                // issue repeated requests, all tied to the repository's job.
                return new CapabilitiesResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.d(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.capabilities = switchMap3;
        this.userTrigger = new MutableLiveData<>();
        LiveData switchMap4 = m.j.b.f.p0(this.userTrigger, new Function<Unit, LiveData<Resource<User>>>() {
            @Override
            public final LiveData<Resource<User>> apply(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                return new UserResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.d(switchMap4, "Transformations.switchMap(this) { transform(it) }");
        this.user = switchMap4;
        this.profileSettingsTrigger = new MutableLiveData<>();
        LiveData switchMap5 = m.j.b.f.p0(this.profileSettingsTrigger, new Function<Unit, LiveData<Resource<ProfileSettings>>>() {
            @Override
            public final LiveData<Resource<ProfileSettings>> apply(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                return new ProfileSettingsResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.d(switchMap5, "Transformations.switchMap(this) { transform(it) }");
        this.profileSettings = switchMap5;
        this.pointsTrigger = new MutableLiveData<>();
        LiveData switchMap6 = m.j.b.f.p0(this.pointsTrigger, new Function<Unit, LiveData<Resource<ProGuidesPoints>>>() {
            @Override
            public final LiveData<Resource<ProGuidesPoints>> apply(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                return new PointsResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.d(switchMap6, "Transformations.switchMap(this) { transform(it) }");
        this.points = switchMap6;
        this.deviceIdTrigger = new MutableLiveData<>();
        // This trigger carries a string rather than Unit, and the value is sent with the fixed
        // platform name "android". Posting the same value again still builds a new registration.
        LiveData switchMap7 = m.j.b.f.p0(this.deviceIdTrigger, new Function<String, LiveData<Resource<Void>>>() {
            @Override
            public final LiveData<Resource<Void>> apply(String device) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                Intrinsics.d(device, "it");
                return new FcmTokenResource(repository, "android", device, repository.job).liveData;
            }
        });
        Intrinsics.d(switchMap7, "Transformations.switchMap(this) { transform(it) }");
        this.fcmTokenRegistration = switchMap7;
        this.gameResponseTrigger = new MutableLiveData<>();
        LiveData switchMap8 = m.j.b.f.p0(this.gameResponseTrigger, new Function<Unit, LiveData<Resource<GameResponse>>>() {
            @Override
            public final LiveData<Resource<GameResponse>> apply(Unit unit) {
                return gameNetworkRepository.getGameResponse();
            }
        });
        Intrinsics.d(switchMap8, "Transformations.switchMap(this) { transform(it) }");
        this.gameResponse = switchMap8;
        this.gameResourcesTrigger = new MutableLiveData<>();
        LiveData switchMap9 = m.j.b.f.p0(this.gameResourcesTrigger, new Function<Unit, LiveData<Resource<List<GameResource>>>>() {
            @Override
            public final LiveData<Resource<List<GameResource>>> apply(Unit unit) {
                return gameNetworkRepository.getGameResources();
            }
        });
        Intrinsics.d(switchMap9, "Transformations.switchMap(this) { transform(it) }");
        this.gameResources = switchMap9;
        this.instaProGamesTrigger = new MutableLiveData<>();
        LiveData switchMap10 = m.j.b.f.p0(this.instaProGamesTrigger, new Function<Unit, LiveData<Resource<List<InstaproGame>>>>() {
            @Override
            public final LiveData<Resource<List<InstaproGame>>> apply(Unit unit) {
                return coachRepository.getInstaProGames();
            }
        });
        Intrinsics.d(switchMap10, "Transformations.switchMap(this) { transform(it) }");
        this.instaProGames = switchMap10;
        this.unreadCountTrigger = new MutableLiveData<>();
        LiveData switchMap11 = m.j.b.f.p0(this.unreadCountTrigger, new Function<Unit, LiveData<Resource<Integer>>>() {
            @Override
            public final LiveData<Resource<Integer>> apply(Unit unit) {
                ChatApiV2Holder chat = HomeViewModel.this.chatRepository;
                return new UnreadCountResource(chat, chat.job).liveData;
            }
        });
        Intrinsics.d(switchMap11, "Transformations.switchMap(this) { transform(it) }");
        this.unreadCount = switchMap11;
        this.pusherUserTrigger = new MutableLiveData<>();
        LiveData switchMap12 = m.j.b.f.p0(this.pusherUserTrigger, new Function<Unit, LiveData<Resource<PusherUserResult>>>() {
            @Override
            public final LiveData<Resource<PusherUserResult>> apply(Unit unit) {
                return coachRepository.getPusherUser();
            }
        });
        Intrinsics.d(switchMap12, "Transformations.switchMap(this) { transform(it) }");
        this.pusherUser = switchMap12;
    }

    /**
     * Each repository is stopped and the chat job is handed to x.i.a.z before the search
     * subscription is released. Only after that does the base class clear.
     */
    @Override
    public void onCleared() {
        this.accountRepository.clear();
        this.gameNetworkRepository.cancelSync();
        this.coachRepository.reset();
        this.championRepository.cancelSync();
        this.smashBrosRepository.cancelSync();
        this.userAuthRepository.cancelJobs();
        x.i.a.z(this.chatRepository.job, null, 1, null);
        this.disposables.d();
        super.onCleared();
    }
}
