/*
 * Fills the contact form from saved contact details whenever the observed value changes. A
 * non-null SessionContactDetail is written into the four form views and into the activity's
 * platform and region fields. updateState runs on every change, a null value included. The binding
 * must be assigned before the first emission, or each access throws.
 */
package app.coaching.book.contact.listeners;

import androidx.lifecycle.Observer;

import app.databinding.SessionContactsBinding;
import app.model.SessionContactDetail;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsObserver implements Observer {
    public final SessionContactDetailsActivity activity;

    public ContactDetailsObserver(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SessionContactDetail sessionContactDetail = (SessionContactDetail) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission leaves the views and fields untouched but still reaches updateState
        // below.
        if (sessionContactDetail != null) {
            SessionContactsBinding sessionContactsBinding = activity.binding;
            if (sessionContactsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Username and tag go into editable text fields, while region and platform go into
            // select views that only display the current choice.
            sessionContactsBinding.firstContactView.getEditTextView().setText(sessionContactDetail.inGameUserName);
            SessionContactsBinding sessionContactsBinding2 = activity.binding;
            if (sessionContactsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sessionContactsBinding2.contactView.getEditTextView().setText(sessionContactDetail.discordTag);
            SessionContactsBinding sessionContactsBinding3 = activity.binding;
            if (sessionContactsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sessionContactsBinding3.thirdContactView.getSelectTextView().setText(sessionContactDetail.region);
            SessionContactsBinding sessionContactsBinding4 = activity.binding;
            if (sessionContactsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sessionContactsBinding4.secondContactView.getSelectTextView().setText(sessionContactDetail.platform);
            // Copied into the activity because SubmitClickListener reads platform and region from
            // these fields, not from the select views. Without this a loaded record would still
            // fail the submit check.
            activity.platform = sessionContactDetail.platform;
            activity.region = sessionContactDetail.region;
        }
        // Runs last, after the views and fields already hold the loaded values.
        activity.updateState();
    }
}
