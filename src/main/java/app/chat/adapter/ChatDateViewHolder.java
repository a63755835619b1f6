/*
 * RecyclerView view holder that decides whether a message shows a date header. It formats both
 * messages' created_at values to a day and compares them.
 */
package app.chat.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.networking.websocket.Chat;

import app.prefs.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public class ChatDateViewHolder extends RecyclerView.ViewHolder {
    public ChatDateViewHolder(View itemView) {
        super(itemView);
    }

    // Shows the date header only when both messages have dates and they differ
    public final void bindDateHeader(Chat previousMessage, Chat chat, View containerView, AppCompatTextView dateTextView) {
        // str holds the current message's formatted date and starts empty, so a message whose
        // created_at is "" produces no header.
        String str = "";
        String previousDate;
        // Both timestamps are reformatted from "yyyy-MM-dd HH:mm:ss" to "MMM dd", so only the day
        // matters. For example, 10:00 and 18:30 on the same date give equal strings and no header.
        if (!Intrinsics.areEqual(previousMessage.getCreated_at(), "")) {
            String createdAt = previousMessage.getCreated_at();
            previousDate = TimeFormatter.INSTANCE.formatDate(createdAt == null ? "" : createdAt, "MMM dd", "yyyy-MM-dd HH:mm:ss");
        } else {
            previousDate = str;
        }
        if (!Intrinsics.areEqual(chat.getCreated_at(), "")) {
            String createdAt = chat.getCreated_at();
            str = TimeFormatter.INSTANCE.formatDate(createdAt == null ? "" : createdAt, "MMM dd", "yyyy-MM-dd HH:mm:ss");
        }
        // 0 and 8 are View.VISIBLE and View.GONE. For example, a previous "Mar 03" and a current
        // "Mar 04" show the header, and an empty date on either side hides it.
        containerView.setVisibility(!Intrinsics.areEqual(previousDate, "") && !Intrinsics.areEqual(str, "") && !Intrinsics.areEqual(previousDate, str) ? 0 : 8);
        // The text is set even when the container is hidden, so a recycled view never keeps an
        // older date.
        dateTextView.setText(str);
    }

    /**
     * Same as bindDateHeader; the message holders are bound under this name.
     */
    public final void bind(Chat previousMessage, Chat chat, View containerView, AppCompatTextView dateTextView) {
        bindDateHeader(previousMessage, chat, containerView, dateTextView);
    }
}
