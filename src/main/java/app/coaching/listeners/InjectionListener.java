package app.coaching.listeners;

import android.content.Context;

import m.b.f.b_2;

public class InjectionListener implements b_2 {
   public final InjectableActivity activity;

   public InjectionListener(final InjectableActivity activity) {
      this.activity = activity;
   }

   /**
    * Called once the context is available; the context argument is unused.
    */
   @Override
   public void a(final Context context) {
      activity.inject();
   }
}
