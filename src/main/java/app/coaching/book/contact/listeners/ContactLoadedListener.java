package app.coaching.book.contact.listeners;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.regex.Pattern;

/**
 * Listens for contact text changes. The text itself is never read; every change only makes the
 * activity recompute its state.
 */
public final class ContactLoadedListener implements v.a.h.e.b_2 {
    public final SessionContactDetailsActivity activity;

    public ContactLoadedListener(SessionContactDetailsActivity sessionContactDetailsActivity) {
        this.activity = sessionContactDetailsActivity;
    }

    @Override
    public final void a(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        y.u.c.j.e(activity, "this$0");
        activity.updateState();
    }
}
