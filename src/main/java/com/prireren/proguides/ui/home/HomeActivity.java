package com.prireren.proguides.ui.home;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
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
import app.events.EnterForegroundEvent;
import app.events.LogoutEvent;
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

import b.j.a.g.a.d.f;
import b.j.a.g.a.h.r_2;
import app.fragment.events.g;
import app.fragment.events.l;
import app.fragment.events.n;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.pandora.bottomnavigator.ActivityDelegate;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m.s.g0_2;
import m.s.s0;
import m.s.t0;
import m.s.u0;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HomeTabRoot;
import unnamed.LogoutStep;

import y.Pair;
import y.Unit;
import y.e;
import y.q.i;
import y.q.p;
import y.u.c.Intrinsics;
import y.u.c.v_2;

import z.a.r0;

/**
 * Home screen hosting the five bottom-navigation tabs. It registers itself for bus events in
 * onCreate and unregisters in onDestroy.
 */
public final class HomeActivity extends InjectableHomeActivity {
    public static final int DEFAULT_STATE;
    public ActivityFinisher pipManager;
    public SubscriptionNavigator subscriptionNavigator;
    public BottomNavBinding binding;
    public b.j.a.g.a.f.c reviewManager;
    public ReviewInfo reviewInfo;
    public BookingAnalytics bookingAnalytics;
    public b.n.a.c navigator;
    /**
     * HomeViewModel comes from this activity's ViewModelStore and default factory, so it is shared
     * across recreations of the activity.
     */
    public final e viewModelDelegate = new s0(v_2.a(HomeViewModel.class), new ViewModelStoreOwner(this), new DefaultViewModelFactory(this));

    static {
        DEFAULT_STATE = 0;
    }

    public HomeActivity() {
    }

    public final HomeViewModel getViewModel() {
        return ((HomeViewModel) this.viewModelDelegate.getValue());
    }

    public final void openConversation() {
        Intent localIntent = new Intent(this, ConversationActivity.class);
        Intrinsics.e(this, "activity");
        Intrinsics.e(localIntent, "intent");
        startActivity(localIntent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    /**
     * A null intent does nothing. Either way of carrying "OPEN_CHAT" leads to openConversation().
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
        // Set to 1 once the menu is seen to contain R.id.action_home. The check after the loop
        // needs it.
        int defaultTabFound = 0;
        finishOnReset = false;
        super.onCreate(savedInstanceState);
        // If either required view is absent, this falls through to the NullPointerException at the
        // end, naming the missing ID.
        View localView = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) localView;
        int missingViewId = R.id.frame_layout;
        FrameLayout localFrameLayout = (FrameLayout) localView.findViewById(R.id.frame_layout);
        if (localFrameLayout != null) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) localView.findViewById(R.id.proguides_tabs);
            if (bottomNavigationView != null) {
                ConstraintLayout localConstraintLayout = (ConstraintLayout) localView;
                BottomNavBinding inflatedBinding = new BottomNavBinding(localConstraintLayout, rootLayout, localFrameLayout, bottomNavigationView);
                Intrinsics.d(inflatedBinding, "inflate(layoutInflater)");
                this.binding = inflatedBinding;
                this.setContentView(localConstraintLayout);
                boolean isNewUser = this.getIntent().getBooleanExtra("IS_NEW_USER", false);
                PackageManager packageManager = this.getPackageManager();

                String packageName = this.getPackageName();

                b.j.a.f.b.b_2.P0(packageManager,
                        new ComponentName(packageName,
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);

                Context applicationContext = this.getApplicationContext();
                // Uses the activity itself when no application context is available.
                Context context = applicationContext == null ? this : applicationContext;

                b.j.a.g.a.f.h reviewManagerImpl = new b.j.a.g.a.f.h(context);
                b.j.a.g.a.f.c createdReviewManager = new b.j.a.g.a.f.c(reviewManagerImpl);
                Intrinsics.d(createdReviewManager, "create(this)");
                this.reviewManager = createdReviewManager;

                b.j.a.g.a.f.h impl = createdReviewManager.a;
                f logger = b.j.a.g.a.f.h.a;
                logger.b(4, "requestInAppReview (%s)", new Object[]{impl.c});
                r_2 reviewInfoTask;
                // When impl.b_4 is null, the log says the Play Store app is missing or unofficial.
                // reviewInfoTask is then built around reviewException, so ReviewRequestListener is
                // still attached in both branches.
                if (impl.b_4 == null) {
                    logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
                    b.j.a.g.a.f.e reviewException = new b.j.a.g.a.f.e();
                    reviewInfoTask = new r_2<>();
                    reviewInfoTask.b(reviewException);
                } else {
                    b.j.a.g.a.h.n taskSource = new b.j.a.g.a.h.n<>();
                    impl.b_4.a(new b.j.a.g.a.f.f(impl, taskSource, taskSource));
                    reviewInfoTask = taskSource.a;
                }

                ReviewRequestListener requestListener = new ReviewRequestListener(this);
                Objects.requireNonNull(reviewInfoTask);
                Executor executor = b.j.a.g.a.h.e.a;
                reviewInfoTask.b.a(new b.j.a.g.a.h.g<>(executor, requestListener));
                reviewInfoTask.c();

                BottomNavBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // A null tint list keeps the menu icons in their own colours instead of a shared
                // tint.
                currentBinding.bottomNav.setItemIconTintList(null);

                // Maps each tab's menu ID to its HomeTabRoot. Every menu item must have an entry,
                // or the check below throws IllegalArgumentException.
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
                Intrinsics.e(tabPairs, "pairs");
                int mapCapacity = x.i.a.H0(5);
                // LinkedHashMap keeps the tab order HOME, DISCOVER, INSTAPRO, INBOX, ORDERS.
                LinkedHashMap rootFragments = new LinkedHashMap<>(mapCapacity);
                Intrinsics.e(tabPairs, "$this$toMap");
                Intrinsics.e(rootFragments, "destination");
                i.F(rootFragments, tabPairs);

                Intrinsics.d(bottomNav, "findViewById(R.id.proguides_tabs)");
                Intrinsics.f(this, "activity");
                Intrinsics.f(rootFragments, "rootFragmentsFactory");
                Intrinsics.f(bottomNav, "bottomNavigationView");

                // Obtain the bottom navigator view model the way ViewModelProvider.get() does
                u0 viewModelStore = getViewModelStore();
                t0.b_2 defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                // getCanonicalName() is null for local and anonymous classes, and those cannot be
                // keyed.
                String canonicalName = b.n.a.c.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<b.n.a.c> navigatorClass = b.n.a.c.class;
                // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical
                // name. A recreated activity therefore finds the same instance in the store.
                String viewModelKey = b.g.c.a.a.L("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                m.s.r0 navigatorViewModel = viewModelStore.a.get(viewModelKey);
                if (navigatorClass.isInstance(navigatorViewModel)) {
                    if (defaultViewModelProviderFactory instanceof t0.e) {
                        ((t0.e) defaultViewModelProviderFactory).b(navigatorViewModel);
                    }
                } else {
                    // No matching instance was stored, so one is created. Any previous value under
                    // the same key is cleared right after it is replaced.
                    navigatorViewModel = defaultViewModelProviderFactory instanceof t0.c
                            ? ((t0.c) defaultViewModelProviderFactory).c(viewModelKey, b.n.a.c.class)
                            : ((s.a.a.c.b.d) defaultViewModelProviderFactory).a(b.n.a.c.class);
                    m.s.r0 previousViewModel = viewModelStore.a.put(viewModelKey, navigatorViewModel);
                    if (previousViewModel != null) {
                        previousViewModel.onCleared();
                    }
                }
                Intrinsics.b(navigatorViewModel, "ViewModelProvider(activi\u2026tomNavigator::class.java)");
                b.n.a.c bottomNavigator = (b.n.a.c) navigatorViewModel;

                // Collects the menu items in index order, 0 up to size() - 1.
                y.x.c tabRange = y.x.f.f(0, bottomNav.getMenu().size());
                int tabCount = x.i.a.H(tabRange, 10);
                ArrayList menuItems = new ArrayList<>(tabCount);
                Iterator tabIterator = tabRange.iterator();
                while (((y.x.d) tabIterator).b) {
                    int tabIndex = ((p) tabIterator).a();
                    menuItems.add(bottomNav.getMenu().getItem(tabIndex));
                }

                for (MenuItem it : (ArrayList<MenuItem>) menuItems) {
                    Intrinsics.b(it, "it");
                    if (rootFragments.get(it.getItemId()) == null) {
                        String message = b.g.c.a.a.b0("rootFragmentsFactory is missing a the fragment for tab ")
                                .append(it.getTitle()).toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (it.getItemId() == R.id.action_home) {
                        defaultTabFound = 1;
                    }
                }

                // R.id.action_home must exist in the menu, because it is the tab selected on a
                // fresh start.
                if (defaultTabFound == 0) {
                    throw new IllegalArgumentException("defaultTab was not found in the BottomNavigationView");
                }

                bottomNavigator.h = rootFragments;
                // -1 means no tab is selected (onBackPressed sets it after the last fragment is
                // popped). Only then is home selected, so a restored selection is kept.
                if (bottomNavigator.g == -1) {
                    bottomNavigator.d(R.id.action_home);
                }
                b.n.a.d fragmentManagerProvider = new b.n.a.d(this);
                // A delegate left from an earlier instance of this activity is released first. The
                // new one is then bound to this lifecycle, frame and bottom nav.
                ActivityDelegate previousDelegate = bottomNavigator.i_3;
                if (previousDelegate != null) {
                    previousDelegate.a.a();
                    previousDelegate.d.c(previousDelegate);
                }
                m.s.r_2 lifecycle = getLifecycle();
                Intrinsics.b(lifecycle, "activity.lifecycle");
                bottomNavigator.i_3 = new ActivityDelegate(R.id.frame_layout, fragmentManagerProvider, lifecycle, bottomNav, bottomNavigator);

                // Re-emit every fragment kept on the restored back stacks
                Iterable stackKeys = bottomNavigator.e.a.keySet();
                Intrinsics.b(stackKeys, "listOfStacks.keys");
                int stackCount = x.i.a.H(stackKeys, 10);
                ArrayList stacks = new ArrayList<>(stackCount);
                for (Integer tabId : (Iterable<Integer>) stackKeys) {
                    b.n.a.m_2<Integer, n> backStacks = bottomNavigator.e;
                    Intrinsics.b(tabId, "it");
                    List<n> tabStack = backStacks.a(tabId);
                    // Every key of the stacks map is expected to have a stack. A missing one
                    // throws.
                    if (tabStack == null) {
                        Intrinsics.k();
                        throw null;
                    }
                    stacks.add(tabStack);
                }
                ArrayList stackedFragments = new ArrayList<>();
                for (List stack : (ArrayList<List>) stacks) {
                    i.a(stackedFragments, i.M(stack));
                }
                bottomNavigator.a(new g.e(stackedFragments));
                this.navigator = bottomNavigator;

                u.a.a.a.a fragmentEvents = bottomNavigator.c;
                Objects.requireNonNull(fragmentEvents);
                new v.a.g.e.a.b_2<>(fragmentEvents).c(FragmentRefreshConsumer.INSTANCE);
                b.n.a.c currentNavigator = this.navigator;
                if (currentNavigator == null) {
                    Intrinsics.l("navigator");
                    throw null;
                }
                v.a.i.a tabEvents = currentNavigator.d;
                Objects.requireNonNull(tabEvents);
                new v.a.g.e.a.b_2<>(tabEvents).c(new BottomNavListener(this));

                // Pushes one value into each refresh trigger so the initial loads start.
                g0_2<Unit> ordersRefresh = this.getViewModel().ordersRefresh;
                Unit unit = Unit.INSTANCE;
                ordersRefresh.setValue(unit);
                this.getViewModel().profileRefresh.setValue(unit);
                this.getViewModel().gamesRefresh.setValue(unit);
                HomeViewModel accountModel = this.getViewModel();
                Objects.requireNonNull(accountModel);
                x.i.a.C0(m.j.b.f.M(accountModel), null, null, new GetUserAccountCoroutine(accountModel, null), 3, null);
                HomeViewModel startupModel = this.getViewModel();
                Objects.requireNonNull(startupModel);
                x.i.a.C0(m.j.b.f.M(startupModel), null, null, new HomeStartupCoroutine(startupModel, null), 3, null);

                HomeViewModel channelModel = this.getViewModel();
                AppPrefsStorage prefsStorage = channelModel.appPrefsStorage;
                Objects.requireNonNull(prefsStorage);
                String channelName = (String) x.i.a.Y0(null, new PrivateChannelQuery(prefsStorage, null), 1, null);
                Unit subscribed;
                // A stored channel name is handed to pusherClient. Only when none is stored is
                // channelRefresh triggered instead.
                if (channelName == null) {
                    subscribed = null;
                } else {
                    Intrinsics.e(channelName, "channelName");
                    channelModel.pusherClient.e(channelName);
                    subscribed = unit;
                }
                if (subscribed == null) {
                    channelModel.channelRefresh.setValue(unit);
                }

                // Observers that do nothing still give these LiveData an active observer for this
                // activity's lifecycle.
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

                b.j.d.z.j remoteConfig = b.j.d.z.j.a();
                Intrinsics.b(remoteConfig, "FirebaseRemoteConfig.getInstance()");
                RemoteConfigSettingsInit settingsInit = RemoteConfigSettingsInit.INSTANCE;
                Intrinsics.f(settingsInit, "init");
                b.j.d.z.o.b_2 settingsBuilder = new b.j.d.z.o.b_2();
                settingsInit.invoke(settingsBuilder);
                b.j.d.z.o configSettings = new b.j.d.z.o(settingsBuilder, null);
                Intrinsics.b(configSettings, "builder.build()");
                // Applies the settings from RemoteConfigSettingsInit, then fetches.
                // AppUpdateCheckListener receives the fetch result.
                b.j.a.e.l.l.c(remoteConfig.b_4, new b.j.d.z.a(remoteConfig, configSettings));
                b.j.d.z.j fetchingConfig = b.j.d.z.j.a();
                Intrinsics.d(fetchingConfig, "getInstance()");
                b.j.d.z.q.l fetchHandler = fetchingConfig.f;
                // The stored "minimum_fetch_interval_in_seconds" overrides the default interval
                // when present.
                long minimumFetchInterval = fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", b.j.d.z.q.l.a_4);
                fetchHandler.g.b().g(fetchHandler.e, new b.j.d.z.q.d(fetchHandler, minimumFetchInterval)).n(b.j.d.z.b_2.a).o(fetchingConfig.b_4, new b.j.d.z.c(fetchingConfig))
                        .b(new AppUpdateCheckListener(this));

                // Runs after the navigator and observers exist. Later intents arrive through
                // onNewIntent instead.
                this.handleOpenChatIntent(this.getIntent());
                // Registers the @e0.a.a.m_2 subscriber methods below. Must be matched by the
                // unregister call in onDestroy.
                e0.a.a.c.b().k(this);
                // Onboarding is only for a new user on an activity that is not a reset. It is
                // posted on the main looper 1000 ms later, after the first layout.
                if (isNewUser && !this.isReset) {
                    Looper mainLooper = this.getMainLooper();
                    new Handler(mainLooper).postDelayed(new OnboardingRedirect(this), 1000L);
                }
                return;
            }
            missingViewId = R.id.proguides_tabs;
        }
        String message = "Missing required view with ID: ".concat(localView.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    /**
     * Runs on every return to the foreground, not only the first. It clears notifications,
     * refreshes user state and unread count, and emits a foreground event.
     */
    @Override
    public void onStart() {
        this.cancelNotifications();
        HomeViewModel model = this.getViewModel();
        Objects.requireNonNull(model);

        if (Intrinsics.a(AuthState.deviceId, "")) {
            model.deviceRegistrar.a();
        }

        HomeViewModel proModel = this.getViewModel();
        Objects.requireNonNull(proModel);
        x.i.a.C0(m.j.b.f.M(proModel), null, null, new GetProContentCoroutine(proModel, null), 3, null);
        g0_2<Unit> userStateRefresh = this.getViewModel().userStateRefresh;
        Unit unit = Unit.INSTANCE;
        userStateRefresh.setValue(unit);

        this.getViewModel().foregroundEvents.d(unit);
        HomeViewModel unreadModel = this.getViewModel();
        Objects.requireNonNull(unreadModel);
        x.i.a.C0(m.j.b.f.M(unreadModel), null, null, new FetchUnreadCountJob(unreadModel, null), 3, null);
        // super.onStart() runs only after the refresh triggers have been set.
        super.onStart();
    }

    @Override
    public void onAccountLoaded() {
    }

    /**
     * The system service may be absent or of another type. In that case nothing is cancelled.
     */
    public final void cancelNotifications() {
        NotificationManager notificationManager = null;
        Object systemService = this.getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        }

        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        this.handleOpenChatIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Delivered on the main thread. It repeats the notification clearing and foreground event done
     * in onStart.
     */
    @e0.a.a.m_2(
            threadMode = ThreadMode.MAIN
    )
    public final void enterForeground(EnterForegroundEvent event) {
        Intrinsics.e(event, "event");
        this.cancelNotifications();
        this.getViewModel().foregroundEvents.d(Unit.INSTANCE);
    }

    /**
     * sticky = true means a LogoutEvent posted before this activity registered is still delivered
     * when it registers.
     */
    @e0.a.a.m_2(
            sticky = true, threadMode = ThreadMode.MAIN
    )
    public final void logout(LogoutEvent logoutEvent) {
        Intrinsics.e(logoutEvent, "logoutEvent");
        e0.a.a.c.b().l(LogoutEvent.class);
        // A finishing activity skips logout.
        if (!this.isFinishing()) {
            HomeViewModel model = this.getViewModel();
            Objects.requireNonNull(model);
            Intrinsics.e(this, "activity");
            AppPrefsStorage prefsStorage = model.appPrefsStorage;
            LogoutStep deleteDatabase = new LogoutStep(0, model);
            LogoutStep finish = new LogoutStep(1, this);
            Intrinsics.e(prefsStorage, "appPrefsStorage");
            Intrinsics.e(deleteDatabase, "deleteDataBase");
            Intrinsics.e(finish, "finish");
            r0 dispatchers = r0.a;
            // LogoutManager receives both steps and the prefs storage. Step 0 wraps the view model
            // and step 1 wraps this activity.
            x.i.a.C0(x.i.a.c(z.a.m2.o.c), null, null, new LogoutManager(finish, deleteDatabase, prefsStorage, null), 3, null);
        }

    }

    @e0.a.a.m_2(
            threadMode = ThreadMode.MAIN
    )
    public final void showSurveyEvent(ShowSurveyEvent event) {
        Intrinsics.e(event, "event");
        // The survey runs 2000 ms after the event, on the main looper.
        Handler handler = new Handler(this.getMainLooper());
        Runnable surveyPresenter = SurveyPresenter.instance;
        handler.postDelayed(surveyPresenter, 2000L);
    }

    /**
     * pipManager must have been injected before destruction. If it is unset, this throws before
     * unregistering or calling super.
     */
    @Override
    public void onDestroy() {
        ActivityFinisher activityFinisher = this.pipManager;
        if (activityFinisher != null) {
            activityFinisher.finishActivity();
            e0.a.a.c.b().o(this);
            super.onDestroy();
            return;
        } else {
            Intrinsics.l("pipManager");
            throw null;
        }
    }

    /**
     * Pops the top fragment of the current tab's stack. If nothing remains on any stack, the
     * navigator is cleared and the default back handling runs. Otherwise it moves to the new top
     * and stays inside the app.
     */
    @Override
    public void onBackPressed() {
        b.n.a.c navigator = this.navigator;
        Pair currentTab = null;
        if (navigator == null) {
            Intrinsics.l("navigator");
            throw null;
        }
        b.n.a.m_2 backStackMap = navigator.e;
        Objects.requireNonNull(backStackMap);

        Object currentStack = null;
        try {
            // An empty stack is swallowed here, but the null result then throws just below.
            currentStack = ((l) backStackMap.b().second).a.removeLast();
        } catch (EmptyStackException ignored) {
        }
        if (currentStack == null) {
            Intrinsics.k();
            throw null;
        }
        n previousKey = (n) currentStack;
        b.n.a.m_2<Integer, n> stacks = navigator.e;
        Objects.requireNonNull(stacks);

        try {
            // The top entry after the pop decides which tab and fragment come back into view.
            Pair topEntry = stacks.b();
            Object tabId = topEntry.first;
            l tabStack = (l) topEntry.second;
            currentTab = new Pair<>(tabId, tabStack.a.peekLast());
        } catch (EmptyStackException ignored) {
        }
        boolean handled;
        if (currentTab == null) {
            // Last fragment was popped: clear the navigator and let the activity handle back
            navigator.c(-1);
            navigator.a(new g.b_2(x.i.a.G0(previousKey)));
            handled = false;
        } else {
            int key = ((Number) currentTab.first).intValue();
            n nextKey = (n) currentTab.second;
            // Switches tab only when the new top belongs to a different tab from the selected one.
            if (navigator.g != key) {
                navigator.c(key);
            }
            navigator.a(new g.f(nextKey, previousKey));
            handled = true;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }
}
