/*
 * Hilt base for CoachesFragment that builds its component on demand, wraps the host context so the
 * fragment and the views it inflates resolve dependencies through that component, and injects once
 * on attach. Both onAttach overloads run initContextWrapper and then inject, and since the Context
 * overload also reaches the Activity one, the injected flag keeps the second call from injecting
 * again.
 */
package app.coaches.sessions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Created lazily from the fragment's own context and then kept; getContext returns it in place
    * of the plain context.
    */
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context superContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      }
   }

   public void inject() {
      // The component is cast to the injector and this to CoachesFragment, so any other subclass
      // fails with ClassCastException.
      if(!this.injected) {
         this.injected = true;
         ((FragmentComponentInjector)this.generatedComponent()).injectFragment((CoachesFragment)this);
      }
   }

   @Override
   public Context getContext() {
      // Before attach, with no wrapper yet, this returns null just as a plain Fragment would.
      if(super.getContext() == null && this.contextWrapper == null) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context lets views inflated for this fragment see the
      // component-aware context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: componentManager is volatile and created under componentLock, so
      // concurrent callers share one manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper that already belongs to another activity fails the check with
      // IllegalStateException; a first attach or the same activity passes.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }
}
