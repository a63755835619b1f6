/*
 * Listener that SubscriptionActivityBase registers in its constructor; it calls the activity's
 * inject() once a context is available, so injection runs while the activity is being created.
 */
package app.subscription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final SubscriptionActivityBase activity;

    public ContextAvailableListener(SubscriptionActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
