package app.core;

import app.ui.auth.login.LoginInjector;
import app.auth.signup.SignUpInjector;
import app.ui.base.ActivityComponent;
import app.coaching.book.checkout.guidelines.CheckoutInjector;
import app.coaching.connect.ConnectingInjector;
import app.coaching.book.contact.listeners.ContactDetailsActivityInjector;
import app.coaching.book.insession.listeners.InSessionInjector;
import app.coaching.book.list.LearnMoreComponent;
import app.coaches.sessions.SessionsActivityListener;
import app.coaching.feedback.FeedbackInjector;
import app.coach.profile.CoachActivityListener;
import app.coaching.listeners.ActivityBinder;
import app.course.ui.CourseListInjector;
import app.course.ui.CourseVideoInjector;
import app.course.description.CourseMainInjector;
import app.ui.game.search.GamesSearchInjector;
import app.home.callbacks.HomeInjector;
import app.chat.adapter.ChatActivityAttacher;
import app.conversation.ConversationActivityInjector;
import app.onboarding.OnBoardingCoachesInjector;
import app.onboarding.OnBoardingGamesInjector;
import app.onboarding.QuestionsActivityCallback;
import app.ui.onboarding.deprecated.SlidesActivityInjector;
import app.ui.onboarding.deprecated.WelcomeActivityInjector;
import app.pointstore.listeners.PointStoreInjector;
import app.reportcard.listeners2.ReportCardActivityComponent;
import app.ui.settings.SettingsInjector;
import app.settings.account.AccountSettingsInjector;
import app.settings.account.SocialDisconnectionInjector;
import app.settings.email.EmailEditorInjector;
import app.settings.notification.NotificationSettingsInjector;
import app.ui.settings.password.PasswordEditorInjector;
import app.ui.settings.username.UsernameEditorInjector;
import app.ui.splash.SplashScreenInjector;
import app.subscription.ui.SubscriptionInjector;
import app.vod.review.AddNotesActivityBinder;
import app.vod.review.ConfirmationActivityBinder;
import app.vod.review.PlayerDetailsBinder;
import app.vod.review.ProgressActivityBinder;
import app.vod.review.UploadActivityBinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract: a concrete subclass must supply every method of every listed interface, so one object
 * serves all of them. Adding an interface here makes that subclass implement it too. The activity
 * component takes DefaultViewModelFactories.ActivityEntryPoint; BaseFragment takes the FragmentEntryPoint.
 * FragmentComponentManager and GeneratedComponent come from the imports. The three ActivityInjector
 * interfaces (SubscriptionWithoutFreeTrial, BelvoNiaCard, BelvoNiaReplayCode) are written in full
 * because they share a simple name.
 */
public abstract class FeatureHost implements LoginInjector, SignUpInjector, ActivityComponent, CheckoutInjector, ConnectingInjector, ContactDetailsActivityInjector, InSessionInjector, LearnMoreComponent, SessionsActivityListener, FeedbackInjector, CoachActivityListener, ActivityBinder, CourseListInjector, CourseVideoInjector, CourseMainInjector, GamesSearchInjector, HomeInjector, ChatActivityAttacher, ConversationActivityInjector, OnBoardingCoachesInjector, OnBoardingGamesInjector, QuestionsActivityCallback, SlidesActivityInjector, WelcomeActivityInjector, PointStoreInjector, ReportCardActivityComponent, SettingsInjector, AccountSettingsInjector, SocialDisconnectionInjector, EmailEditorInjector, NotificationSettingsInjector, PasswordEditorInjector, UsernameEditorInjector, SplashScreenInjector, SubscriptionInjector, app.subscription.restore.ActivityInjector, belvonia.card.listeners.ActivityInjector, app.belvonia.replay.handlers.ActivityInjector, AddNotesActivityBinder, ConfirmationActivityBinder, PlayerDetailsBinder, ProgressActivityBinder, UploadActivityBinder, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
