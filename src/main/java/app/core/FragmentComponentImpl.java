/*
 * Injects fields into fragments from the singleton component: each injector callback a fragment
 * makes is forwarded, with singletonC, to a static per-screen injection class (or, for the
 * scheduled dialog, handled inline) that writes fields on that fragment. The component keeps
 * references to its singleton, activity-retained and activity parents. Field values come only from
 * singletonC, while the ViewModel factory is taken from the activity component. The Builder must
 * receive a non-null fragment before build() will construct the component.
 */
package app.core;

import app.coaching.scheduling.ScheduledDialog;
import app.coach.profile.CoachProfileFragment;
import app.coach.profile.CoachReviewFragment;
import app.coaches.sessions.CoachesFragment;
import app.coaches.sessions.CoachingSessionsFragment;
import app.conversation.InboxFragment;
import app.course.description.LessonsFragment;
import app.dashboard.DashboardFragment;
import app.explore.ui.ExploreFragment;
import app.ui.base.GoProDialogFragment;
import app.ui.booking.BookingGamesFragment;
import app.ui.orders.coach.OrdersFragment;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;
import com.prireren.proguides.ui.orders.OrdersViewModel;
import androidx.fragment.app.Fragment;

import app.course.description.SummaryFragment;
import app.course.description.SummaryFragmentCallback;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The fragment component (Hilt's FragmentC): one per injecting fragment, made by
 * FragmentComponentManager from its activity's component. BaseFragment lists the injectors of all
 * the app's fragments, and this class extends it. Most fragments keep their injection in a class of
 * their own (DashboardInjection, ...), which a one-line method here calls.
 */
public final class FragmentComponentImpl extends BaseFragment implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        SummaryFragmentCallback, GeneratedComponent {
    /**
     * Every injector method below reads its values from this component, so all fragments share
     * whatever singletonC hands out.
     */
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * Consulted by getHiltInternalFactoryFactory on each call; this class holds no factory of its
     * own.
     */
    public final ActivityComponentImpl activityC;
    public final Fragment fragment;

    /**
     * No checks happen here; Builder.build is the path that guarantees a non-null fragment.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC,
            ActivityComponentImpl activityC, Fragment fragment) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
        this.fragment = fragment;
    }

    /**
     * The course summary has no injected fields; its ViewModel comes from the factory.
     */
    @Override
    public void onSummaryFragmentReady(SummaryFragment fragment) {
    }

    /**
     * The fragment's default ViewModel factory reads the same ViewModels as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void onCoachChanged(BookingGamesFragment x) {
        BookingGamesInjection.inject(this.singletonC, x);
    }

    @Override
    public void onProfileFragmentAttached(CoachProfileFragment x) {
        CoachProfileInjection.inject(this.singletonC, x);
    }

    @Override
    public void onReviewsFragmentAttached(CoachReviewFragment x) {
        CoachReviewInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectFragment(CoachesFragment x) {
        CoachesInjection.inject(this.singletonC, x);
    }

    @Override
    public void onSessionsFragmentReady(CoachingSessionsFragment x) {
        // Sets the fragment's analyticsTracker from singletonC.bookingAnalytics().
        CoachingSessionsFragmentInjection.inject(this.singletonC, x);
    }

    @Override
    public void onFragmentReady(DashboardFragment x) {
        // Sets analyticsUtils and optimizelyUtils. The DashboardViewModel is not built here;
        // DashboardInjection.dashboardViewModel supplies it through the ViewModel factory.
        DashboardInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectExploreFragment(ExploreFragment x) {
        ExploreInjection.inject(this.singletonC, x);
    }

    @Override
    public void injectGoProDialog(GoProDialogFragment x) {
        GoProDialogInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(InboxFragment x) {
        // InboxInjection.inject assigns nothing, so this call only satisfies the injector
        // interface.
        InboxInjection.inject(this.singletonC, x);
    }

    @Override
    public void onLessonsFragmentReady(LessonsFragment x) {
        // LessonsInjection.inject assigns nothing as well; the screen relies on the default
        // factory.
        LessonsInjection.inject(this.singletonC, x);
    }

    @Override
    public void inject(OrdersFragment x) {
        // Sets no fields; the OrdersViewModel is created by OrdersInjection.ordersViewModel when
        // the factory asks for it.
        OrdersInjection.inject(this.singletonC, x);
    }

    /**
     * The scheduled-booking confirmation dialog logs the booking through the app's analytics.
     */
    @Override
    public void injectScheduledDialog(ScheduledDialog dialog) {
        // Unlike the other fragments, this one is injected inline rather than through an injection
        // class.
        dialog.analyticsUtils = this.singletonC.bookingAnalytics();
    }

    /**
     * Parent components are fixed at construction; only the fragment is supplied later, through
     * fragment().
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public final ActivityRetainedComponentImpl activityRetainedC;
        public final ActivityComponentImpl activityC;
        /**
         * Stays null until fragment() is called, which is what build() checks.
         */
        public Fragment fragment;

        public Builder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC,
                ActivityComponentImpl activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // checkNotNull throws a NullPointerException on a null fragment, so a null never
            // reaches the field.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws an IllegalStateException naming Fragment if fragment() was never called.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonC, this.activityRetainedC, this.activityC, this.fragment);
        }
    }
}
