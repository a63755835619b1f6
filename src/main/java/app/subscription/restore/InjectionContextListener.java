/*
 * Listener registered in the activity constructor that forwards the context-available callback to
 * the owner's inject method; the context itself is not used.
 */
package app.subscription.restore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionContextListener implements OnContextAvailableListener {
    public final InjectableSubscriptionActivity owner;

    public InjectionContextListener(InjectableSubscriptionActivity injectableSubscriptionActivity) {
        this.owner = injectableSubscriptionActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
