/*
 * Click listener that passes a booked session's bookingId to the ChatActionListener's
 * onSessionClicked.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.networking.response.scheduling.SessionBooked;

public final class SessionBookedClickListener implements View.OnClickListener {
    public final SessionBooked sessionBooked;
    public final ChatAdapter.ChatActionListener listener;

    public SessionBookedClickListener(SessionBooked sessionBooked, ChatAdapter.ChatActionListener chatActionListener) {
        this.sessionBooked = sessionBooked;
        this.listener = chatActionListener;
    }

    @Override
    public final void onClick(View view) {
        Number l;
        SessionBooked sessionBooked = this.sessionBooked;
        ChatAdapter.ChatActionListener chatActionListener = this.listener;
        // The id is read at click time and converted with longValue. A null booking, null
        // bookingId or null listener makes the click do nothing.
        if (sessionBooked != null && (l = sessionBooked.bookingId) != null && chatActionListener != null) {
            chatActionListener.onSessionClicked(l.longValue());
        }
    }
}
