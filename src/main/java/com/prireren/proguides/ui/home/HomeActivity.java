/*
 * Runs the five-tab home screen. onCreate checks the inflated layout, ties a BottomNavigator to
 * the tab roots, starts a Play review request, fires the HomeViewModel's refresh triggers and
 * coroutines, subscribes pusherClient to a stored private channel or requests one, attaches
 * LiveData observers, sets up Firebase Remote Config and registers with EventBus. onStart and the
 * ForegroundEvent subscriber both clear notifications and push onto foregroundEvents, while the
 * sticky LogoutEvent subscriber hands logout to LogoutManager. Every one of these paths shares a
 * single lazily created HomeViewModel. The EventBus registration made in onCreate is undone in
 * onDestroy, which also needs pipManager to have been set.
 */
package com.prireren.proguides.ui.home;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.prefs.AppPrefsStorage;
import app.prefs.PrivateChannelQuery;
import app.activity.ActivityFinisher;
import app.analytics.booking.BookingAnalytics;
import app.logout.LogoutManager;
import app.subscription.SubscriptionNavigator;
import app.databinding.BottomNavBinding;
import com.prireren.proguides.event.ForegroundEvent;
import app.coach.model.LogoutEvent;
import app.events.ShowSurveyEvent;
import app.network.api.AuthState;
import app.ui.base.EventObserver;
import app.home.callbacks.AppUpdateCheckListener;
import app.home.callbacks.BottomNavListener;
import app.home.callbacks.CourseOpenObserver;
import app.home.callbacks.FetchUnreadCountJob;
import app.home.callbacks.FragmentRefreshConsumer;
import app.home.callbacks.GameBadgeObserver;
import app.home.callbacks.GameListObserver;
import app.home.callbacks.GameSelectedObserver;
import app.home.callbacks.GetProContentCoroutine;
import app.home.callbacks.GetUserAccountCoroutine;
import app.ui.home.HomeStartupCoroutine;
import app.home.callbacks.InboxBadgeObserver;
import app.home.callbacks.InjectableHomeActivity;
import app.home.callbacks.NoOpCartObserver;
import app.home.callbacks.NoOpCoachesObserver;
import app.home.callbacks.NoOpConfigObserver;
import app.home.callbacks.NoOpNotificationsObserver;
import app.home.callbacks.NoOpOrdersObserver;
import app.home.callbacks.NoOpProfileObserver;
import app.home.callbacks.NoOpSettingsObserver;
import app.home.callbacks.NoOpWalletObserver;
import app.home.callbacks.OnboardingRedirect;
import app.home.callbacks.ProStateObserver;
import app.home.callbacks.PusherChannelObserver;
import app.home.callbacks.RemoteConfigSettingsInit;
import app.home.callbacks.ReviewFlowLauncher;
import app.home.callbacks.ReviewRequestListener;
import app.home.callbacks.SurveyPresenter;
import app.home.callbacks.UserStateObserver;


import com.prireren.proguides.R;
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.pandora.bottomnavigator.BottomNavigator;

import java.util.LinkedHashMap;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HomeTabRoot;
import unnamed.LogoutStep;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class HomeActivity extends InjectableHomeActivity {
    public static final int DEFAULT_STATE;
    /**
     * Assigned from outside this class. onDestroy calls finishActivity on it and throws if it was
     * never set, so it must be assigned before the activity is destroyed.
     */
    public ActivityFinisher pipManager;
    public SubscriptionNavigator optimizelyUtils;
    /**
     * Set once in onCreate, after both required child views are found. Reading it before that hits
     * the lateinit-style null check used below.
     */
    public BottomNavBinding binding;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public BookingAnalytics analyticsUtils;
    /**
     * Created in onCreate. onBackPressed delegates to it and throws if onCreate never got that
     * far.
     */
    public BottomNavigator navigator;
    /**
     * ViewModelLazy calls the store and factory producers only on the first getValue and caches
     * the HomeViewModel after that, so every getViewModel call returns the same instance. The
     * first call must come after the activity is attached to its Application, because
     * ComponentActivity refuses to hand out its ViewModelStore before then.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreOwner(this), new DefaultViewModelFactory(this));

    static {
        DEFAULT_STATE = 0;
    }

    public HomeActivity() {
    }

    public final HomeViewModel getViewModel() {
        return ((HomeViewModel) this.viewModelDelegate.getValue());
    }

    /**
     * overridePendingTransition has to follow startActivity directly so the slide-in-from-right,
     * slide-out-left animation applies to this transition.
     */
    public final void openConversation() {
        Intent localIntent = new Intent(this, ConversationActivity.class);
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(localIntent, "intent");
        startActivity(localIntent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    /**
     * If the extras hold the "OPEN_CHAT" key at all, the conversation opens and the method returns
     * early, whatever value the key holds. Otherwise the boolean extra is read with false as its
     * default, so a null intent or one without the key opens nothing.
     */
    public final void handleOpenChatIntent(Intent intent) {
        if (intent != null) {
            Bundle localBundle = intent.getExtras();
            if (localBundle != null && localBundle.containsKey("OPEN_CHAT")) {
                this.openConversation();
                return;
            }
        }
        boolean openChat = intent != null && intent.getBooleanExtra("OPEN_CHAT", false);
        if (openChat) {
            this.openConversation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so its value is already false during the base class's
        // own onCreate.
        finishOnReset = false;
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The two lookups below act as a hand-written view binding and
        // stop at the first required view that is missing.
        View localView = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) localView;
        // Tracks which required view is being checked. It starts as frame_layout and switches to
        // proguides_tabs only when the frame is found but the tab bar is not, so the exception at
        // the end names the view that is absent.
        int missingViewId = R.id.frame_layout;
        FrameLayout localFrameLayout = (FrameLayout) localView.findViewById(R.id.frame_layout);
        if (localFrameLayout != null) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) localView.findViewById(R.id.proguides_tabs);
            if (bottomNavigationView != null) {
                ConstraintLayout localConstraintLayout = (ConstraintLayout) localView;
                BottomNavBinding inflatedBinding = new BottomNavBinding(localConstraintLayout, rootLayout, localFrameLayout, bottomNavigationView);
                Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
                this.binding = inflatedBinding;
                this.setContentView(localConstraintLayout);
                // Read here but used only at the very end, after EventBus registration, to decide
                // whether to schedule the onboarding redirect.
                boolean isNewUser = this.getIntent().getBooleanExtra("IS_NEW_USER", false);
                ReviewManager createdReviewManager = ReviewManagerFactory.create(this);
                Intrinsics.checkNotNullExpressionValue(createdReviewManager, "create(this)");
                this.reviewManager = createdReviewManager;

                // The review info request is started now; ReviewRequestListener stores the result when
                // it succeeds.
                Task<ReviewInfo> reviewInfoTask = createdReviewManager.requestReviewFlow();
                ReviewRequestListener requestListener = new ReviewRequestListener(this);
                reviewInfoTask.addOnCompleteListener(requestListener);

                BottomNavBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null tint list turns off Material's icon tinting, so the menu icons keep the
                // colours of their own drawables.
                currentBinding.bottomNav.setItemIconTintList(null);

                BottomNavigationView bottomNav = (BottomNavigationView) this.findViewById(R.id.proguides_tabs);
                Pair[] tabPairs = new Pair[5];
                Integer homeTabId = R.id.action_home;
                HomeTabRoot homeRoot = HomeTabRoot.HOME;
                tabPairs[0] = new Pair<>(homeTabId, homeRoot);
                Integer discoverTabId = R.id.action_discover;
                HomeTabRoot discoverRoot = HomeTabRoot.DISCOVER;
                tabPairs[1] = new Pair<>(discoverTabId, discoverRoot);
                Integer instaproTabId = R.id.action_instapro;
                HomeTabRoot instaproRoot = HomeTabRoot.INSTAPRO;
                tabPairs[2] = new Pair<>(instaproTabId, instaproRoot);
                Integer inboxTabId = R.id.action_inbox;
                HomeTabRoot inboxRoot = HomeTabRoot.INBOX;
                tabPairs[3] = new Pair<>(inboxTabId, inboxRoot);
                Integer ordersTabId = R.id.action_orders;
                HomeTabRoot ordersRoot = HomeTabRoot.ORDERS;
                tabPairs[4] = new Pair<>(ordersTabId, ordersRoot);
                Intrinsics.checkNotNullParameter(tabPairs, "pairs");
                // Kotlin's mapCapacity turns the expected count of five into a capacity that holds
                // five entries without rehashing. The LinkedHashMap keeps the tab order home,
                // discover, instapro, inbox, orders.
                int mapCapacity = MapsKt.mapCapacity(5);
                LinkedHashMap rootFragments = new LinkedHashMap<>(mapCapacity);
                Intrinsics.checkNotNullParameter(tabPairs, "$this$toMap");
                Intrinsics.checkNotNullParameter(rootFragments, "destination");
                MapsKt.putAll(rootFragments, tabPairs);

                Intrinsics.checkNotNullExpressionValue(bottomNav, "findViewById(R.id.proguides_tabs)");
                // BottomNavigator comes from this activity's ViewModelStore, so a recreated activity
                // gets the same instance with its back stacks. Every menu item must have a root
                // fragment, and R.id.action_home, the tab selected on a fresh start, must be in the menu.
                BottomNavigator bottomNavigator = BottomNavigator.onCreate(this, rootFragments, R.id.action_home, R.id.frame_layout, bottomNav);
                this.navigator = bottomNavigator;

                // FragmentRefreshConsumer receives each reset-root-fragment command.
                // BottomNavListener, which is bound to this activity, receives each update from
                // infoStream.
                bottomNavigator.resetRootFragmentCommand().subscribe(FragmentRefreshConsumer.INSTANCE);
                // Re-read from the field in lateinit style. It was assigned just above, so the
                // null branch is not reached here.
                BottomNavigator currentNavigator = this.navigator;
                if (currentNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                currentNavigator.infoStream().subscribe(new BottomNavListener(this));

                // Each refresh trigger gets Unit through setValue, which must be called on the
                // main thread, and onCreate runs there. The same three triggers fire again each
                // time onCreate runs, including after a configuration change.
                MutableLiveData<Unit> ordersRefresh = this.getViewModel().ordersRefresh;
                Unit unit = Unit.INSTANCE;
                ordersRefresh.setValue(unit);
                this.getViewModel().profileRefresh.setValue(unit);
                this.getViewModel().gamesRefresh.setValue(unit);
                HomeViewModel accountModel = this.getViewModel();
                Objects.requireNonNull(accountModel);
                // Coroutines in viewModelScope keep running across a configuration change and are
                // cancelled when the ViewModel is cleared. Because onCreate repeats on recreation,
                // each recreation launches another GetUserAccountCoroutine and
                // HomeStartupCoroutine on the same ViewModel.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUserAccountCoroutine(accountModel, null));
                HomeViewModel startupModel = this.getViewModel();
                Objects.requireNonNull(startupModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(startupModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStartupCoroutine(startupModel, null));

                HomeViewModel channelModel = this.getViewModel();
                // Taken from the view model, so the channel name comes from the same preference
                // storage that the logout path later passes to LogoutManager.
                AppPrefsStorage prefsStorage = channelModel.appPrefsStorage;
                Objects.requireNonNull(prefsStorage);
                // runBlocking declares InterruptedException for Java callers.
                String channelName;
                try {
                    // runBlocking holds the main thread until PrivateChannelQuery returns the
                    // stored channel name, which may be null.
                    channelName = BuildersKt.<String>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new PrivateChannelQuery(prefsStorage).query(continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // Works like a Kotlin ?.let. subscribed is Unit only when a channel name was
                // present and a subscription was requested, and null otherwise.
                Unit subscribed;
                if (channelName == null) {
                    subscribed = null;
                } else {
                    Intrinsics.checkNotNullParameter(channelName, "channelName");
                    channelModel.pusherClient.subscribeToPrivateChannel(channelName);
                    subscribed = unit;
                }
                // With no stored name, channelRefresh is triggered instead. When a name exists,
                // this method leaves channelRefresh untouched.
                if (subscribed == null) {
                    channelModel.channelRefresh.setValue(unit);
                }

                // Each observer is registered with this activity as its lifecycle owner, so it
                // gets values only while the activity is at least started and is removed on
                // destroy. Observing orders, profile, config, cart, coaches, settings,
                // notifications and wallet also keeps those LiveData objects active, which matters
                // for any of them that load only while observed.
                this.getViewModel().orders.observe(this, NoOpOrdersObserver.INSTANCE);
                this.getViewModel().profile.observe(this, NoOpProfileObserver.INSTANCE);
                this.getViewModel().games.observe(this, new GameListObserver(this));
                this.getViewModel().config.observe(this, NoOpConfigObserver.INSTANCE);
                this.getViewModel().cart.observe(this, NoOpCartObserver.INSTANCE);
                this.getViewModel().coaches.observe(this, NoOpCoachesObserver.INSTANCE);
                this.getViewModel().settings.observe(this, NoOpSettingsObserver.INSTANCE);
                this.getViewModel().userState.observe(this, UserStateObserver.INSTANCE);
                this.getViewModel().notifications.observe(this, NoOpNotificationsObserver.INSTANCE);
                this.getViewModel().selectedGame.observe(this, new GameSelectedObserver(this));
                this.getViewModel().courseOpen.observe(this, new CourseOpenObserver(this));
                this.getViewModel().gameBadge.observe(this, new GameBadgeObserver(this));
                this.getViewModel().inboxBadge.observe(this, new InboxBadgeObserver(this));
                this.getViewModel().channel.observe(this, new PusherChannelObserver(this));
                this.getViewModel().wallet.observe(this, NoOpWalletObserver.INSTANCE);
                this.getViewModel().proState.observe(this, ProStateObserver.instance);
                LiveData reviewEvents = this.getViewModel().reviewEvent;
                ReviewFlowLauncher reviewFlowLauncher = new ReviewFlowLauncher(this);
                reviewEvents.observe(this, new EventObserver<>(reviewFlowLauncher));

                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
                // RemoteConfigSettingsInit fills a fresh settings builder, in the same way
                // Kotlin's remoteConfigSettings block does. setConfigSettingsAsync returns a task
                // that is not awaited before the fetch below starts.
                RemoteConfigSettingsInit settingsInit = RemoteConfigSettingsInit.INSTANCE;
                Intrinsics.checkParameterIsNotNull(settingsInit, "init");
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                settingsInit.invoke(settingsBuilder);
                FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
                Intrinsics.checkExpressionValueIsNotNull(configSettings, "builder.build()");
                remoteConfig.setConfigSettingsAsync(configSettings);
                // getInstance returns the same default instance as remoteConfig above.
                // AppUpdateCheckListener is an OnCompleteListener, so it runs whether
                // fetchAndActivate succeeds or fails.
                FirebaseRemoteConfig fetchingConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(fetchingConfig, "getInstance()");
                // fetch honours the stored "minimum_fetch_interval_in_seconds", which overrides the
                // default interval when present; the fetched values are then activated.
                fetchingConfig.fetchAndActivate()
                        .addOnCompleteListener(new AppUpdateCheckListener(this));

                // Handles a chat request carried by the launching intent. Intents delivered later
                // to the running activity go through onNewIntent instead.
                this.handleOpenChatIntent(this.getIntent());
                // Registers the @Subscribe subscriber methods below. Must be matched by the
                // unregister call in onDestroy.
                EventBus.getDefault().register(this);
                // Only a new-user launch that is not a reset schedules OnboardingRedirect, which
                // runs 1000 ms later on the main thread.
                if (isNewUser && !this.isReset) {
                    Looper mainLooper = this.getMainLooper();
                    new Handler(mainLooper).postDelayed(new OnboardingRedirect(this), 1000L);
                }
                return;
            }
            missingViewId = R.id.proguides_tabs;
        }
        // Reached only when a required view is missing. getResourceName gives the full
        // package:type/entry name of the missing id.
        String message = "Missing required view with ID: ".concat(localView.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back to the app dismisses the notifications it posted.
        this.cancelNotifications();
        HomeViewModel model = this.getViewModel();
        Objects.requireNonNull(model);

        // Intrinsics.areEqual is null-safe. A null deviceId neither throws nor triggers the guest
        // login; only an exact empty-string match calls loginAsGuest.
        if (Intrinsics.areEqual(AuthState.deviceId, "")) {
            model.deviceRegistrar.loginAsGuest();
        }

        HomeViewModel proModel = this.getViewModel();
        Objects.requireNonNull(proModel);
        // Runs on every start, so each return from the background relaunches
        // GetProContentCoroutine and later FetchUnreadCountJob on the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(proModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetProContentCoroutine(proModel, null));
        MutableLiveData<Unit> userStateRefresh = this.getViewModel().userStateRefresh;
        Unit unit = Unit.INSTANCE;
        userStateRefresh.setValue(unit);

        // onNext pushes Unit to the subscribers of foregroundEvents on each start. enterForeground
        // pushes the same signal when a ForegroundEvent arrives.
        this.getViewModel().foregroundEvents.onNext(unit);
        HomeViewModel unreadModel = this.getViewModel();
        Objects.requireNonNull(unreadModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(unreadModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUnreadCountJob(unreadModel, null));
        super.onStart();
    }

    /**
     * Left empty, so this hook of the base class does nothing for this activity.
     */
    @Override
    public void onAccountLoaded() {
    }

    public final void cancelNotifications() {
        NotificationManager notificationManager = null;
        // "notification" is the value of Context.NOTIFICATION_SERVICE. The instanceof check also
        // turns a null result into no action.
        Object systemService = this.getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        }

        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted and leaves those of other
            // apps alone.
            notificationManager.cancelAll();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // While the activity is already running, OPEN_CHAT requests arrive here rather than
        // through onCreate, and they are checked by the same rules as at launch.
        this.handleOpenChatIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, even when the event is posted
     * from a background thread. The handler repeats the notification clearing and foreground
     * signal that onStart also performs.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void enterForeground(ForegroundEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.cancelNotifications();
        this.getViewModel().foregroundEvents.onNext(Unit.INSTANCE);
    }

    /**
     * Being sticky, a LogoutEvent posted before this activity registers is still delivered at
     * registration in onCreate, so a logout raised while no HomeActivity existed reaches the next
     * one.
     */
    @Subscribe(
            sticky = true, threadMode = ThreadMode.MAIN
    )
    public final void logout(LogoutEvent logoutEvent) {
        Intrinsics.checkNotNullParameter(logoutEvent, "logoutEvent");
        // Removing the sticky copy first stops the same event from reaching later registrations
        // and starting the logout again.
        EventBus.getDefault().removeStickyEvent(LogoutEvent.class);
        // If the activity is already finishing, the logout work is skipped entirely.
        if (!this.isFinishing()) {
            HomeViewModel model = this.getViewModel();
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(this, "activity");
            AppPrefsStorage prefsStorage = model.appPrefsStorage;
            // Two LogoutStep objects, one built from 0 and the view model and one from 1 and this
            // activity, are passed as the deleteDataBase and finish steps.
            LogoutStep deleteDatabase = new LogoutStep(0, model);
            LogoutStep finish = new LogoutStep(1, this);
            Intrinsics.checkNotNullParameter(prefsStorage, "appPrefsStorage");
            Intrinsics.checkNotNullParameter(deleteDatabase, "deleteDataBase");
            Intrinsics.checkNotNullParameter(finish, "finish");
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            // The scope is newly created on the main dispatcher rather than being this activity's
            // lifecycle scope, so finishing the activity does not cancel it.
            LogoutManager.INSTANCE.logout(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), finish, deleteDatabase, prefsStorage);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void showSurveyEvent(ShowSurveyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Handler handler = new Handler(this.getMainLooper());
        Runnable surveyPresenter = SurveyPresenter.instance;
        // The survey runnable runs 2000 ms after the event, on the main thread.
        handler.postDelayed(surveyPresenter, 2000L);
    }

    @Override
    public void onDestroy() {
        // If pipManager was never assigned, the lateinit check throws before EventBus
        // unregistration and super.onDestroy run.
        ActivityFinisher activityFinisher = this.pipManager;
        if (activityFinisher != null) {
            activityFinisher.finishActivity();
            // Pairs with the register call in onCreate. Without it, EventBus would keep a
            // reference to the destroyed activity and go on calling its subscriber methods.
            EventBus.getDefault().unregister(this);
            super.onDestroy();
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pipManager");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // Assigned in onCreate, so any back press after onCreate has completed finds it set.
        BottomNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // pop() returns false when the last fragment was popped: the navigator is cleared and the
        // activity handles back. Otherwise it moves to the new top, switching tab when the new top
        // belongs to another tab, and stays inside the app.
        boolean handled = navigator.pop();
        if (!handled) {
            super.onBackPressed();
        }
    }
}
