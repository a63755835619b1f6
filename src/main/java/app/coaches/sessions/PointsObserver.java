/*
 * Shows the observed user account's point balance in the sessions screen's points view each time
 * the account changes; a null account leaves the text as it was.
 */
package app.coaches.sessions;

import androidx.lifecycle.Observer;

import app.databinding.CoachProfileBinding;
import app.model.UserAccount;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PointsObserver implements Observer
{
    public final CoachingSessionsActivity activity;
    
    public PointsObserver(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final CoachingSessionsActivity activity = this.activity;
        final UserAccount user = (UserAccount)o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (user != null) {
            final CoachProfileBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The binding must already be set, and the points are written as plain decimal digits
            // with no formatting.
            binding.pointsView.getPointsTextView().setText(String.valueOf(user.points));
        }
    }
}
