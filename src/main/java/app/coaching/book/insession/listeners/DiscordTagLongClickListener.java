/*
 * Copies the profile header's data text to the clipboard on long press, labelled "discord tag",
 * through a new ClipboardHelper that is given the in-session activity.
 */
package app.coaching.book.insession.listeners;

import android.view.View;

import app.databinding.ProfileHeaderBinding;
import app.prefs.ClipboardHelper;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DiscordTagLongClickListener implements View.OnLongClickListener {
    public final InSessionActivity activity;

    public DiscordTagLongClickListener(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = InSessionActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ClipboardHelper clipboardHelper = new ClipboardHelper();
        ProfileHeaderBinding profileHeaderBinding = activity.binding;
        if (profileHeaderBinding != null) {
            clipboardHelper.copyText(activity, "discord tag", profileHeaderBinding.dataText.getData());
            // Returning false reports the long click as not consumed, so the view may still run
            // its other long-click handling.
            return false;
        }
        // Reached only when the binding was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
