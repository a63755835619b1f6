/*
 * Result callback for activities launched from CoachesFragment: result code 834 finishes the
 * fragment's host activity, while any other code, e.g. RESULT_OK (-1), leaves the screen open.
 */
package app.coaches.sessions;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultFinisher implements ActivityResultCallback {
    public final CoachesFragment fragment;
    
    public FragmentResultFinisher(CoachesFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult it = (ActivityResult)result;
        final CoachesFragment fragment = this.fragment;
        int requestCode = CoachesFragment.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it.getResultCode() == 834) {
            Activity activity = fragment.getActivity();
            // A fragment detached from its activity has nothing to finish, so the result is
            // dropped.
            if (activity == null) {
                return;
            }
            activity.finish();
        }
    }
}
