/*
 * Base fragment that wires Hilt injection into the inbox fragment. On attach it wraps the host
 * context in a component-aware wrapper, then injects once. getContext and the layout inflater both
 * hand out wrapped contexts, so view inflation and lookups see the fragment's component. The
 * component manager is created lazily under a lock, and every later generatedComponent call reuses
 * it.
 */
package app.conversation;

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

public abstract class ConversationFragmentBase extends Fragment implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initContextWrapper() {
      // Built once; later calls keep the first wrapper even if super.getContext changes.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so a nested call made during injection cannot inject
         // twice. The cast requires the subclass to be InboxFragment.
         this.injected = true;
         ((ConversationFragmentInjector)this.generatedComponent()).inject((InboxFragment)this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only while the fragment is detached and no wrapper exists yet; once a wrapper
      // is built it is returned even after detach.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes a fully built manager visible to the
      // unlocked first check, and the second check inside the lock stops two threads from each
      // creating one.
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
      ContextWrapper contextWrapper = this.contextWrapper;
      boolean sameActivity;
      // Attaching to an activity other than the one the existing wrapper was built from fails the
      // state check. A first attach, with no wrapper yet, always passes.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
