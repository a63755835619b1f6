/*
 * Reacts to failed network states on the chat screen: a failure with code "403" shows the unlock
 * dialog unless it is already added, and any other failure shows the generic error.
 */
package app.chat.adapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import app.model2.LoadState;
import app.model2.NetworkState;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockDialogObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;

    public UnlockDialogObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        NetworkState networkState = (NetworkState) value;
        int noFlags = ChatActivity.noFlags;
        // Non-failed states, including loading and success, are ignored here.
        if (networkState.status == LoadState.FAILED) {
            // A 403 means the chat is locked, so offer the unlock dialog.
            if (Intrinsics.areEqual(networkState.code, "403")) {
                // The dialog fragment must be assigned on the activity beforehand, or this throws.
                Fragment fragment = chatActivity.unlockDialogFragment;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("unlockDialogFragment");
                    throw null;
                } else if (!fragment.isAdded()) {
                    DialogFragment dialogFragment = chatActivity.unlockDialogFragment;
                    if (dialogFragment != null) {
                        // showNow commits synchronously, so isAdded is already true when the next
                        // state arrives.
                        dialogFragment.showNow(chatActivity.getSupportFragmentManager(), "fragment_unlock");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("unlockDialogFragment");
                        throw null;
                    }
                }
            } else {
                chatActivity.showError();
            }
        }
    }
}
