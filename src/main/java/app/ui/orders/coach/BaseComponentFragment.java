/*
 * Supplies Hilt dependency injection for the orders fragment. It lazily builds a
 * FragmentComponentManager under a lock and wraps the fragment's context and layout inflater with
 * a component-aware ContextWrapper. Each onAttach overload creates that wrapper before calling
 * inject, so the component is ready when the fragment is injected through FragmentInjector. The
 * contextWrapper, injected flag and componentManager are state shared across these calls.
 * Re-attaching the fragment to a different activity fails the precondition in onAttach(Activity).
 */
package app.ui.orders.coach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;


import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseComponentFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and kept after detach, so getContext can still return it
     * when the host context is gone.
     */
    public ContextWrapper contextWrapper;
    /**
     * Lock object that guards the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public void inject() {
        // The flag makes injection happen at most once per instance, even when more than one
        // onAttach overload runs.
        if (!this.injected) {
            // The flag is set before injecting. The cast below requires the concrete instance to
            // be an OrdersFragment, otherwise a ClassCastException is thrown.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((OrdersFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when there is neither a host context nor a wrapper made earlier.
        // Otherwise the wrapper is created if needed and returned in place of the raw context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the framework's default factory to wrap, so view models can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity; otherwise checkState throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated for this fragment get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
