/*
 * Consumer of Unit signals that hides the soft keyboard, but only when the activity's search input
 * has focus. Signals that arrive while focus is elsewhere, or while nothing has focus, are
 * ignored.
 */
package app.coaching.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import android.view.View;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import app.databinding.MessageListBinding;
import app.ui.input.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnFocusListener implements Consumer<Object> {

    public HideKeyboardOnFocusListener(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void accept(Object obj) {
        CoachingSearchActivity activity = this.activity;
        // Values must be Unit or null, since anything else fails this cast.
        Unit it = (Unit) obj;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Focus is read before the binding check; when nothing has focus the comparison is false
        // and the keyboard is left alone.
        View current = activity.getCurrentFocus();
        MessageListBinding msgListBinding = activity.binding;
        if (msgListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(current, msgListBinding.inputText)) {
            KeyboardUtils.hideKeyboard(activity);
        }
    }

}
