/*
 * Contract that SubscriptionActivityBase casts its generated component to, so it can inject a
 * SubscriptionActivity.
 */
package app.subscription.ui;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

public interface SubscriptionInjector  {
    void injectInto(SubscriptionActivity activity);
}
