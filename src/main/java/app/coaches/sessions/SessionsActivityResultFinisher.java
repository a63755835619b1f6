/*
 * Result callback for the checkout launched by CoachingSessionsFragment.openCheckOut: result code
 * 834 finishes the host activity so the sessions screen closes along with the checkout; any other
 * code leaves it open.
 */
package app.coaches.sessions;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SessionsActivityResultFinisher implements ActivityResultCallback {
    public final CoachingSessionsFragment sessionsFragment;
    
    public SessionsActivityResultFinisher(CoachingSessionsFragment sessionsFragment) {
        this.sessionsFragment = sessionsFragment;
    }
    
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult it = (ActivityResult)result;
        final CoachingSessionsFragment sessionsFragment = this.sessionsFragment;
        int requestCode = CoachingSessionsFragment.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(sessionsFragment, "this$0");
        if (it.getResultCode() == 834) {
            Activity activity = sessionsFragment.getActivity();
            // If the fragment is no longer attached there is no activity to finish, and the result
            // is dropped.
            if (activity == null) {
                return;
            }
            activity.finish();
        }
    }
}
