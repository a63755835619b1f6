/*
 * Renders the elapsed session time into the time view as the chat_session_time label, a space, and
 * minutes:seconds.
 */
package app.coaching.book.insession.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

import java.util.Arrays;

public final class ElapsedTimeObserver implements Observer {
    public final InSessionActivity activity;

    public ElapsedTimeObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InSessionActivity inSessionActivity = this.activity;
        Long l = (Long) obj;
        TextView timeElapsedTextView = inSessionActivity.binding.timeView.getTimeElapsedTextView();
        StringBuilder stringBuilder = new StringBuilder().append(inSessionActivity.getString(R.string.chat_session_time)).append(' ');
        long longValue = l.longValue();
        long j = (long) 1000;
        String str;
        // Elapsed milliseconds shown as minutes:seconds.
        try {
            // Milliseconds are truncated to whole seconds and made non-negative, e.g. 125400 ms
            // gives 125 s, shown as "02:05"; minutes are not capped, so 3725 s shows "62:05".
            long abs = Math.abs(longValue / j);
            Object[] objArr = new Object[2];
            long j2 = (long) 60;
            objArr[0] = Long.valueOf(abs / j2);
            objArr[1] = Long.valueOf(abs % j2);
            String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
            str = format;
        } catch (Exception unused) {
            // If formatting throws, only the label and the space are shown.
            str = "";
        }
        timeElapsedTextView.setText(stringBuilder.append(str).toString());
    }
}
