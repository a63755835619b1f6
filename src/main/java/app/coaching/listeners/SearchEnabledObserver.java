/*
 * Observer that enables the activity's action button whenever the observed list emits, whatever it
 * holds. The activity's binding must be set first, or the call throws.
 */
package app.coaching.listeners;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import java.util.List;

import app.databinding.MessageListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SearchEnabledObserver implements Observer {

    public SearchEnabledObserver(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CoachingSearchActivity activity = this.activity;
        // The list's contents never change the outcome; an empty list enables the button too.
        List it = (List) obj;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MessageListBinding msgListBinding = activity.binding;
        if (msgListBinding != null) {
            msgListBinding.actionButton.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
