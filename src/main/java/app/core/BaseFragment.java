package app.core;

import app.ui.base.GoProComponent;
import app.ui.booking.CoachFragmentListener;
import app.coaches.sessions.FragmentComponentInjector;
import app.coaches.sessions.SessionsFragmentListener;
import app.coaching.scheduling.ScheduledDialogInjector;
import app.coach.profile.CoachProfileFragmentListener;
import app.coach.profile.ReviewsFragmentListener;
import app.course.description.LessonsFragmentCallback;
import app.course.description.SummaryFragmentCallback;
import app.dashboard.DashboardFragmentCallback;
import app.explore.ui.ExploreFragmentInjector;
import app.conversation.ConversationFragmentInjector;
import app.ui.orders.coach.FragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * GeneratedComponent and DefaultViewModelFactories come from the imports. FragmentInjector is the one
 * from app.ui.orders.coach. A concrete subclass must implement every listed interface.
 */
public abstract class BaseFragment implements GoProComponent, CoachFragmentListener, FragmentComponentInjector, SessionsFragmentListener, CoachProfileFragmentListener, ReviewsFragmentListener, ScheduledDialogInjector, LessonsFragmentCallback, SummaryFragmentCallback, DashboardFragmentCallback, ExploreFragmentInjector, ConversationFragmentInjector, FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
