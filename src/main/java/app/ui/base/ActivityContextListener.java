package app.ui.base;

import android.content.Context;

/**
 * Runs injection as soon as the activity has a context, early in its creation.
 */
public class ActivityContextListener implements m.b.f.b_2 {
    public final /* synthetic */ InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public void a(Context context) {
        this.activity.inject();
    }
}
