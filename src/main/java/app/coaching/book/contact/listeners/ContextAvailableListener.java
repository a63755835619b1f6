/*
 * Bridges the AndroidX context-available callback to host.inject, so injection happens once the
 * activity has a context rather than inside its constructor.
 */
package app.coaching.book.contact.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseContactDetailsActivity host;

    public ContextAvailableListener(BaseContactDetailsActivity host) {this.host = host;}

    @Override
    public void onContextAvailable(Context context) {
        host.inject();
    }
}
