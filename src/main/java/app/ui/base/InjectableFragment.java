/*
 * Base for bottom-sheet dialog fragments that use Hilt-style injection. On attach it wraps the
 * host context in a component-aware ContextWrapper and then injects once. getContext and the
 * layout inflater both hand out wrapped contexts, so code in the fragment sees its component. The
 * component manager is created lazily, once, under a lock.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach from the host context. From then on, getContext returns it
     * instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs at most once; later calls keep the first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Runs once. The cast restricts injection to GoProDialogFragment and throws
            // ClassCastException for any other subclass.
            this.injected = true;
            ((GoProComponent) generatedComponent()).injectGoProDialog((GoProDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before any attach both are null, so this returns null as a plain Fragment would. Once
        // the wrapper exists, it is returned even after the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so injected ViewModels can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity base: only one FragmentComponentManager is
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper's activity is this same
        // activity. Attaching to a different activity after the wrapper was made throws
        // IllegalStateException.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) calls the Activity overload when a host activity exists, so
        // injection may already have run. The injected flag then makes this call a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so views inflated by this fragment see its component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
