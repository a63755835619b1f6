/*
 * Shows or hides the sessions screen's banner view from the observed user account each time it
 * changes; a null account changes nothing.
 */
package app.coaches.sessions;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CoachProfileBinding;
import app.model.UserAccount;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProBannerObserver implements Observer
{
    public final CoachingSessionsActivity activity;
    
    public ProBannerObserver(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final CoachingSessionsActivity activity = this.activity;
        final UserAccount user = (UserAccount)o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (user != null) {
            final CoachProfileBinding binding = activity.binding;
            // A binding that was never set throws here rather than skipping the update.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The banner is hidden with GONE rather than INVISIBLE, so a hidden banner takes no
            // layout space.
            final View view = binding.bannerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.proBanner");
            // The banner is only shown to users without a pro account
            view.setVisibility(!user.isPro ? View.VISIBLE : View.GONE);
        }
    }
}
