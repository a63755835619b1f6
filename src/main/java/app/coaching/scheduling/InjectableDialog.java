/*
 * Gives the scheduled dialog a lazily built FragmentComponentManager and a ContextWrapper. Both
 * onAttach overloads create the wrapper and then call inject, which asks the component to populate
 * the dialog once. getContext and onGetLayoutInflater return component-bound contexts, and the
 * ViewModel factory goes through Hilt's wrapper. Injection happens during attach, so injected
 * fields can be read from onCreate onward.
 */
package app.coaching.scheduling;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-style base for the "session scheduled" dialog (ScheduledDialog): injects it once on attach
 * through the fragment component (ScheduledDialogInjector) and wraps its context and inflater.
 */
public abstract class InjectableDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the first attached context and kept for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so double-checked creation in generatedComponent never exposes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so an instance that is detached and attached again is not injected a second
     * time.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before the component call. If the lookup or the injection throws, a later
     * attach does not retry.
     */
    public void inject() {
        if (!this.injected) {
            // The cast requires every subclass to be a ScheduledDialog.
            this.injected = true;
            ((ScheduledDialogInjector) generatedComponent()).injectScheduledDialog((ScheduledDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock after creation; the inner check stops racing threads
        // from creating a second manager.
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
        // Re-attaching to a different activity than the wrapper's throws IllegalStateException,
        // before anything is injected.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The Activity overload may already have run inject through super.onAttach; the injected
        // flag turns this second call into a no-op.
        inject();
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; afterwards the wrapper is returned, including after
        // detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog receive a component-bound context rather than the host's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels owned by this dialog are created through Hilt's wrapper around the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
