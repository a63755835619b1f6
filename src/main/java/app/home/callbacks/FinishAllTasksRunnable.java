/*
 * Closes the whole app from the home activity. It clears the application's tracked current
 * activity, then finishes and removes every task that ActivityManager reports for this app, and
 * finally finishes the home activity's own task.
 */
package app.home.callbacks;

import android.app.Activity;
import android.app.ActivityManager;

import com.prireren.proguides.ProGuidesApplication;
import com.prireren.proguides.ui.home.HomeActivity;

import java.util.List;

public final class FinishAllTasksRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        ProGuidesApplication instance = ProGuidesApplication.instance;
        if (instance != null) {
            // Drops the tracker's reference so it does not keep pointing at an activity that is
            // being finished.
            instance.activityTracker.currentActivity = null;
        }
        // "activity" is the ACTIVITY_SERVICE name; the instanceof check turns an unexpected result
        // into null instead of a cast failure.
        Object systemService = activity.getApplicationContext().getSystemService("activity");
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (appTasks != null) {
                for (ActivityManager.AppTask task : appTasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
        activity.finishAndRemoveTask();
    }

    public FinishAllTasksRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
