/*
 * Handles the result of an activity launched from the games onboarding screen. The screen is
 * finished only on result code 630; any other code, including a cancel, leaves it open.
 */
package app.onboarding;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

public final class ResultCloseListener implements ActivityResultCallback {
    public final OnBoardingGamesActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        OnBoardingGamesActivity activity = this.activity;
        // Unchecked cast: the callback must be registered with a contract whose output is
        // ActivityResult, or this throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        // Result code 630 closes this screen.
        if (result.getResultCode() == 630) {
            activity.finish();
        }
    }

    public ResultCloseListener(OnBoardingGamesActivity activity) {
        this.activity = activity;
    }
}
