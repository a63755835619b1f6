/*
 * Long-press handler that copies the discord tag shown in a coach holder to the clipboard under
 * the label "discord tag".
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;

import app.prefs.ClipboardHelper;

public final class DiscordTagCopyListener implements View.OnLongClickListener {
    public final /* synthetic */ CoachViewHolder holder;

    public DiscordTagCopyListener(CoachViewHolder coachViewHolder) {
        this.holder = coachViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CoachViewHolder coachViewHolder = this.holder;
        ClipboardHelper clipboardHelper = new ClipboardHelper();
        Context context = coachViewHolder.itemView.getContext();
        clipboardHelper.copyText(context, "discord tag", coachViewHolder.binding.discordTag.getData());
        // Returning false leaves the long click unconsumed, so other handling of the touch still
        // runs.
        return false;
    }
}
