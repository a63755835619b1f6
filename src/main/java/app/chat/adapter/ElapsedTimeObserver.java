/*
 * Observer that writes an elapsed time, given in milliseconds, into the activity's elapsed view.
 * The text is the chat_session_time label, a space, then minutes and seconds.
 */
package app.chat.adapter;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import java.util.Arrays;

import app.databinding.ChatSearchBinding;

public final class ElapsedTimeObserver implements Observer {
    public final ChatActivity chatActivity;

    public ElapsedTimeObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onChanged(Object o) {
        String str;
        ChatActivity chatActivity = this.chatActivity;
        Long l = (Long) o;
        int ignored = ChatActivity.noFlags;
        ChatSearchBinding chatSearchBinding = chatActivity.binding;
        TextView timeElapsedTextView = chatSearchBinding.elapsedView.getTimeElapsedTextView();
        StringBuilder builder = new StringBuilder().append(chatActivity.getString(R.string.chat_session_time)).append(' ');
        long longValue = l.longValue();
        long millisPerSecond = 1000;
        // Formats the elapsed time as mm:ss
        try {
            // Integer division drops the leftover milliseconds, and abs shows negative times as
            // positive. For example, 125400 ms becomes 125 s, shown as "02:05".
            long abs = Math.abs(longValue / millisPerSecond);
            // Minutes are not capped at 59, so 3725 s shows as "62:05".
            str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(abs / 60), Long.valueOf(abs % 60)}, 2));
        } catch (Exception unused) {
            // If formatting fails, the label is shown with nothing after the space.
            str = "";
        }
        timeElapsedTextView.setText(builder.append(str).toString());
    }
}
