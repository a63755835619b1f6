/*
 * Starts dependency injection of an InjectableActivity as soon as its context becomes available.
 * inject() itself ignores repeat calls.
 */
package app.ui.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final /* synthetic */ InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
