package app.core;

import android.app.Application;

import app.analytics.booking.BookingAnalytics;
import app.db.dao.AccountDao;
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

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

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
    public final Provider<UserAuthRepository> userAuthRepositoryProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<SsoRepository> ssoRepositoryProvider;
    public final Provider<AppPrefsStorage> appPrefsStorageProvider;
    public final Provider<FlagHolder> flagHolderProvider;
    public final Provider<OptimizelyManager> optimizelyManagerProvider;
    public final Provider<BookingAnalytics> bookingAnalyticsProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        this.proGuidesDbProvider = DoubleCheck.provider(() -> ProGuidesDb.create(this.application));
        // The HTTP stack (OkHttp, Moshi, one Retrofit per base URL); its token refresh stores
        // the new tokens through the account DAO.
        this.networkModuleProvider = DoubleCheck.provider(() -> new NetworkModule(accountDao()));
        this.userAuthRepositoryProvider = DoubleCheck.provider(
                () -> new UserAuthRepository(networkModule().apiService(AccountApi.class), accountDao()));
        this.accountRepositoryProvider = DoubleCheck.provider(
                () -> new AccountRepository(networkModule().apiService(UserApi.class), accountDao()));
        this.ssoRepositoryProvider = DoubleCheck.provider(() -> new SsoRepository(networkModule().ssoService(SsoApi.class)));
        this.appPrefsStorageProvider = DoubleCheck.provider(() -> new AppPrefsStorage(this.application));
        // The app's foreground flag: ProGuidesApplication sets it, the push service reads it.
        this.flagHolderProvider = DoubleCheck.provider(FlagHolder::new);
        this.optimizelyManagerProvider = DoubleCheck.provider(
                () -> OptimizelyManager.builder().withSDKKey(OPTIMIZELY_SDK_KEY).build(this.application));
        this.bookingAnalyticsProvider = DoubleCheck.provider(() -> new BookingAnalytics(optimizelyManager()));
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
     * Sign-in and sign-up: POST tokens and user, keeping the account through the account DAO.
     */
    public UserAuthRepository userAuthRepository() {
        return this.userAuthRepositoryProvider.get();
    }

    public AccountRepository accountRepository() {
        return this.accountRepositoryProvider.get();
    }

    /**
     * The single-sign-on .php functions (Facebook, Google, Discord).
     */
    public SsoRepository ssoRepository() {
        return this.ssoRepositoryProvider.get();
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
