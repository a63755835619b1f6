/*
 * Treats each emitted text value only as a signal: the value itself is never read, and every
 * emission just asks the activity to recompute its state through updateState.
 */
package app.coaching.book.contact.listeners;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactLoadedListener implements Consumer {
    public final SessionContactDetailsActivity activity;

    public ContactLoadedListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        // Fails with an exception if the listener holds a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateState();
    }
}
