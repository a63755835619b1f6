/*
 * Drives the home dashboard screen. It inflates the layout into a binding and builds one
 * DashboardAdapter whose nested game, course, order and session adapters all report clicks back to
 * this fragment. It then observes the view model's LiveData to update the list and navigate. User
 * actions start other activities with extras, push values into view model LiveData, or launch
 * coroutines. Event bus messages trigger foreground reloads and patch coach status in place; the
 * bus is registered at the end of onViewCreated and unregistered in onDestroyView. binding is
 * non-null only between onCreateView and onDestroyView, so any method touching it must run while
 * the view is alive.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.booking.BookingAnalytics;
import com.prireren.proguides.event.ForegroundEvent;
import app.coach.model.PusherCoachEvent;
import client.main.app.events.SessionScheduledEvent;
import app.course.repository.v2.CourseV2Repository;
import app.course.repository.v2.SetCourseStatusActiveJobV2;
import app.databinding.PointsListBinding;
import app.reportcard.listeners.RefreshListener;
import app.subscription.SubscriptionNavigator;
import app.ui.base.EventObserver;
import app.ui.decor.LoadingDialog;

import com.amplitude.api.Amplitude;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachUser;
import com.prireren.proguides.networking.response.coach.PusherCoach;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.course.CourseVideoActivity;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;
import com.prireren.proguides.ui.game.search.GamesSearchActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.widget.PointsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the click callback interface of every dashboard adapter, so one fragment instance
 * receives all list interactions once onViewCreated has wired them.
 */
public final class DashboardFragment extends BaseInjectedFragment implements RefreshListener, GameListAdapter.GameClickListener,
        CourseAdapter.OnCourseClickListener, DashboardAdapter.DashboardListener, CoachOrderAdapter.OrderClickCallback,
        ScheduledSessionAdapter.ScheduledSessionListener {

    public static final int DEFAULT_INDEX;

    /**
     * Read through getAnalyticsUtils, which throws an uninitialized-property exception while it is
     * null; every tracking helper calls that getter first, so tracking fails fast if this was
     * never set.
     */
    public BookingAnalytics analyticsUtils;
    /**
     * Used only by onSelectForMeClick, which performs the same null check and throws before
     * opening anything.
     */
    public SubscriptionNavigator optimizelyUtils;
    /**
     * Holds the inflated views; it is set in onCreateView and cleared in onDestroyView, so it must
     * not be touched outside that span.
     */
    public PointsListBinding binding;
    /**
     * Rebuilt in onViewCreated on every view creation; onCoachUpdateEventReceived throws if an
     * event arrives before it exists.
     */
    public DashboardAdapter adapter;

    /**
     * One dialog per fragment, built by LoadingDialogFactory on the first getLoadingDialog call
     * and then reused, which lets onCheckInClick ask whether it is already added.
     */
    public final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(LoadingDialogFactory.INSTANCE);

    /**
     * Assigned in the constructor and resolved on first getViewModel call, so every caller shares
     * one view model instance.
     */
    public final Lazy<DashboardViewModel> viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public DashboardFragment() {
        // Both producers point at this fragment, so the view model lives in this fragment's own
        // ViewModelStore rather than the activity's; the null factory producer leaves the default
        // factory in use.
        Function0<Fragment> ownerProducer = () -> this;
        Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DashboardViewModel.class), storeProducer, null);
    }

    public final BookingAnalytics getAnalyticsUtils() {
        if (analyticsUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
        }
        return analyticsUtils;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog.getValue();
    }

    public final DashboardViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     *
     * RefreshListener implementation
     *
     */
    @Override
    public void onRefresh() {
        // Only scrolls the list back to the first item; it relies on binding, so it fails if
        // called after onDestroyView.
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Lifecycle methods
     *
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.appbar_layout;
        AppBarLayout appBarLayout = view.findViewById(R.id.appbar_layout);
        if (appBarLayout != null) {
            missingId = R.id.dashboard_rv;
            RecyclerView recyclerView = view.findViewById(R.id.dashboard_rv);
            if (recyclerView != null) {
                // Example: if the layout lacks points_view, missingId holds points_view when the
                // nested checks fall through, and the exception names that view rather than an
                // earlier one.
                missingId = R.id.points_view;
                PointsView pointsView = view.findViewById(R.id.points_view);
                if (pointsView != null) {
                    missingId = R.id.pro_img;
                    AppCompatImageView proImage = view.findViewById(R.id.pro_img);
                    if (proImage != null) {
                        missingId = R.id.profile_img;
                        ShapeableImageView profileImage = view.findViewById(R.id.profile_img);
                        if (profileImage != null) {
                            missingId = R.id.swipe_refresh;
                            SwipeRefreshLayout refreshLayout = view.findViewById(R.id.swipe_refresh);
                            if (refreshLayout != null) {
                                missingId = R.id.toolbar;
                                ConstraintLayout toolbar = view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // The cast requires the layout root to be a CoordinatorLayout;
                                    // the binding keeps that root plus the seven views found
                                    // above.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    binding = new PointsListBinding(root, appBarLayout, recyclerView,
                                            pointsView, proImage, profileImage, refreshLayout, toolbar);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the list's link to it before the view goes away, and nulling
        // binding keeps no view reference past this point.
        binding.recyclerView.setAdapter(null);
        binding = null;
        // Pairs with the register call at the end of onViewCreated, so each view lifetime
        // registers and unregisters once; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter and each of its nested adapters get this fragment as listener, which is why
        // the class implements all their callback interfaces.
        DashboardAdapter dashboardAdapter = new DashboardAdapter(this);
        adapter = dashboardAdapter;
        dashboardAdapter.gamesAdapter.gameClickListener = this;
        dashboardAdapter.coursesAdapter.listener = this;
        dashboardAdapter.ordersAdapter.listener = this;
        dashboardAdapter.sessionsAdapter.listener = this;
        dashboardAdapter.listener = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A pull-to-refresh goes to DashboardRefreshListener, which signals three refresh fields
        // on the view model.
        binding.refreshLayout.setOnRefreshListener(new DashboardRefreshListener(this));

        binding.avatarImage.setOnClickListener(new SettingsClickListener(this));
        binding.pointsView.getContainer().setOnClickListener(new PointBalanceClickListener(this));

        // Four runnables, each given the view model, are posted to the main looper with the same
        // 500 ms delay; queued in this order they also run in this order, and only after every
        // observer below is attached.
        new Handler(Looper.getMainLooper()).postDelayed(new DashboardNotifyRunnable(getViewModel()), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new ResetPromptRunnable(getViewModel()), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new ResetUiStateRunnable(getViewModel()), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new DashboardRefreshRunnable(getViewModel()), 500L);

        // Observe the LiveData provided by the view model

        /**
         * Header View
         */
        getViewModel().showHeaderLiveData.observe(getViewLifecycleOwner(), new HeaderObserver(this));

        /**
         * Subscription validation
         */
        getViewModel().validateSubscriptionLiveData.observe(getViewLifecycleOwner(), NoOpObserver.INSTANCE);

        /**
         * Pro subscription
         */
        getViewModel().openProSubscriptionLiveData.observe(getViewLifecycleOwner(), NoOpObserver2.INSTANCE);

        /**
         * Game clicked
         */
        getViewModel().gameClickedLiveData.observe(getViewLifecycleOwner(), new GameChangedObserver(this));

        /**
         * Show credit top up popup
         */
        getViewModel().showCreditTopUpPopup.observe(getViewLifecycleOwner(), IdleResultObserver.INSTANCE);

        /**
         * Show message when there are no credits available for purchase
         */
        getViewModel().showNoCreditsForPurchaseDialog.observe(getViewLifecycleOwner(), IdleResultObserver.INSTANCE);

        /**
         * Open Coach Profile
         */
        getViewModel().openCoachProfile.observe(getViewLifecycleOwner(), new EventObserver<Pair<CoachData, Game>>(pair -> {
            // The event carries the coach data together with the game whose details go to the
            // profile screen.
            CoachData coachData = pair.getFirst();
            Game game = pair.getSecond();
            Intent intent = new Intent(getContext(), CoachActivity.class);
            long coachId = coachData.id;
            CoachUser user = coachData.user;
            String pgId;
            // A missing user or a missing pgId falls back to an empty string, and the name fields
            // below do the same, so Coach never receives null for them.
            if (user == null || (pgId = user.pgId) == null) {
                pgId = "";
            }
            String nickname;
            if (user == null || (nickname = user.nickname) == null) {
                nickname = "";
            }
            String displayName;
            if (user == null || (displayName = user.nickname) == null) {
                displayName = "";
            }
            intent.putExtra("com.prireren.proguides.COACH_DETAILS",
                    new Coach(coachId, pgId, nickname, displayName, coachData, false, "", "", "", ""));
            intent.putExtra("com.prireren.proguides.GAME_DETAILS", game);
            startActivity(intent);
            // Applied right after startActivity so the profile slides in from the right while the
            // dashboard slides out left.
            requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
            return Unit.INSTANCE;
        }));

        /**
         * Coach requests
         */
        getViewModel().coachRequests.observe(getViewLifecycleOwner(), new CoachRequestsObserver(this));

        /**
         * Scheduled Sessions
         */
        getViewModel().liveSessions.observe(getViewLifecycleOwner(), new ScheduledSessionsObserver(this));

        /**
         * Coaches
         */
        getViewModel().coadhesMapLiveData.observe(getViewLifecycleOwner(), new CoachAdapterUpdater(this));

        /**
         * Game LiveData
         */
        getViewModel().gameListLiveData.observe(getViewLifecycleOwner(), new GameListObserver(this));

        /**
         * Dashboard uiState
         */
        getViewModel().dashboardState.observe(getViewLifecycleOwner(), DashboardObserver.INSTANCE);

        /**
         * Refresh
         */
        getViewModel().refreshLiveData.observe(getViewLifecycleOwner(), new RefreshObserver(this));

        /**
         * Coaching Profiles List
         */
        getViewModel().coachProfilesList.observe(getViewLifecycleOwner(), new CoachListObserver(this));

        /**
         * Loading State
         */
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));

        // Registered last, after the adapter exists and all observers are attached, since
        // onCoachUpdateEventReceived throws when adapter is unset.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onChatClick(ScheduledSession scheduledSession) {
        // Walks request, coach and user in turn; if any of them is null the click does nothing.
        CoachSessionRequest request = scheduledSession.request;
        if (request != null) {
            CoachData coachData = request.coach;
            if (coachData != null) {
                CoachUser user = coachData.user;
                if (user != null) {
                    long coachId = user.id;
                    // The game is chosen by matching gameId against the loaded game list; if the
                    // list is not loaded or no game matches, null is passed and openCoachProfile
                    // starts nothing.
                    List<Game> games = getViewModel().gameListLiveData.getValue();
                    openCoachProfile(new Coach(coachId, "", "", "", coachData, false, "", "", "", ""), games == null ? null
                            : CollectionsKt.firstOrNull(CollectionsKt.filter(games, game -> Intrinsics.areEqual(game.gameId, scheduledSession.gameId))));
                }
            }
        }
    }

    /**
     * CoachOrderAdapter.OrderClickCallback implementation
     *
     */
    @Override
    public void onOrderClick(CoachSessionRequest coachSessionRequest) {
        // Both gameId and coach are required; if either is missing, neither the coroutine nor the
        // tracking event happens.
        if (coachSessionRequest.gameId != null && coachSessionRequest.coach != null) {
            DashboardViewModel model = getViewModel();
            long gameId = coachSessionRequest.gameId;
            CoachData coachData = coachSessionRequest.coach;
            // OpenCoachViewCoroutine runs on the IO dispatcher in the view model's scope, so it is
            // cancelled when the view model is cleared, not when this view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new OpenCoachViewCoroutine(model, gameId, coachData).invoke(continuation));
            trackSelectsCoachFromHomeScreenEvent();
        }
    }

    /**
     *
     * CourseAdapter.OnCourseClickListener implementation
     *
     */
    @Override
    public void onCourseClick(Course course) {
        // A course with id -1 is ignored entirely: no tracker reset, no status job and no
        // navigation.
        if (course.id == -1L) {
            return;
        }
        // The reset happens on every handled click, including a repeat click on the already
        // selected course.
        getViewModel().courseTracker.reset();

        DashboardViewModel model = getViewModel();
        Long selectedCourseId = model.selectedCourseId.getValue();
        long courseId = course.id;
        // Only a change of course stores the new id and launches SetCourseStatusActiveJobV2;
        // clicking course 7 when 7 is already selected skips both and just opens the video.
        if (selectedCourseId == null || selectedCourseId.longValue() != courseId) {
            model.selectedCourseId.setValue(course.id);
            CourseV2Repository repository = model.courseRepository;
            // The job runs in a fresh IO scope that nothing here cancels, so it keeps running
            // after the fragment or view model is gone.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SetCourseStatusActiveJobV2(repository, course, null));
        }

        Intent intent = new Intent(getContext(), CourseVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.prireren.proguides.COURSE_ID", course.id);
        intent.putExtra("com.prireren.proguides.COURSE_TITLE", course.title);
        // The player receives the segment id of the course resource's last accessed point as its
        // starting segment.
        intent.putExtra("com.prireren.proguides.SEGMENT_ID", course.courseResource.getLastAccessedPoint().segmentId);
        startActivity(intent);

        requireActivity().overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    /**
     *
     * DashboardAdapter.DashboardListener implementation
     *
     */
    @Override
    public void onSearchClick() {
        // Nothing happens until a game has been clicked, because the sessions screen is opened
        // with that game as an extra.
        Game game = getViewModel().gameClickedLiveData.getValue();
        if (game != null) {
            trackTapsHomeScreenCoachBookPromptEvent();
            // Sends the same prompt event, with "1" and true, that onGameClick sends.
            getViewModel().clickDailySessionPromptEvent("1", game, true);

            Intent intent = new Intent(requireContext(), CoachingSessionsActivity.class);
            intent.putExtra("com.prireren.proguides.GAME", game);
            startActivity(intent);

            requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onGameClick(Game game) {
        // Records the selection through the view model and tracks the game's name; this callback
        // starts no activity.
        getViewModel().clickDailySessionPromptEvent("1", game, true);
        trackChangesGameForHomeScreenCoachesEvent(game.name);
    }

    @Override
    public void onSelectForMeClick() {
        // Same uninitialized-property check as getAnalyticsUtils, so an unset navigator throws
        // before any screen opens.
        if (optimizelyUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
        }
        Context context = requireContext();
        optimizelyUtils.openSubscription(context, null);
        trackTapsHomeScreenGoProBannerEvent();
    }

    @Override
    public void onProBannerClick() {
        // Opens game search with a fade transition, then records the search tap.
        Intent intent = new Intent(requireContext(), GamesSearchActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        trackTapsHomeScreenGameSearch();
    }

    /**
     * Events
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshScheduledSessions(SessionScheduledEvent event) {
        // A newly scheduled session is handled the same way as returning to the foreground, by
        // calling onForeground on the view model.
        getViewModel().onForeground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onForeground(ForegroundEvent event) {
        getViewModel().onForeground();
    }

    /**
     * Delivered on the main thread because the handler replaces the adapter's list and asks it to
     * update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCoachUpdateEventReceived(PusherCoachEvent pusherCoachEvent) {
        PusherCoach pusherCoach = pusherCoachEvent.coach;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        List<Coach> coaches = adapter.coaches;
        // Capacity equals the current list size, and every coach is copied in order. The new list
        // holds the same Coach objects, and only matching coaches have their data changed in
        // place.
        ArrayList<Coach> updatedCoaches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coaches, 10));
        for (Coach coach : coaches) {
            // Coaches match on id against the event's userId, and null status values become empty
            // strings. For example, an event for userId 42 with a null status sets status to "" on
            // coach 42 only.
            if (coach.id == pusherCoach.userId) {
                CoachData coachData = coach.coachData;
                if (coachData != null) {
                    String statusState = pusherCoach.statusState;
                    coachData.statusState = statusState == null ? "" : statusState;
                }
                if (coachData != null) {
                    String status = pusherCoach.status;
                    coachData.status = status == null ? "" : status;
                }
            }
            updatedCoaches.add(coach);
        }
        // The adapter gets the new list instance and then updateItems is called with null for each
        // of its list arguments.
        adapter.coaches = updatedCoaches;
        DashboardAdapter.updateItems(adapter, null, null, null, null, null, 31);
    }

    /**
     * Set when the point store is opened from the header: the store may change the balance, so the
     * points are reloaded when the dashboard shows again.
     */
    public boolean reloadPointsOnResume;

    /**
     * Only sets the flag; the reset waits until onResume consumes it.
     */
    public final void onPointStoreOpened() {
        reloadPointsOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before promptReset is set, so one store visit triggers at most one
        // reset on the next resume.
        if (reloadPointsOnResume) {
            reloadPointsOnResume = false;
            getViewModel().promptReset.setValue(Unit.INSTANCE);
        }
    }

    /**
     *
     * Helper methods
     */

    public final void openCoachProfile(Coach coach, Game game) {
        Intent intent = new Intent(getContext(), CoachActivity.class);
        intent.putExtra("com.prireren.proguides.COACH_DETAILS", coach);

        // Without a game the intent is built but never started, so a null game makes this call do
        // nothing.
        if (game != null) {
            intent.putExtra("com.prireren.proguides.GAME_DETAILS", game);
            startActivity(intent);

            requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
        }
    }

    /**
     *
     * Analytics tracking events.
     *
     */

    private void trackTapsHomeScreenGoProBannerEvent() {
        // Only checks that analyticsUtils is set and throws otherwise; the check sits outside the
        // try, so it is not swallowed. The event itself goes directly to Amplitude and Firebase
        // Analytics.
        getAnalyticsUtils();
        try {
            Amplitude.getInstance().logEvent("Taps home screen Go Pro banner", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps home screen Go Pro banner", null);
        } catch (Exception ignored) {
            // tracking errors are ignored
        }
    }

    private void trackTapsHomeScreenGameSearch() {
        // Same pattern as the banner event; any exception raised while logging is swallowed.
        getAnalyticsUtils();
        try {
            Amplitude.getInstance().logEvent("Taps home screen game search", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps home screen game search", null);
        } catch (Exception ignored) {
            // tracking errors are ignored
        }
    }

    private void trackSelectsCoachFromHomeScreenEvent() {
        // Sent both from onOrderClick and from onCoachClick.
        getAnalyticsUtils();
        try {
            Amplitude.getInstance().logEvent("Selects coach from home screen", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Selects coach from home screen", null);
        } catch (Exception ignored) {
            // tracking errors are ignored
        }
    }

    private void trackChangesGameForHomeScreenCoachesEvent(String game) {
        getAnalyticsUtils();
        try {
            // JSONObject.put can throw JSONException, which the catch swallows along with logging
            // failures; both SDKs receive the game name under the key "game".
            JSONObject properties = new JSONObject().put("game", game);
            Amplitude.getInstance().logEvent("Changes game for home screen coaches", properties);
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = new Bundle();
            bundle.putString("game", game);
            analytics.logEvent("Changes game for home screen coaches", bundle);
        } catch (Exception ignored) {
            // tracking errors are ignored
        }
    }

    private void trackTapsHomeScreenCoachBookPromptEvent() {
        // Sent from onSearchClick only once a clicked game exists.
        getAnalyticsUtils();
        try {
            Amplitude.getInstance().logEvent("Taps home screen coach book prompt", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps home screen coach book prompt", null);
        } catch (Exception ignored) {
            // tracking errors are ignored
        }
    }

    @Override
    public void onJoinClick(ScheduledSession scheduledSession) {
        // Uses the same null walk as onChatClick; a complete chain opens the chat screen with a
        // Coach built from the user's id.
        CoachSessionRequest request = scheduledSession.request;
        if (request != null) {
            CoachData coachData = request.coach;
            if (coachData != null) {
                CoachUser user = coachData.user;
                if (user != null) {
                    long coachId = user.id;
                    String pgId = user.pgId;
                    // Only pgId gets an empty-string fallback here; both name values are passed as
                    // read from the user.
                    String safePgId = pgId == null ? "" : pgId;
                    String nickname = coachData.user.nickname;
                    String displayName = coachData.user.nickname;
                    Coach coach = new Coach(coachId, safePgId, displayName, nickname, coachData, false, "", "", "", "");
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("com.prireren.proguides.CHAT_COACH", coach);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
                }
            }
        }
    }

    @Override
    public void onCoachClick(Coach coach) {
        // Passes the currently clicked game, so before any game is clicked no profile opens,
        // although the selection is still tracked.
        openCoachProfile(coach, getViewModel().gameClickedLiveData.getValue());
        trackSelectsCoachFromHomeScreenEvent();
    }

    @Override
    public void onCheckInClick(ScheduledSession scheduledSession) {
        // Showing an already added dialog fragment would throw, so a repeat tap while loading only
        // updates the session id below.
        if (!getLoadingDialog().isAdded()) {
            getLoadingDialog().showNow(getChildFragmentManager(), "fragment_loading");
        }

        DashboardViewModel model = getViewModel();
        long sessionId = scheduledSession.getId();
        Long checkInSessionId = model.checkInSessionId.getValue();
        // The id is set only when it differs, so observers are not notified again for the same
        // session; tapping session 5 twice sets the value once.
        if (checkInSessionId == null || checkInSessionId.longValue() != sessionId) {
            model.checkInSessionId.setValue(sessionId);
        }
    }
}
