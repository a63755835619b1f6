/*
 * Contract that the generated component is cast to, so inject can populate the activity.
 */
package app.coaching.book.contact.listeners;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

public interface ContactDetailsActivityInjector {
    void injectActivity(SessionContactDetailsActivity activity);
}
