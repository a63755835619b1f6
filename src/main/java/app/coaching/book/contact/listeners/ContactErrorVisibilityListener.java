/*
 * Reacts to each new contact text from a text stream. It refreshes the activity state, then shows
 * the contact field's error label only when the trimmed field text fails
 * SessionContactDetailsActivity.pattern. SubmitClickListener uses the same trim-and-match rule to
 * gate saving.
 */
package app.coaching.book.contact.listeners;

import android.text.Editable;
import android.view.View;

import app.databinding.SessionContactsBinding;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.StringsKt;

public final class ContactErrorVisibilityListener implements Consumer {
    public final SessionContactDetailsActivity activity;

    public ContactErrorVisibilityListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SessionContactDetailsActivity sessionContactDetailsActivity = activity;
        sessionContactDetailsActivity.updateState();
        SessionContactsBinding sessionContactsBinding = sessionContactDetailsActivity.binding;
        if (sessionContactsBinding != null) {
            View errorTextView = sessionContactsBinding.contactView.getErrorTextView();
            Pattern contactPattern = SessionContactDetailsActivity.pattern;
            SessionContactsBinding sessionContactsBinding2 = sessionContactDetailsActivity.binding;
            if (sessionContactsBinding2 != null) {
                // Reads the text from the view rather than from the emitted value, so the check
                // uses what the field holds at this moment.
                Editable text = sessionContactsBinding2.contactView.getEditTextView().getText();
                CharSequence trimmed;
                // Null text becomes the empty string, so an empty field is matched as "" and shows
                // the error unless the pattern accepts empty input.
                if (text == null || (trimmed = StringsKt.trim(text)) == null) {
                    trimmed = "";
                }
                // 0 and 8 are View.VISIBLE and View.GONE, and GONE also frees the label's layout
                // space. Example: "  abc  " is trimmed to "abc" before matching.
                errorTextView.setVisibility(!contactPattern.matcher(trimmed).matches() ? 0 : 8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
