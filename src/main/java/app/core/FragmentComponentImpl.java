package app.core;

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
 * the app's fragments; this class implements those whose fragments compile (a fragment joins by
 * adding its injector here), and extends BaseFragment once all of them do. Fragments that do not
 * compile yet keep their injection in a class of their own (DashboardInjection, ...).
 */
public final class FragmentComponentImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        SummaryFragmentCallback, GeneratedComponent {
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    public final ActivityComponentImpl activityC;
    public final Fragment fragment;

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

    public static final class Builder implements FragmentComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public final ActivityRetainedComponentImpl activityRetainedC;
        public final ActivityComponentImpl activityC;
        public Fragment fragment;

        public Builder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC,
                ActivityComponentImpl activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonC, this.activityRetainedC, this.activityC, this.fragment);
        }
    }
}
