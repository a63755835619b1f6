/*
 * Long-press handler copying the coach's in-game username from the holder's binding to the
 * clipboard, labelled "in game username".
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;

import app.prefs.ClipboardHelper;

public final class InGameUsernameCopyListener implements View.OnLongClickListener {
    public final /* synthetic */ CoachViewHolder holder;

    public InGameUsernameCopyListener(CoachViewHolder coachViewHolder) {
        this.holder = coachViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CoachViewHolder coachViewHolder = this.holder;
        ClipboardHelper clipboardHelper = new ClipboardHelper();
        Context context = coachViewHolder.itemView.getContext();
        clipboardHelper.copyText(context, "in game username", coachViewHolder.binding.inGameUsername.getData());
        // False marks the long click as not consumed, so a normal click may still follow when the
        // finger lifts.
        return false;
    }
}
