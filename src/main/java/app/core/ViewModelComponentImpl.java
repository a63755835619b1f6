/*
 * Makes the app's ViewModels for Hilt's ViewModel factory. The nested Builder takes the singleton
 * and activity-retained components, then a SavedStateHandle that it requires, and builds this
 * component. getHiltViewModelMap() returns a map from each ViewModel's class name to a provider
 * that builds that ViewModel from the singleton component's objects. keySet() builds the same map
 * with a null component only to read its keys. Some providers delegate to a screen's injection
 * class and others call this class's own methods, which pair shared singletons with repositories
 * made fresh on each call.
 */
package app.core;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingViewModel;
import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsViewModel;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;
import com.prireren.proguides.ui.home.HomeViewModel;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import com.prireren.proguides.ui.messaging.conversation.ConversationViewModel;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesViewModel;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsViewModel;
import com.prireren.proguides.ui.orders.OrdersViewModel;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prireren.proguides.ui.auth.login.LoginViewModel;
import com.prireren.proguides.ui.auth.signup.SignUpViewModel;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationViewModel;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsViewModel;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaViewModel;
import com.prireren.proguides.ui.coaching.book.BookingGamesViewModel;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsViewModel;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionViewModel;
import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackViewModel;
import com.prireren.proguides.ui.coaching.scheduling.TimePickerBottomSheetViewModel;
import com.prireren.proguides.ui.course.CourseVideoViewModel;
import com.prireren.proguides.ui.course.description.CourseViewModel;
import com.prireren.proguides.ui.explore.ExploreVieModel;
import com.prireren.proguides.ui.game.search.GamesSearchViewModel;
import com.prireren.proguides.ui.onboarding.OnBoardingGamesViewModel;
import com.prireren.proguides.ui.point.PointStoreViewModel;
import com.prireren.proguides.ui.reportcard.ReportCardViewModel;
import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.account.AccountSettingsViewModel;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionViewModel;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsViewModel;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The ViewModel component (Hilt's ViewModelC): HiltViewModelFactory builds one for each ViewModel
 * it makes, with that ViewModel's SavedStateHandle, and takes the ViewModel's provider from
 * getHiltViewModelMap() by class name. keySet() names the same ViewModels for the factory, which
 * hands any other class to the default factory. A ViewModel joins by a key in keySet() and an
 * entry in getHiltViewModelMap() (MapBuilder/SetBuilder once there are entries).
 *
 * Both come from viewModels(): one line per ViewModel, naming a method that makes it with its
 * constructor's arguments (shared objects from the singleton component; a repository that owns a
 * job its ViewModel cancels is made fresh), here or in the screen's injection class
 * (HomeInjection.homeViewModel, ...).
 */
public final class ViewModelComponentImpl extends BaseReceiver implements ViewModelComponent {
    /**
     * The source of every dependency here: each provider and each instance method reads its shared
     * objects and fresh repositories from this component.
     */
    public final SingletonComponentImpl singletonC;
    /**
     * Kept exactly as the builder passed it; the methods below draw nothing from it.
     */
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * The handle the builder insisted on, so each component, and the one ViewModel made through
     * it, has its own non-null handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Called by Builder.build() once it has checked that the handle is set; nothing here checks
     * the arguments again.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC,
            SavedStateHandle savedStateHandle) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Class names of the ViewModels in getHiltViewModelMap() (Hilt's HiltViewModelMap.KeySet).
     */
    public static Set<String> keySet() {
        // The providers are only named here, never called, so no component is needed.
        return viewModels(null).keySet();
    }

    /**
     * Builds a new map and new lambdas that capture this on every call, and nothing is cached, so
     * each provider call constructs a new ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The same table keySet() reads, so the names the factory accepts and the providers it
        // finds can only differ if viewModels() changes between calls.
        return viewModels(this);
    }

    /**
     * Class name -> provider of every ViewModel in the build; each provider makes its ViewModel in c.
     */
    public static Map<String, Provider<ViewModel>> viewModels(ViewModelComponentImpl c) {
        // Keys are Class.getName() strings, the form the factory looks up. A class named twice
        // keeps only its last put, and HashMap gives the keys no order.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // The lambdas read c only when called. With keySet()'s null c none of them runs, while
        // calling one from that map would throw NullPointerException on c.singletonC.
        map.put(BelvoNiaCardViewModel.class.getName(), () -> BelvoNiaCardInjection.belvoNiaCardViewModel(c.singletonC));
        map.put(ChatViewModel.class.getName(), () -> ChatInjection.chatViewModel(c.singletonC));
        map.put(SessionCheckOutViewModel.class.getName(), () -> CheckoutInjection.sessionCheckOutViewModel(c.singletonC));
        map.put(CoachViewModel.class.getName(), () -> CoachInjection.coachViewModel(c.singletonC));
        map.put(CoachesViewModel.class.getName(), () -> CoachesInjection.coachesViewModel(c.singletonC));
        map.put(CoachingSessionsViewModel.class.getName(), () -> CoachingSessionsInjection.coachingSessionsViewModel(c.singletonC));
        map.put(SessionConnectingViewModel.class.getName(), () -> ConnectingInjection.sessionConnectingViewModel(c.singletonC));
        map.put(ConversationViewModel.class.getName(), () -> ConversationInjection.conversationViewModel(c.singletonC));
        map.put(DashboardViewModel.class.getName(), () -> DashboardInjection.dashboardViewModel(c.singletonC));
        map.put(HomeViewModel.class.getName(), () -> HomeInjection.homeViewModel(c.singletonC));
        map.put(InSessionViewModel.class.getName(), () -> InSessionInjection.inSessionViewModel(c.singletonC));
        map.put(OnBoardingCoachesViewModel.class.getName(), () -> OnBoardingCoachesInjection.onBoardingCoachesViewModel(c.singletonC));
        map.put(OnBoardingQuestionsViewModel.class.getName(), () -> OnBoardingQuestionsInjection.onBoardingQuestionsViewModel(c.singletonC));
        map.put(OrdersViewModel.class.getName(), () -> OrdersInjection.ordersViewModel(c.singletonC));
        map.put(SubscriptionViewModel.class.getName(), () -> SubscriptionInjection.subscriptionViewModel(c.singletonC));
        // From here the providers call the instance methods below on c, so they too need a real
        // component before they can run.
        map.put(LoginViewModel.class.getName(), () -> c.loginViewModel());
        map.put(SignUpViewModel.class.getName(), () -> c.signUpViewModel());
        map.put(BookingGamesViewModel.class.getName(), () -> c.bookingGamesViewModel());
        map.put(GamesSearchViewModel.class.getName(), () -> c.gamesSearchViewModel());
        map.put(CoachingSessionViewModel.class.getName(), () -> c.coachingSessionViewModel());
        map.put(TimePickerBottomSheetViewModel.class.getName(), () -> c.timePickerBottomSheetViewModel());
        map.put(SessionContactDetailsViewModel.class.getName(), () -> c.sessionContactDetailsViewModel());
        map.put(CoachingFeedbackViewModel.class.getName(), () -> c.coachingFeedbackViewModel());
        map.put(ExploreVieModel.class.getName(), () -> c.exploreVieModel());
        map.put(CourseViewModel.class.getName(), () -> c.courseViewModel());
        map.put(CourseVideoViewModel.class.getName(), () -> c.courseVideoViewModel());
        map.put(BelvoNiaViewModel.class.getName(), () -> c.belvoNiaViewModel());
        map.put(BelvoNiaPlayerDetailsViewModel.class.getName(), () -> c.belvoNiaPlayerDetailsViewModel());
        map.put(BelvoNiaConfirmationViewModel.class.getName(), () -> c.belvoNiaConfirmationViewModel());
        map.put(ReportCardViewModel.class.getName(), () -> c.reportCardViewModel());
        map.put(PointStoreViewModel.class.getName(), () -> c.pointStoreViewModel());
        map.put(SubscriptionWithoutFreeTrialViewModel.class.getName(), () -> c.subscriptionWithoutFreeTrialViewModel());
        map.put(SettingsViewModel.class.getName(), () -> c.settingsViewModel());
        map.put(AccountSettingsViewModel.class.getName(), () -> c.accountSettingsViewModel());
        map.put(SocialAccountDisconnectionViewModel.class.getName(), () -> c.socialAccountDisconnectionViewModel());
        map.put(NotificationSettingsViewModel.class.getName(), () -> c.notificationSettingsViewModel());
        map.put(OnBoardingGamesViewModel.class.getName(), () -> c.onBoardingGamesViewModel());
        return map;
    }

    /**
     * Each call gets its own auth and single-sign-on repositories. Both wrap services from the one
     * shared network module, and the auth repository stores the account through the shared account
     * DAO.
     */
    public LoginViewModel loginViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new LoginViewModel(s.newUserAuthRepository(), s.newSsoRepository());
    }

    public SignUpViewModel signUpViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new SignUpViewModel(s.newUserAuthRepository(), s.newSsoRepository());
    }

    /**
     * The game network repository is fresh because the ViewModel cancels its job when cleared,
     * while the local game repository only wraps the DAO and is the same object for every screen.
     */
    public BookingGamesViewModel bookingGamesViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new BookingGamesViewModel(s.newGameNetworkRepository(), s.gameRepository());
    }

    public GamesSearchViewModel gamesSearchViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new GamesSearchViewModel(s.gameRepository());
    }

    /**
     * The session detail repository is a singleton over the contact-details and session-request
     * DAOs, so every coaching screen reads the same instance.
     */
    public CoachingSessionViewModel coachingSessionViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new CoachingSessionViewModel(s.sessionDetailRepository());
    }

    public TimePickerBottomSheetViewModel timePickerBottomSheetViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new TimePickerBottomSheetViewModel(s.newSchedulingRepository());
    }

    /**
     * Takes the DAO straight from the singleton database rather than through a repository; Room
     * keeps one DAO instance per database.
     */
    public SessionContactDetailsViewModel sessionContactDetailsViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new SessionContactDetailsViewModel(s.proGuidesDb().contactDetailsDao());
    }

    public CoachingFeedbackViewModel coachingFeedbackViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new CoachingFeedbackViewModel(s.newCoachRepository());
    }

    /**
     * Takes newAccountRepository(), a new repository per ViewModel, because this ViewModel cancels
     * the repository's job; sharing accountRepository() here would leave the other holders with a
     * cancelled job.
     */
    public ExploreVieModel exploreVieModel() {
        SingletonComponentImpl s = this.singletonC;
        return new ExploreVieModel(s.newRepositoryDependencies(), s.newGameNetworkRepository(), s.gameRepository(),
                s.newAccountRepository());
    }

    public CourseViewModel courseViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new CourseViewModel(s.newCourseRepository(), s.newAccountRepository());
    }

    /**
     * Two course repositories over the same course DAO, one on the content-progress API and one on
     * the api2 course API; the prefs storage is the singleton.
     */
    public CourseVideoViewModel courseVideoViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new CourseVideoViewModel(s.newCourseRepository(), s.newCourseV2Repository(), s.appPrefsStorage());
    }

    public BelvoNiaViewModel belvoNiaViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new BelvoNiaViewModel(s.newCoachRepository());
    }

    /**
     * Mixes the shared local champion and Smash Bros repositories with fresh network repositories
     * over the same DAOs, each built with dispatcher mask 4.
     */
    public BelvoNiaPlayerDetailsViewModel belvoNiaPlayerDetailsViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new BelvoNiaPlayerDetailsViewModel(s.newCoachRepository(), s.championRepository(), s.smashBrosRepository(),
                s.newChampionStaticNetworkRepository(), s.newSmashBrosNetworkRepository());
    }

    /**
     * Uses the shared accountRepository() and the singleton upload counter, so a count raised here
     * stays visible on other screens that read counter().
     */
    public BelvoNiaConfirmationViewModel belvoNiaConfirmationViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new BelvoNiaConfirmationViewModel(s.newCoachRepository(), s.accountRepository(), s.counter());
    }

    public ReportCardViewModel reportCardViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new ReportCardViewModel(s.newCoachRepository(), s.gameRepository());
    }

    /**
     * billingRepository() is a singleton, and its first use creates the billing data source, which
     * reads the plan SKU from Optimizely through planSkus(). An empty list results when Optimizely
     * returns null.
     */
    public PointStoreViewModel pointStoreViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new PointStoreViewModel(s.billingRepository(), s.accountDao());
    }

    public SubscriptionWithoutFreeTrialViewModel subscriptionWithoutFreeTrialViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new SubscriptionWithoutFreeTrialViewModel(s.billingRepository(), s.accountDao());
    }

    /**
     * Seven arguments in constructor order. The user, game-account, auth, profile and sync-profile
     * repositories are fresh, while the database and activity finisher are the application-wide
     * instances.
     */
    public SettingsViewModel settingsViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new SettingsViewModel(s.newUserRepository(), s.newGameAccountRepository(), s.newUserAuthRepository(),
                s.newProfileRepository(), s.proGuidesDb(), s.activityFinisher(), s.newSyncProfileRepository());
    }

    public AccountSettingsViewModel accountSettingsViewModel() {
        SingletonComponentImpl s = this.singletonC;
        // Same pairing as login plus a fresh user repository; all three are new for this
        // ViewModel.
        return new AccountSettingsViewModel(s.newUserRepository(), s.newUserAuthRepository(), s.newSsoRepository());
    }

    public SocialAccountDisconnectionViewModel socialAccountDisconnectionViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new SocialAccountDisconnectionViewModel(s.newUserAuthRepository());
    }

    public NotificationSettingsViewModel notificationSettingsViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new NotificationSettingsViewModel(s.newProfileRepository());
    }

    /**
     * Same two repositories as booking games, passed in the opposite order to match this
     * constructor.
     */
    public OnBoardingGamesViewModel onBoardingGamesViewModel() {
        SingletonComponentImpl s = this.singletonC;
        return new OnBoardingGamesViewModel(s.gameRepository(), s.newGameNetworkRepository());
    }

    /**
     * Hilt's factory calls savedStateHandle() and then build(); the two components are fixed at
     * construction, and only the handle is set afterwards.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public final ActivityRetainedComponentImpl activityRetainedC;
        public SavedStateHandle savedStateHandle;

        public Builder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on a null handle, so an explicit null never
            // reaches build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException when savedStateHandle() was never called, so a
            // component cannot exist without a handle.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            // A new component on every build, while every component shares the one singleton
            // component and its lazily made objects.
            return new ViewModelComponentImpl(this.singletonC, this.activityRetainedC, this.savedStateHandle);
        }
    }
}
