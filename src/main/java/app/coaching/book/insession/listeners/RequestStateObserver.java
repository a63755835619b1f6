/*
 * Reacts to the request resource by notifying the activity only on success; every other status is
 * ignored.
 */
package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import app.network.Resource;
import app.network.Status;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

public final class RequestStateObserver implements Observer {
    public final InSessionActivity activity;

    public RequestStateObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InSessionActivity inSessionActivity = this.activity;
        Resource resource = (Resource) obj;
        // Each successful emission calls onRequestSuccess again, so repeated successes repeat the
        // callback.
        if (resource.status == Status.SUCCESS) {
            inSessionActivity.onRequestSuccess();
        }
    }
}
