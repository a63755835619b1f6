package app.coaching.book.contact.listeners;

import android.text.Editable;
import android.view.View;

import app.databinding.SessionContactsBinding;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;

/**
 * Refreshes the state, then shows or hides the contact error to match the current text.
 */
public final class ContactErrorVisibilityListener implements v.a.h.e.b_2 {
    public final SessionContactDetailsActivity activity;

    public ContactErrorVisibilityListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void a(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        y.u.c.j.e(activity, "this$0");
        SessionContactDetailsActivity sessionContactDetailsActivity = activity;
        // updateState runs before the error check, so it sees the new text whatever the check
        // decides.
        sessionContactDetailsActivity.updateState();
        SessionContactsBinding sessionContactsBinding = sessionContactDetailsActivity.binding;
        if (sessionContactsBinding != null) {
            View errorTextView = sessionContactsBinding.contactView.getErrorTextView();
            Pattern contactPattern = SessionContactDetailsActivity.pattern;
            SessionContactsBinding sessionContactsBinding2 = sessionContactDetailsActivity.binding;
            if (sessionContactsBinding2 != null) {
                Editable text = sessionContactsBinding2.contactView.getEditTextView().getText();
                CharSequence trimmed;
                // Null text is matched as "", so an empty field shows the error.
                if (text == null || (trimmed = y.a0.f.N(text)) == null) {
                    trimmed = "";
                }
                // VISIBLE when the text does not match the pattern, GONE when it does.
                errorTextView.setVisibility(!contactPattern.matcher(trimmed).matches() ? 0 : 8);
                return;
            }
            y.u.c.j.l("binding");
            throw null;
        }
        y.u.c.j.l("binding");
        throw null;
    }
}
