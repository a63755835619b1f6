/*
 * Contract for the component that supplies dependencies to the connecting activity.
 */
package app.coaching.connect;

import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

public interface ConnectingInjector {
    void injectInto(SessionConnectingActivity activity);
}
