/*
 * Closes the contact-details screen when its view is clicked: onClick checks that the held
 * activity is non-null and calls finish on it, setting no result of its own.
 */
package app.coaching.book.contact.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final SessionContactDetailsActivity activity;

    public CloseClickListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        Pattern pattern = SessionContactDetailsActivity.pattern;
        // Fails with an exception if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
