/*
 * Builds the per-activity injection component from three parts: the singleton component, the
 * retained component and the activity. Each screen method fills that screen's fields in one of two
 * ways. Either it reads bindings straight from singletonC, or it passes singletonC and the
 * instance to a static helper in this package. The same object also hands out the default
 * ViewModel factory and a builder for fragment components. Both get the same singletonC and
 * activityRetainedC, so fragments and ViewModels draw on the same singletons as the activity.
 * Nothing here caches a binding, so each injection calls singletonC again.
 */
package app.core;

import com.prireren.proguides.ui.auth.login.LoginActivity;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel;
import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingViewModel;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsViewModel;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;
import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;
import com.prireren.proguides.ui.course.CourseListActivity;
import com.prireren.proguides.ui.course.CourseVideoActivity;
import com.prireren.proguides.ui.course.description.CourseMainActivity;
import com.prireren.proguides.ui.game.search.GamesSearchActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;
import com.prireren.proguides.ui.messaging.conversation.ConversationViewModel;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesViewModel;
import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsViewModel;
import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;
import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;
import com.prireren.proguides.ui.settings.SettingsActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;
import android.app.Activity;

import app.coaching.book.contact.listeners.ContactDetailsActivityInjector;
import app.coaching.book.list.LearnMoreComponent;
import app.coaching.feedback.FeedbackInjector;
import app.settings.account.AccountSettingsInjector;
import app.settings.account.SocialDisconnectionInjector;
import app.settings.email.EmailEditorInjector;
import app.settings.notification.NotificationSettingsInjector;
import app.ui.base.BaseAuthActivity;
import app.ui.settings.password.PasswordEditorInjector;
import app.ui.settings.username.UsernameEditorInjector;
import app.ui.splash.SplashScreenInjector;
import app.vod.review.ProgressActivityBinder;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;
import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;
import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;
import com.prireren.proguides.ui.settings.notification.NotificationSettingsActivity;
import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;
import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;
import com.prireren.proguides.ui.splash.SplashScreenActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The activity component (Hilt's ActivityC): one per activity, made by ActivityComponentManager
 * from the activity's retained component. It is the object each injecting activity casts its
 * generatedComponent() to, so it implements the injector of every screen in the build. FeatureHost
 * lists the injectors of all the app's screens, and this class extends it. A screen that extends
 * BaseAuthActivity gets its account DAO through injectActivity as well. Most screens keep their
 * injection in a class of their own (LoginInjection, HomeInjection, ...), which a one-line method
 * here calls.
 */
public final class ActivityComponentImpl extends FeatureHost implements dagger.hilt.android.components.ActivityComponent,
        SplashScreenInjector, app.ui.base.ActivityComponent, ContactDetailsActivityInjector, FeedbackInjector,
        AccountSettingsInjector, SocialDisconnectionInjector, EmailEditorInjector, NotificationSettingsInjector,
        PasswordEditorInjector, UsernameEditorInjector, ProgressActivityBinder, LearnMoreComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    /**
     * Source of every binding used below. It is passed unchanged to the helper classes, the
     * ViewModel component builder and the fragment component builder.
     */
    public final SingletonComponentImpl singletonC;
    /**
     * The retained component whose activityComponentBuilder produced this one. It is handed on to
     * the ViewModel and fragment builders so their components sit under the same retained scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * The activity given to Builder.activity, where it was already checked for null.
     */
    public final Activity activity;

    /**
     * Builder.build calls this after its own checks. The constructor does no checking of its own,
     * so a direct caller must supply non-null values itself.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, Activity activity) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activity = activity;
    }

    /**
     * Forwards to the injectActivity overload that matches SplashScreenActivity's declared type at
     * compile time. The splash screen therefore gets its fields from that overload rather than
     * from a helper class.
     */
    @Override
    public void injectSplashScreen(SplashScreenActivity activity) {
        injectActivity(activity);
    }

    /**
     * BaseAuthActivity's account DAO, read in its onCreate to restore the stored session.
     */
    @Override
    public void injectActivity(BaseAuthActivity baseAuthActivity) {
        // Overwrites the field on each call, so injecting the same activity twice just replaces
        // the DAO reference with whatever singletonC returns then.
        baseAuthActivity.accountDao = this.singletonC.accountDao();
    }

    /**
     * Chosen when the static type is SessionContactDetailsActivity. It sets the same accountDao
     * binding as the BaseAuthActivity overload.
     */
    @Override
    public void injectActivity(SessionContactDetailsActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    /**
     * Like the email, notification, password, username and progress screens below, this screen's
     * only injected field is the account DAO.
     */
    @Override
    public void inject(CoachingFeedbackActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    /**
     * The account settings screen gets the booking analytics binding in analyticsUtils and no
     * account DAO from this component.
     */
    @Override
    public void injectAccountSettings(AccountSettingsActivity activity) {
        activity.analyticsUtils = this.singletonC.bookingAnalytics();
    }

    /**
     * The disconnection screen has no injected fields; its ViewModel comes from the factory.
     */
    @Override
    public void injectSocialAccountDisconnection(SocialAccountDisconnectionActivity activity) {
    }

    @Override
    public void inject(EmailEditorActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    @Override
    public void injectPasswordEditor(PasswordEditorActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    @Override
    public void injectUsernameEditor(UsernameEditorActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    /**
     * Implements ProgressActivityBinder and sets only the account DAO.
     */
    @Override
    public void attachProgressActivity(BelvoNiaProgressActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    /**
     * LearnMoreInjection receives only singletonC and the activity. Any binding it needs must
     * therefore come from the singleton component, not from this component or activityRetainedC.
     */
    @Override
    public void injectActivity(LearnMoreActivity activity) {
        LearnMoreInjection.inject(this.singletonC, activity);
    }

    /**
     * The activity's default ViewModel factory: HiltViewModelFactory over the ViewModels of
     * ViewModelComponentImpl, each made in its own ViewModel component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Creates a new factory on each call from three parts: the application held by singletonC,
        // ViewModelComponentImpl.keySet(), and a ViewModel component Builder. That Builder carries
        // the same singleton and retained components as this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.singletonC.application,
                ViewModelComponentImpl.keySet(), new ViewModelComponentImpl.Builder(this.singletonC, this.activityRetainedC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call. Passing this lets every fragment component reach
        // this activity component as well as singletonC and activityRetainedC.
        return new FragmentComponentImpl.Builder(this.singletonC, this.activityRetainedC, this);
    }

    /**
     * From here on, each screen method only forwards singletonC and the instance to a static
     * helper. The method name is the one declared by that screen's injector interface, so renaming
     * it here stops the class from implementing that interface.
     */
    @Override
    public void bindActivity(BelvoNiaAddNotesActivity x) {
        BelvoNiaAddNotesInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(BelvoNiaCardActivity x) {
        BelvoNiaCardInjection.inject(this.singletonC, x);
    }

    @Override
    public void bindActivity(BelvoNiaConfirmationActivity x) {
        BelvoNiaConfirmationInjection.inject(this.singletonC, x);
    }

    @Override
    public void attachPlayerDetails(BelvoNiaPlayerDetailsActivity x) {
        BelvoNiaPlayerDetailsInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(BelvoNiaReplayCodeActivity x) {
        BelvoNiaReplayCodeInjection.inject(this.singletonC, x);
    }

    @Override
    public void attachUploadActivity(BelvoNiaUploadActivity x) {
        BelvoNiaUploadInjection.inject(this.singletonC, x);
    }

    /**
     * ChatInjection sets three fields. One of them is built by SubscriptionNavigatorInjection from
     * the same singletonC.
     */
    @Override
    public void attach(ChatActivity x) {
        ChatInjection.inject(this.singletonC, x);
    }

    /**
     * Helpers such as CheckoutInjection see only singletonC. A field that needs the activity or
     * activityRetainedC cannot be wired through them as written.
     */
    @Override
    public void injectInto(SessionCheckOutActivity x) {
        CheckoutInjection.inject(this.singletonC, x);
    }

    /**
     * CoachInjection sets both the account DAO and the booking analytics binding.
     */
    @Override
    public void onActivityAvailable(CoachActivity x) {
        CoachInjection.inject(this.singletonC, x);
    }

    @Override
    public void bindActivity(CoachingSearchActivity x) {
        CoachingSearchInjection.inject(this.singletonC, x);
    }

    @Override
    public void onSessionsActivityReady(CoachingSessionsActivity x) {
        CoachingSessionsInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectInto(SessionConnectingActivity x) {
        ConnectingInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(ConversationActivity x) {
        ConversationInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectCourseListActivity(CourseListActivity x) {
        CourseListInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectCourseMainActivity(CourseMainActivity x) {
        CourseMainInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(CourseVideoActivity x) {
        CourseVideoInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(GamesSearchActivity x) {
        GamesSearchInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(HomeActivity x) {
        HomeInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectActivity(InSessionActivity x) {
        InSessionInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(LoginActivity x) {
        LoginInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectCoaches(OnBoardingCoachesActivity x) {
        OnBoardingCoachesInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectGames(OnBoardingGamesActivity x) {
        OnBoardingGamesInjection.inject(this.singletonC, x);
    }

    @Override
    public void onQuestionsActivityReady(OnBoardingQuestionsActivity x) {
        OnBoardingQuestionsInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(OnBoardingSlidesActivity x) {
        OnBoardingSlidesInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(PointStoreActivity x) {
        PointStoreInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectInto(ReportCardActivity x) {
        ReportCardInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(SettingsActivity x) {
        SettingsInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity x) {
        SignUpInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectInto(SubscriptionActivity x) {
        SubscriptionInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(SubscriptionWithoutFreeTrialActivity x) {
        SubscriptionWithoutFreeTrialInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(WelcomeActivity x) {
        WelcomeInjection.inject(this.singletonC, x);
    }

    /**
     * The builder handed out by ActivityRetainedComponentImpl.activityComponentBuilder. Its two
     * components are fixed at construction, while the activity is supplied later. Calling activity
     * again before build replaces the earlier value.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public final ActivityRetainedComponentImpl activityRetainedC;
        /**
         * Not final because it is filled in after construction. It stays null until activity() is
         * called.
         */
        public Activity activity;

        public Builder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public Builder activity(Activity activity) {
            // Rejects null right away by throwing from checkNotNull, instead of failing later in
            // build.
            this.activity = Preconditions.checkNotNull(activity);
            // Returns the same builder so calls can be chained.
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            // Throws if activity() was never called, so no component is built without its
            // activity.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            // Each build makes a new component. Two builds from one builder share the same
            // singleton and retained components but are separate objects.
            return new ActivityComponentImpl(this.singletonC, this.activityRetainedC, this.activity);
        }
    }
}
