package app.core;

import android.app.Application;

import app.activity.ActivityFinisher;
import app.analytics.booking.BookingAnalytics;
import app.billing.sync.BillingRepository;
import app.coach.local.SessionDetailRepository;
import app.coach.local.SessionDetailRepositoryImpl;
import app.counter.Counter;
import app.course.repository.CourseRepository;
import app.course.repository.v2.CourseV2Repository;
import app.db.dao.AccountDao;
import app.db.dao.GameDao;
import app.di.RepositoryDependencies;
import app.network.api.AuthState;
import app.network.api.BelvoNiaApi;
import app.network.api.CoachApi;
import app.network.api.ContentProgressApi;
import app.network.api.CourseApi;
import app.network.api.PaymentApi;
import app.network.api.UserProfileApi;
import app.network.api.UserResourcesApi;
import app.network.api2.GameApi;
import app.network.api2.SchedulingApi;
import app.network.repository.sync.GameAccountRepository;
import app.network.resource.account.ProfileRepository;
import app.repository.local.ChampionLocalRepository;
import app.repository.local.ChampionRepository;
import app.repository.local.GameLocalRepository;
import app.repository.local.GameRepository;
import app.repository.local.SmashBrosLocalRepository;
import app.repository.local.SmashBrosRepository;
import app.repository.scheduling.SchedulingRepository;
import app.repository.sync.UserRepository;
import app.chat.live.resource.ChatApiV2Holder;
import app.network.api2.ConversationApi;
import app.network.api2.LeagueStaticDataApi;
import app.network.api2.SmashBrosApi;
import app.repository.sync.network.ChampionStaticNetworkRepository;
import app.repository.sync.network.ChampionStaticNetworkRepositoryImpl;
import app.repository.sync.network.GameNetworkRepository;
import app.repository.sync.network.SmashBrosNetworkRepository;
import app.repository.sync.network.SmashBrosNetworkRepositoryImpl;
import app.util.concurrent.ThreadSafeLongSet;
import app.repository.sync.network.GameNetworkRepositoryImpl;
import app.network.NetworkModule;
import app.network.api.AccountApi;
import app.network.api.SsoApi;
import app.network.api2.UserApi;
import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.repository.AccountRepository;
import app.prefs.AppPrefsStorage;
import app.prefs.FlagHolder;
import app.sso.SsoRepository;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.prireren.proguides.ProGuidesApplication;
import com.prireren.proguides.db.room.ProGuidesDb;
import com.prireren.proguides.repository.billing.remote.BillingDataSource;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The singleton component (Hilt's SingletonC), written by hand in the style of the kept generated
 * code. InjectedApplication's ComponentSupplier makes one per application. Each singleton is made
 * once, on first use (DoubleCheck), so nothing is opened before something asks for it. The
 * activity-retained and service components are built from here and read their singletons here.
 */
public final class SingletonComponentImpl extends BaseService implements SingletonComponent {
    /**
     * The Optimizely project's SDK key: placeholder, set the real one for a release.
     */
    public static final String OPTIMIZELY_SDK_KEY = "YOUR_OPTIMIZELY_SDK_KEY";

    public final Application application;

    public final Provider<ProGuidesDb> proGuidesDbProvider;
    public final Provider<NetworkModule> networkModuleProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<AppPrefsStorage> appPrefsStorageProvider;
    public final Provider<FlagHolder> flagHolderProvider;
    public final Provider<OptimizelyManager> optimizelyManagerProvider;
    public final Provider<BookingAnalytics> bookingAnalyticsProvider;
    public final Provider<GameRepository> gameRepositoryProvider;
    public final Provider<ChampionRepository> championRepositoryProvider;
    public final Provider<SmashBrosRepository> smashBrosRepositoryProvider;
    public final Provider<SessionDetailRepository> sessionDetailRepositoryProvider;
    public final Provider<ActivityFinisher> activityFinisherProvider;
    public final Provider<Counter> counterProvider;
    public final Provider<ThreadSafeLongSet> schedulingIdsProvider;
    public final Provider<CoroutineScope> applicationScopeProvider;
    public final Provider<BillingDataSource> billingDataSourceProvider;
    public final Provider<BillingRepository> billingRepositoryProvider;

    /**
     * The API interfaces and the other shared objects made through shared(): one of each type.
     */
    private final Map<Class<?>, Object> sharedObjects = new HashMap<>();

    public SingletonComponentImpl(Application application) {
        this.application = application;
        this.proGuidesDbProvider = DoubleCheck.provider(() -> ProGuidesDb.create(this.application));
        // The HTTP stack (OkHttp, Moshi, one Retrofit per base URL); its token refresh stores
        // the new tokens through the account DAO.
        this.networkModuleProvider = DoubleCheck.provider(() -> new NetworkModule(accountDao()));
        this.accountRepositoryProvider = DoubleCheck.provider(
                () -> new AccountRepository(networkModule().apiService(UserApi.class), accountDao()));
        this.appPrefsStorageProvider = DoubleCheck.provider(() -> new AppPrefsStorage(this.application));
        // The app's foreground flag: ProGuidesApplication sets it, the push service reads it.
        this.flagHolderProvider = DoubleCheck.provider(FlagHolder::new);
        this.optimizelyManagerProvider = DoubleCheck.provider(
                () -> OptimizelyManager.builder().withSDKKey(OPTIMIZELY_SDK_KEY).build(this.application));
        this.bookingAnalyticsProvider = DoubleCheck.provider(() -> new BookingAnalytics(optimizelyManager()));
        // The local repositories only read and write their DAOs, so all screens share them.
        this.gameRepositoryProvider = DoubleCheck.provider(() -> new GameLocalRepository(gameDao()));
        this.championRepositoryProvider = DoubleCheck.provider(() -> new ChampionLocalRepository(proGuidesDb().championDao()));
        this.smashBrosRepositoryProvider = DoubleCheck.provider(
                () -> new SmashBrosLocalRepository(proGuidesDb().smashBrosCharacterDao()));
        this.sessionDetailRepositoryProvider = DoubleCheck.provider(
                () -> new SessionDetailRepositoryImpl(proGuidesDb().contactDetailsDao(), proGuidesDb().sessionRequestDao()));
        this.activityFinisherProvider = DoubleCheck.provider(ActivityFinisher::new);
        this.counterProvider = DoubleCheck.provider(Counter::new);
        // The scheduling ids seen on the realtime channel, shared by the Pusher repository and the chat.
        this.schedulingIdsProvider = DoubleCheck.provider(ThreadSafeLongSet::new);
        // The scope of the app-wide billing work; it lives as long as the application.
        this.applicationScopeProvider = DoubleCheck.provider(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)));
        this.billingDataSourceProvider = DoubleCheck.provider(() -> new BillingDataSource(this.application,
                proGuidesDb().skuDao(), applicationScope(), api(PaymentApi.class), BillingDataSource.pointsSkus, planSkus()));
        this.billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepository(proGuidesDb().skuDao(),
                billingDataSource(), applicationScope(), optimizelyManager(), api(UserResourcesApi.class), accountDao(),
                gameDao(), bookingAnalytics()));
    }

    /**
     * The one object of this type, made by factory on first use. Objects whose classes not every
     * build holds (the realtime repository, the plan navigator) are kept here by the screens'
     * injection classes, so this class names only what it makes itself.
     */
    public synchronized <T> T shared(Class<T> type, Provider<T> factory) {
        Object object = this.sharedObjects.get(type);
        if (object == null) {
            object = factory.get();
            this.sharedObjects.put(type, object);
        }
        return type.cast(object);
    }

    /**
     * An interface of the v2 API (api.* and api2.*), made once by the network module.
     */
    public <T> T api(Class<T> service) {
        return shared(service, () -> networkModule().apiService(service));
    }

    /**
     * An interface of the chat and broadcasting host, made once by the network module.
     */
    public <T> T chatApi(Class<T> service) {
        return shared(service, () -> networkModule().chatService(service));
    }

    public GameDao gameDao() {
        return proGuidesDb().gameDao();
    }

    public GameRepository gameRepository() {
        return this.gameRepositoryProvider.get();
    }

    public ChampionRepository championRepository() {
        return this.championRepositoryProvider.get();
    }

    public SmashBrosRepository smashBrosRepository() {
        return this.smashBrosRepositoryProvider.get();
    }

    public SessionDetailRepository sessionDetailRepository() {
        return this.sessionDetailRepositoryProvider.get();
    }

    /**
     * Picture-in-picture bookkeeping: the activities to finish when a session ends.
     */
    public ActivityFinisher activityFinisher() {
        return this.activityFinisherProvider.get();
    }

    /**
     * The VOD review upload counter.
     */
    public Counter counter() {
        return this.counterProvider.get();
    }

    public ThreadSafeLongSet schedulingIds() {
        return this.schedulingIdsProvider.get();
    }

    public CoroutineScope applicationScope() {
        return this.applicationScopeProvider.get();
    }

    public BillingDataSource billingDataSource() {
        return this.billingDataSourceProvider.get();
    }

    public BillingRepository billingRepository() {
        return this.billingRepositoryProvider.get();
    }

    /**
     * The Pro plan's Play product id, read from Optimizely the way SubscriptionNavigator reads it
     * (feature "subscription", variable "product_id"); none when Optimizely has no value.
     */
    public List<String> planSkus() {
        String sku = optimizelyManager().getOptimizely().getFeatureVariableString("subscription", "product_id",
                String.valueOf(AuthState.tokenExpiry));
        return sku == null ? Collections.emptyList() : Collections.singletonList(sku);
    }

    // The repositories below own a job that their ViewModel cancels when it is cleared, so each
    // ViewModel gets a fresh one.

    public GameNetworkRepository newGameNetworkRepository() {
        // Mask 4: the default (IO) dispatcher.
        return new GameNetworkRepositoryImpl(api(GameApi.class), gameDao(), null, 4);
    }

    public ChampionStaticNetworkRepository newChampionStaticNetworkRepository() {
        return new ChampionStaticNetworkRepositoryImpl(api(LeagueStaticDataApi.class), proGuidesDb().championDao(), null, 4);
    }

    public SmashBrosNetworkRepository newSmashBrosNetworkRepository() {
        return new SmashBrosNetworkRepositoryImpl(api(SmashBrosApi.class), proGuidesDb().smashBrosCharacterDao(), null, 4);
    }

    public ChatApiV2Holder newChatApiV2Holder() {
        return new ChatApiV2Holder(chatApi(ConversationApi.class));
    }

    public app.coach.remote.CoachRepository newCoachRepository() {
        return new app.coach.remote.CoachRepository(api(CoachApi.class), api(BelvoNiaApi.class), proGuidesDb().coachSink(),
                proGuidesDb().reportCardDao());
    }

    public SchedulingRepository newSchedulingRepository() {
        return new SchedulingRepository(api(SchedulingApi.class), proGuidesDb().scheduledSessionDao());
    }

    public CourseRepository newCourseRepository() {
        return new CourseRepository(api(ContentProgressApi.class), proGuidesDb().courseDao());
    }

    public CourseV2Repository newCourseV2Repository() {
        return new CourseV2Repository(api(app.network.api2.CourseApi.class), proGuidesDb().courseDao());
    }

    public RepositoryDependencies newRepositoryDependencies() {
        return new RepositoryDependencies(api(CourseApi.class), proGuidesDb().courseDao());
    }

    public UserRepository newUserRepository() {
        return new UserRepository(api(UserResourcesApi.class), gameDao(), accountDao());
    }

    public GameAccountRepository newGameAccountRepository() {
        return new GameAccountRepository();
    }

    public ProfileRepository newProfileRepository() {
        return new ProfileRepository(api(UserProfileApi.class), proGuidesDb().notificationSettingsSource());
    }

    public app.repository.sync.ProfileRepository newSyncProfileRepository() {
        return new app.repository.sync.ProfileRepository(api(UserProfileApi.class), accountDao());
    }

    /**
     * Sign-in and sign-up: POST tokens and user, keeping the account through the account DAO.
     */
    public UserAuthRepository newUserAuthRepository() {
        return new UserAuthRepository(networkModule().apiService(AccountApi.class), accountDao());
    }

    /**
     * The single-sign-on .php functions (Facebook, Google, Discord).
     */
    public SsoRepository newSsoRepository() {
        return new SsoRepository(networkModule().ssoService(SsoApi.class));
    }

    public AccountRepository newAccountRepository() {
        return new AccountRepository(networkModule().apiService(UserApi.class), accountDao());
    }

    public ProGuidesDb proGuidesDb() {
        return this.proGuidesDbProvider.get();
    }

    /**
     * Room keeps one instance of each DAO per database, so every caller shares it.
     */
    public AccountDao accountDao() {
        return proGuidesDb().accountDao();
    }

    public NetworkModule networkModule() {
        return this.networkModuleProvider.get();
    }

    /**
     * Shared by the ViewModels that never cancel its job; the others take newAccountRepository().
     */
    public AccountRepository accountRepository() {
        return this.accountRepositoryProvider.get();
    }

    public AppPrefsStorage appPrefsStorage() {
        return this.appPrefsStorageProvider.get();
    }

    public FlagHolder flagHolder() {
        return this.flagHolderProvider.get();
    }

    public OptimizelyManager optimizelyManager() {
        return this.optimizelyManagerProvider.get();
    }

    public BookingAnalytics bookingAnalytics() {
        return this.bookingAnalyticsProvider.get();
    }

    @Override
    public void inject(ProGuidesApplication proGuidesApplication) {
        proGuidesApplication.appStatusManager = flagHolder();
        proGuidesApplication.optimizelyManager = optimizelyManager();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
