/*
 * Activity context listener that calls inject on the held InjectableChatActivity as soon as a
 * context becomes available.
 */
package app.chat.adapter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableChatActivity activity;

    public ContextAvailableListener(InjectableChatActivity injectableChatActivity) {
        this.activity = injectableChatActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
