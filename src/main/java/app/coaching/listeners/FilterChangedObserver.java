/*
 * Observes the filter list. On each change it shows the filter indicator only when at least one
 * filter is present, then reruns the search with the text now in the input box and the new
 * filters. The activity's binding must already be set, or the observer throws.
 */
package app.coaching.listeners;

import android.text.Editable;
import android.view.View;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import java.util.List;

import app.databinding.MessageListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FilterChangedObserver implements Observer {

    public FilterChangedObserver(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CoachingSearchActivity activity = this.activity;
        List it = (List) obj;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MessageListBinding msgListBinding = activity.binding;
        String query = null;
        if (msgListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = msgListBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(view, "binding.filterIndicatorImg");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // 0 is VISIBLE and 8 is GONE, so an empty list removes the indicator without leaving
        // space; a null list has already thrown at the check above.
        view.setVisibility(!it.isEmpty() ? 0 : 8);
        MessageListBinding msgListBinding2 = activity.binding;
        if (msgListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getText may be null, and the search then receives a null query rather than an empty
        // string.
        Editable text = msgListBinding2.inputText.getText();
        activity.applySearch(text != null ? text.toString() : query, it);
    }

}
