/*
 * Base activity that runs dependency injection once, as soon as a context is available, through an
 * InjectionListener registered in its constructor.
 */
package app.coaching.listeners;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

public abstract class InjectableActivity extends BaseAuthActivity {
   public boolean injected = false;

   public InjectableActivity() {
      addOnContextAvailableListener(new InjectionListener(this));
   }

   // Injects the activity's dependencies only once.
   @Override
   public void inject() {
      if (!injected) {
         // Set before binding, so a repeated call skips the binding.
         injected = true;
         ((ActivityBinder) generatedComponent()).bindActivity((CoachingSearchActivity) this);
      }
   }
}
