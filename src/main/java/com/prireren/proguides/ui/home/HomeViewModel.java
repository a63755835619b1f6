/*
 * Backs the home screen by building LiveData streams for account, games, coaching, chat and points
 * data, twelve of which fetch only when a matching trigger LiveData receives a value, through
 * Transformations.switchMap. The constructor also requests the FCM token, subscribes to the
 * new-courses topic, reads the rate-prompt counters from preferences and may launch rating checks
 * in viewModelScope. A debounced RxJava pipeline turns bursts of values on searchSubject into
 * single calls to ViewModelLaunchConsumer. A second set of public fields gives other names to the
 * same objects, so any trigger can be posted under either name and read under either name.
 * onCleared stops the repositories, cancels the chat scope and disposes the Rx subscription.
 */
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
import app.ui.base.Event;
import app.ui.base.Event2;

import com.google.android.gms.tasks.Task;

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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Most data here follows one pattern: a MutableLiveData trigger feeds a switchMap whose function
 * builds a fresh repository LiveData. The mediator only listens to its sources while the result
 * has an active observer. A trigger posted with nothing observing therefore starts no fetch until
 * something observes, and only the latest trigger value is used then. Each new post replaces the
 * previous source, so an older request's later results no longer reach observers.
 */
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
    /**
     * Read straight from the local game repository in the constructor, with no trigger, so it
     * follows that repository from construction on.
     */
    public final LiveData<List<Game>> favoriteGames;
    public final GameNetworkRepository gameNetworkRepository;
    public final GameRepository gameRepository;
    public final LiveData<Resource<GameResponse>> gameResponse;
    /**
     * Posting to this (or to userStateRefresh, the same object) calls
     * gameNetworkRepository.getGameResponse again and makes gameResponse follow the new result.
     */
    public final MutableLiveData<Unit> gameResponseTrigger;
    public final LiveData<Resource<List<GameResource>>> gameResources;
    public final MutableLiveData<Unit> gameResourcesTrigger;
    public final LiveData<Resource<List<InstaproGame>>> instaProGames;
    public final MutableLiveData<Unit> instaProGamesTrigger;
    public final LiveData<Resource<PusherUserResult>> pusherUser;
    /**
     * Carries the FCM token string rather than Unit, and each value becomes a new token
     * registration in fcmTokenRegistration.
     */
    public final MutableLiveData<String> deviceIdTrigger;
    public final LiveData<Resource<ProfileSettings>> profileSettings;
    public final MutableLiveData<Unit> profileSettingsTrigger;
    public final LiveData<Resource<ProGuidesPoints>> points;
    public final MutableLiveData<Unit> pointsTrigger;
    public final PusherRepository pusherRepository;
    public final MutableLiveData<Unit> pusherUserTrigger;
    /**
     * The same object as refreshSignal, exposed as read-only LiveData so observers can't post to
     * it through this name.
     */
    public final LiveData<Event2<Unit>> refreshSignalLive;
    public final LiveData<Game> selectedGame;
    public final LiveData<Resource<SmashBrosCharacterResponse>> smashBrosCharacter;
    public final LiveData<Resource<User>> user;
    public final UserAuthRepository userAuthRepository;
    public final MutableLiveData<Unit> userTrigger;
    public final LiveData<Resource<Integer>> unreadCount;
    public final MutableLiveData<Unit> unreadCountTrigger;

    public final LiveData<UserAccount> zendeskVisitor;
    public final CompositeDisposable disposables;
    public final MutableLiveData<Event2<Unit>> refreshSignal;
    /**
     * A PublishSubject only delivers to subscribers present at the time of onNext; its one
     * subscriber is attached in the constructor before the field can be read, and after onCleared
     * values are accepted but reach no one.
     */
    public final PublishSubject<Unit> searchSubject;
    public final MutableLiveData<Unit> championTrigger;
    public final ChatApiV2Holder chatRepository;
    public final MutableLiveData<Unit> smashBrosTrigger;
    public final SmashBrosNetworkRepository smashBrosRepository;
    public final ProGuidesDb db;

    // The names HomeActivity and app/home/callbacks use. Each is the same object as a trigger,
    // result, subject or repository above, so posting under one name runs what the other names.
    public final MutableLiveData<Unit> ordersRefresh;
    /**
     * Same object as userTrigger, so posting here rebuilds UserResource and updates both user and
     * profile.
     */
    public final MutableLiveData<Unit> profileRefresh;
    public final MutableLiveData<Unit> gamesRefresh;
    public final MutableLiveData<Unit> channelRefresh;
    public final MutableLiveData<Unit> userStateRefresh;
    /**
     * Shares the instaProGamesTrigger object with gamesRefresh, so either name reloads
     * coachRepository.getGames.
     */
    public final MutableLiveData<Unit> instaProSelected;
    public final MutableLiveData<Unit> leagueOfLegendsSelected;
    public final MutableLiveData<Unit> smashBrosSelected;
    public final MutableLiveData<Unit> fetchUnreadCountTrigger;
    public final MutableLiveData<Unit> homeStateTrigger;
    public final MutableLiveData<Unit> refreshTokensTrigger;
    public final MutableLiveData<Unit> fetchRemoteConfigTrigger;
    /**
     * Same object as deviceIdTrigger; a value posted here must not be null, because the switchMap
     * function checks it and throws NullPointerException.
     */
    public final MutableLiveData<String> fcmToken;
    public final LiveData<Resource<List<GameResource>>> orders;
    public final LiveData<Resource<User>> profile;
    public final LiveData<Resource<List<InstaproGame>>> games;
    public final LiveData<UserAccount> config;
    /**
     * Same object as championStatic, filled only after leagueOfLegendsSelected (championTrigger)
     * is posted.
     */
    public final LiveData<Resource<Map<String, ChampionStaticData>>> cart;
    public final LiveData<Resource<SmashBrosCharacterResponse>> coaches;
    public final LiveData<Resource<ProfileSettings>> settings;
    /**
     * Same object as gameResponse, fed by userStateRefresh.
     */
    public final LiveData<Resource<GameResponse>> userState;
    public final LiveData<Resource<Void>> notifications;
    public final LiveData<Course> courseOpen;
    public final LiveData<List<Game>> gameBadge;
    public final LiveData<Resource<Integer>> inboxBadge;
    public final LiveData<Resource<PusherUserResult>> channel;
    /**
     * Same object as points, refreshed when refreshTokensTrigger (pointsTrigger) is posted.
     */
    public final LiveData<Resource<ProGuidesPoints>> wallet;
    public final LiveData<Resource<Capabilities>> proState;
    /** Set by PostUnitRunnable when the rate prompt is due; reviewEvent is the same object. */
    public final MutableLiveData<Event<Unit>> unitEvent;
    /**
     * Read-only view of unitEvent; it holds no value until something sets unitEvent, so early
     * observers receive nothing.
     */
    public final LiveData<Event<Unit>> reviewEvent;
    /** Each foreground emits here; the debounced searchSubject pipeline reopens an active session. */
    public final PublishSubject<Unit> foregroundEvents;
    public final PusherRepository pusherClient;
    /**
     * Both pusherClient and pusherService point at the one pusherRepository passed in, so state
     * changed through either is seen through the other.
     */
    public final PusherRepository pusherService;
    /** Gets the device its guest token (AuthState.deviceId) when it has none. */
    public final UserAuthRepository deviceRegistrar;

    /**
     * Every argument is checked for null first, and a null throws NullPointerException naming the
     * parameter before any field is assigned. After that, construction has side effects: an FCM
     * token request, a topic subscription, and a preference read that blocks the calling thread.
     */
    public HomeViewModel(ChampionStaticNetworkRepository leagueRepository, SmashBrosNetworkRepository smashRepository, AppPrefsStorage appPrefsStorage, UserAuthRepository userAccountRepository, GameNetworkRepository gameRepositoryV2, GameRepository gameLocalRepository, CoachRepository instaProRepositoryV2, AccountRepository accountRepository, ChatApiV2Holder chatRepositoryV2, PusherRepository pusherRepository, ProGuidesDb db) {
        super();
        Intrinsics.checkNotNullParameter(leagueRepository, "leagueRepository");
        Intrinsics.checkNotNullParameter(smashRepository, "smashRepository");
        Intrinsics.checkNotNullParameter(appPrefsStorage, "appPrefsStorage");
        Intrinsics.checkNotNullParameter(userAccountRepository, "userAccountRepository");
        Intrinsics.checkNotNullParameter(gameRepositoryV2, "gameRepositoryV2");
        Intrinsics.checkNotNullParameter(gameLocalRepository, "gameLocalRepository");
        Intrinsics.checkNotNullParameter(instaProRepositoryV2, "instaProRepositoryV2");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(chatRepositoryV2, "chatRepositoryV2");
        Intrinsics.checkNotNullParameter(pusherRepository, "pusherRepository");
        Intrinsics.checkNotNullParameter(db, "db");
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
        // Created before the first add below so that the search subscription has a container that
        // onCleared can dispose.
        disposables = new CompositeDisposable();
        PublishSubject<Unit> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        searchSubject = subject;
        // Values pushed into searchSubject are debounced by 1300 ms and observed on the main
        // thread before ViewModelLaunchConsumer receives them. The subscription is kept in disposables,
        // which onCleared releases.
        disposables.add(searchSubject.debounce(1300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelLaunchConsumer(this)));
        this.account = accountRepository.getAccount();
        this.favoriteGames = gameLocalRepository.getFavoriteGames();
        this.selectedGame = gameLocalRepository.getSelectedGame();
        // Runs ZendeskVisitorMapper on each account value, and the result is exposed again under
        // the name config.
        LiveData zendeskVisitorLive = Transformations.map(this.account, (Function1) ZendeskVisitorMapper.INSTANCE::apply);
        Intrinsics.checkNotNullExpressionValue(zendeskVisitorLive, "map(account) {\n        i\u2026       }\n        it\n    }");
        this.zendeskVisitor = zendeskVisitorLive;
        this.refreshSignal = new MutableLiveData<>();
        // Same object as refreshSignal, so a value set on refreshSignal reaches observers of
        // refreshSignalLive.
        this.refreshSignalLive = refreshSignal;
        this.courseResult = new MutableLiveData<>();
        // Each NetworkData posted to courseResult goes through IdExtractor, and courseLive then
        // follows the LiveData it returns; a newer post drops the earlier source.
        LiveData mapSwitch = Transformations.switchMap(courseResult, (Function1) response -> IdExtractor.INSTANCE.apply((NetworkData) response));
        Intrinsics.checkNotNullExpressionValue(mapSwitch, "switchMap(courseRepoResult) { it.data }");
        this.courseLive = mapSwitch;
        this.championTrigger = new MutableLiveData<>();
        // Each value on championTrigger (also named leagueOfLegendsSelected) calls
        // getChampionStaticData again rather than reusing an earlier result.
        LiveData switchMap = Transformations.switchMap(this.championTrigger, new Function1<Unit, LiveData<Resource<Map<String, ChampionStaticData>>>>() {
            @Override
            public final LiveData<Resource<Map<String, ChampionStaticData>>> invoke(Unit unit) {
                return championRepository.getChampionStaticData();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.championStatic = switchMap;
        this.smashBrosTrigger = new MutableLiveData<>();
        // Works like the champion stream: each post to smashBrosTrigger or smashBrosSelected asks
        // the Smash Bros repository again.
        LiveData switchMap2 = Transformations.switchMap(this.smashBrosTrigger, new Function1<Unit, LiveData<Resource<SmashBrosCharacterResponse>>>() {
            @Override
            public final LiveData<Resource<SmashBrosCharacterResponse>> invoke(Unit unit) {
                return smashBrosRepository.getSmashBrosCharacterResponse();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.smashBrosCharacter = switchMap2;
        // Fetch the FCM token from the token provider, or on the messaging executor when none is set
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // getToken reads the token from the token provider, or on the messaging executor when
        // none is set.
        Task<String> tokenTask = messaging.getToken();
        // FcmTokenListener gets the result of the token task.
        tokenTask.addOnCompleteListener(new FcmTokenListener(this));
        // The device subscribes to the topic named by the type string of the new-courses feed. The
        // instance is obtained again from FirebaseMessaging.getInstance() instead of reusing the
        // instance from above.
        FirebaseMessaging topicMessaging = FirebaseMessaging.getInstance();
        // The topic name is the type string of the new-courses feed, so the subscription changes
        // if that constant's type does.
        String type = CourseFeedType.NEW_COURSES.getType();
        topicMessaging.subscribeToTopic(type);
        // The stored count comes back untyped, so it is cast to Number and read as a long before
        // the range checks below.
        // runBlocking declares InterruptedException for Java callers; an interrupted read ends the
        // construction, as it does in Kotlin.
        long longValue;
        try {
            // runBlocking with an empty context runs the preference query on the current thread
            // and blocks it until the count is returned.
            longValue = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RateMyAppCountQuery(appPrefsStorage).query(continuation)).longValue();
            // Because of the short-circuit, the sent flag is only read when the count is in 20 to
            // 25. For a count of 22 with the flag true, the job below is skipped, but the
            // coroutine launch further down still runs.
            if ((20L <= longValue && longValue <= 25) && !BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RateMyAppSentQuery(appPrefsStorage).query(continuation))) {
                // Launched in viewModelScope, so the job is cancelled along with the view model
                // and runs after construction returns rather than during it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckRatingStateJob(this, null));
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // This launch covers every count up to 25, including those below 20, and receives the
        // count itself. For counts 20 to 25 with the prompt unsent, both jobs start. Above 25,
        // neither job starts. A failure while launching is dropped so that construction still
        // completes.
        // The lambda below needs a final copy of the count.
        final long count = longValue;
        // Tracing the count: 10 starts only CheckRatingStateCoroutine; 22 with the prompt unsent
        // starts both; 26 starts neither.
        if (longValue <= 25) {
            try {
                // The count is passed in as the final copy made above, because the lambda cannot
                // capture longValue, which is assigned inside the try block.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckRatingStateCoroutine(this, count).invoke(continuation));
            } catch (Exception e) {
            }
        }
        this.capabilitiesTrigger = new MutableLiveData<>();
        LiveData switchMap3 = Transformations.switchMap(this.capabilitiesTrigger, new Function1<Unit, LiveData<Resource<Capabilities>>>() {
            @Override
            public final LiveData<Resource<Capabilities>> invoke(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                // Each post to capabilitiesTrigger (or fetchRemoteConfigTrigger) builds a new
                // CapabilitiesResource on the repository's job and returns its liveData. The user,
                // settings and points streams below build their resources the same way.
                return new CapabilitiesResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap3, "Transformations.switchMap(this) { transform(it) }");
        this.capabilities = switchMap3;
        this.userTrigger = new MutableLiveData<>();
        LiveData switchMap4 = Transformations.switchMap(this.userTrigger, new Function1<Unit, LiveData<Resource<User>>>() {
            @Override
            public final LiveData<Resource<User>> invoke(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                // A new UserResource per post means that posting profileRefresh twice runs two
                // requests, with only the second one's data reaching user.
                return new UserResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap4, "Transformations.switchMap(this) { transform(it) }");
        this.user = switchMap4;
        this.profileSettingsTrigger = new MutableLiveData<>();
        LiveData switchMap5 = Transformations.switchMap(this.profileSettingsTrigger, new Function1<Unit, LiveData<Resource<ProfileSettings>>>() {
            @Override
            public final LiveData<Resource<ProfileSettings>> invoke(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                // Posted through profileSettingsTrigger or its other name homeStateTrigger.
                return new ProfileSettingsResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap5, "Transformations.switchMap(this) { transform(it) }");
        this.profileSettings = switchMap5;
        this.pointsTrigger = new MutableLiveData<>();
        LiveData switchMap6 = Transformations.switchMap(this.pointsTrigger, new Function1<Unit, LiveData<Resource<ProGuidesPoints>>>() {
            @Override
            public final LiveData<Resource<ProGuidesPoints>> invoke(Unit unit) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                // Posted through pointsTrigger or refreshTokensTrigger; results are read as points
                // or wallet.
                return new PointsResource(repository, repository.job).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap6, "Transformations.switchMap(this) { transform(it) }");
        this.points = switchMap6;
        this.deviceIdTrigger = new MutableLiveData<>();
        LiveData switchMap7 = Transformations.switchMap(this.deviceIdTrigger, new Function1<String, LiveData<Resource<Void>>>() {
            @Override
            public final LiveData<Resource<Void>> invoke(String device) {
                AccountRepository repository = HomeViewModel.this.accountRepository;
                Intrinsics.checkNotNullExpressionValue(device, "it");
                // Registers the token with the fixed platform label "android". A null token stops
                // here with NullPointerException, before any resource is built.
                return new FcmTokenResource(repository, "android", device, repository.job).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap7, "Transformations.switchMap(this) { transform(it) }");
        this.fcmTokenRegistration = switchMap7;
        this.gameResponseTrigger = new MutableLiveData<>();
        LiveData switchMap8 = Transformations.switchMap(this.gameResponseTrigger, new Function1<Unit, LiveData<Resource<GameResponse>>>() {
            @Override
            public final LiveData<Resource<GameResponse>> invoke(Unit unit) {
                return gameNetworkRepository.getGameResponse();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap8, "Transformations.switchMap(this) { transform(it) }");
        this.gameResponse = switchMap8;
        this.gameResourcesTrigger = new MutableLiveData<>();
        LiveData switchMap9 = Transformations.switchMap(this.gameResourcesTrigger, new Function1<Unit, LiveData<Resource<List<GameResource>>>>() {
            @Override
            public final LiveData<Resource<List<GameResource>>> invoke(Unit unit) {
                // Called once per post to gameResourcesTrigger or ordersRefresh, and the result is
                // read as gameResources or orders.
                return gameNetworkRepository.getGameResources();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap9, "Transformations.switchMap(this) { transform(it) }");
        this.gameResources = switchMap9;
        this.instaProGamesTrigger = new MutableLiveData<>();
        LiveData switchMap10 = Transformations.switchMap(this.instaProGamesTrigger, new Function1<Unit, LiveData<Resource<List<InstaproGame>>>>() {
            @Override
            public final LiveData<Resource<List<InstaproGame>>> invoke(Unit unit) {
                // Both instaProGamesTrigger names lead here, so selecting InstaPro and refreshing
                // games make the same request.
                return coachRepository.getGames();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap10, "Transformations.switchMap(this) { transform(it) }");
        this.instaProGames = switchMap10;
        this.unreadCountTrigger = new MutableLiveData<>();
        LiveData switchMap11 = Transformations.switchMap(this.unreadCountTrigger, new Function1<Unit, LiveData<Resource<Integer>>>() {
            @Override
            public final LiveData<Resource<Integer>> invoke(Unit unit) {
                ChatApiV2Holder chat = HomeViewModel.this.chatRepository;
                // The resource is built on chat.scope, the same scope that onCleared cancels.
                return new UnreadCountResource(chat, chat.scope).liveData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap11, "Transformations.switchMap(this) { transform(it) }");
        this.unreadCount = switchMap11;
        this.pusherUserTrigger = new MutableLiveData<>();
        LiveData switchMap12 = Transformations.switchMap(this.pusherUserTrigger, new Function1<Unit, LiveData<Resource<PusherUserResult>>>() {
            @Override
            public final LiveData<Resource<PusherUserResult>> invoke(Unit unit) {
                // Posting channelRefresh (the pusherUserTrigger object) asks coachRepository for
                // the Pusher user again, and the result is read as channel or pusherUser.
                return coachRepository.getPusherUser();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap12, "Transformations.switchMap(this) { transform(it) }");
        this.pusherUser = switchMap12;

        // Each alias below is assigned the existing object, not a copy. The left-hand names only
        // work once the streams above exist, which is why this block comes after every switchMap.
        this.ordersRefresh = this.gameResourcesTrigger;
        this.orders = this.gameResources;
        this.profileRefresh = this.userTrigger;
        this.profile = this.user;
        this.gamesRefresh = this.instaProGamesTrigger;
        // Two names for one trigger: posting either instaProSelected or gamesRefresh fires the
        // same switchMap once.
        this.instaProSelected = this.instaProGamesTrigger;
        this.games = this.instaProGames;
        this.channelRefresh = this.pusherUserTrigger;
        this.channel = this.pusherUser;
        this.userStateRefresh = this.gameResponseTrigger;
        this.userState = this.gameResponse;
        this.leagueOfLegendsSelected = this.championTrigger;
        this.cart = this.championStatic;
        this.smashBrosSelected = this.smashBrosTrigger;
        this.coaches = this.smashBrosCharacter;
        // The token name and the device trigger are one object, so a token set on fcmToken is
        // registered through FcmTokenResource.
        this.fcmToken = this.deviceIdTrigger;
        this.notifications = this.fcmTokenRegistration;
        this.fetchUnreadCountTrigger = this.unreadCountTrigger;
        this.inboxBadge = this.unreadCount;
        this.homeStateTrigger = this.profileSettingsTrigger;
        this.settings = this.profileSettings;
        this.refreshTokensTrigger = this.pointsTrigger;
        this.wallet = this.points;
        // Capabilities carry the Pro content the account may open.
        this.fetchRemoteConfigTrigger = this.capabilitiesTrigger;
        this.proState = this.capabilities;
        // config is the Zendesk-mapped account stream, not a separate configuration source.
        this.config = this.zendeskVisitor;
        this.courseOpen = this.courseLive;
        this.gameBadge = this.favoriteGames;
        // Created empty here, and reviewEvent is assigned the same object on the next line.
        this.unitEvent = new MutableLiveData<>();
        this.reviewEvent = this.unitEvent;
        this.foregroundEvents = this.searchSubject;
        this.pusherClient = pusherRepository;
        this.pusherService = pusherRepository;
        // The same UserAuthRepository instance as userAuthRepository, whose jobs onCleared
        // cancels.
        this.deviceRegistrar = userAccountRepository;
    }

    /**
     * Each repository is stopped and the chat job is cancelled before the search
     * subscription is released. Only after that does the base class clear.
     */
    @Override
    public void onCleared() {
        // Repositories are stopped first so that no fetch they own keeps running into a cleared
        // view model.
        this.accountRepository.clear();
        this.gameNetworkRepository.cancelSync();
        this.coachRepository.reset();
        this.championRepository.cancelSync();
        this.smashBrosRepository.cancelSync();
        // Cancels the auth repository's work, which deviceRegistrar also refers to, since both are
        // one object.
        this.userAuthRepository.cancelJobs();
        // Cancelling with a null cause cancels the chat scope's coroutines with a default
        // CancellationException. A cancelled scope can't start new coroutines, so an
        // UnreadCountResource built on it afterwards would not run.
        this.chatRepository.scope.cancel((CancellationException) null);
        // Ends the debounced searchSubject subscription, dropping any value still waiting out the
        // 1300 ms. Anything added to disposables after this is disposed at once.
        this.disposables.dispose();
        // Called last so that the base class clears only after this class's own cleanup has run.
        super.onCleared();
    }
}
