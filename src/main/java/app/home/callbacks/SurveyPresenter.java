/*
 * Asks TeldaRo to present a survey in whichever activity the application currently tracks. The
 * shared instance can be posted as a Runnable.
 */
package app.home.callbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.prireren.proguides.ProGuidesApplication;
import com.teldaro.TeldaRo;

public final class SurveyPresenter implements Runnable {
    public static final SurveyPresenter instance = new SurveyPresenter();

    public SurveyPresenter() {
    }

    @Override
    public final void run() {
        Activity currentActivity = ProGuidesApplication.getCurrentActivity();
        // Nothing is shown when there is no current activity or when it is not a FragmentActivity.
        if (currentActivity != null && (currentActivity instanceof FragmentActivity)) {
            TeldaRo.INSTANCE.presentSurvey((FragmentActivity) currentActivity);
        }
    }
}
