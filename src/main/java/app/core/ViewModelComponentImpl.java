package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The ViewModel component (Hilt's ViewModelC): HiltViewModelFactory builds one for each ViewModel
 * it makes, with that ViewModel's SavedStateHandle, and takes the ViewModel's provider from
 * getHiltViewModelMap() by class name. keySet() names the same ViewModels for the factory, which
 * hands any other class to the default factory. A ViewModel joins by a key in keySet() and an
 * entry in getHiltViewModelMap() (MapBuilder/SetBuilder once there are entries).
 */
public final class ViewModelComponentImpl extends BaseReceiver implements ViewModelComponent {
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    public final SavedStateHandle savedStateHandle;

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
        return Collections.emptySet();
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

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
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(this.singletonC, this.activityRetainedC, this.savedStateHandle);
        }
    }
}
