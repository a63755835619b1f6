package app.core;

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
 * lists the injectors of all the app's screens; this class implements those whose screens compile
 * (a screen joins by adding its injector here), and extends FeatureHost once all of them do. A
 * screen that extends BaseAuthActivity gets its account DAO through injectActivity as well.
 * Screens that do not compile yet keep their injection in a class of their own (LoginInjection,
 * HomeInjection, ...); each joins here by its injector interface and a one-line method calling it.
 */
public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
        SplashScreenInjector, app.ui.base.ActivityComponent, ContactDetailsActivityInjector, FeedbackInjector,
        AccountSettingsInjector, SocialDisconnectionInjector, EmailEditorInjector, NotificationSettingsInjector,
        PasswordEditorInjector, UsernameEditorInjector, ProgressActivityBinder, LearnMoreComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, Activity activity) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activity = activity;
    }

    @Override
    public void injectSplashScreen(SplashScreenActivity activity) {
        injectActivity(activity);
    }

    /**
     * BaseAuthActivity's account DAO, read in its onCreate to restore the stored session.
     */
    @Override
    public void injectActivity(BaseAuthActivity baseAuthActivity) {
        baseAuthActivity.accountDao = this.singletonC.accountDao();
    }

    @Override
    public void injectActivity(SessionContactDetailsActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

    @Override
    public void inject(CoachingFeedbackActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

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

    @Override
    public void attachProgressActivity(BelvoNiaProgressActivity activity) {
        activity.accountDao = this.singletonC.accountDao();
    }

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
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.singletonC.application,
                ViewModelComponentImpl.keySet(), new ViewModelComponentImpl.Builder(this.singletonC, this.activityRetainedC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this.singletonC, this.activityRetainedC, this);
    }

    public static final class Builder implements ActivityComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public final ActivityRetainedComponentImpl activityRetainedC;
        public Activity activity;

        public Builder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.singletonC, this.activityRetainedC, this.activity);
        }
    }
}
