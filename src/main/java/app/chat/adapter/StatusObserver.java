/*
 * Shared LiveData observer that ignores every value. Attaching it keeps the observed LiveData
 * active without acting on its data.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

public final class StatusObserver implements Observer {
    public static final StatusObserver INSTANCE = new StatusObserver();

    @Override
    public final void onChanged(Object o) {
        int ignored = ChatActivity.noFlags;
    }
}
