package app.ui.orders.coach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.s.t0;

/**
 * inject() casts this to OrdersFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
public abstract class BaseComponentFragment extends Fragment implements s.a.b.b_2 {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile s.a.a.c.c.f componentManager;
    public boolean injected = false;

    public void inject() {
        // Both onAttach overloads call this; the flag limits injection to once per instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) q()).inject((OrdersFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when never attached; once created, the wrapper is returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public t0.b_2 getDefaultViewModelProviderFactory() {
        return b.c.a.b_2.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, when no wrapper exists yet; only later attaches are compared.
        b.c.a.b_2.d(contextWrapper == null || s.a.a.c.c.f.b(contextWrapper) == activity,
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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // s.a.b.b_2
    public final Object q() {
        // Double-checked locking; volatile keeps a thread that skips the lock from seeing a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new s.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.q();
    }
}
