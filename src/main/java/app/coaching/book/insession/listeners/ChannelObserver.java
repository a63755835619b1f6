/*
 * Subscribes to the user's private Pusher broadcast channel once the user lookup arrives. Each
 * non-null Resource whose data is a PusherUserResult yields a channel name, and that name is
 * passed to the view model's pusherOnline subscription.
 */
package app.coaching.book.insession.listeners;

import androidx.lifecycle.Observer;

import app.network.Resource;

import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelObserver implements Observer {
    public final InSessionActivity activity;

    public ChannelObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int i = InSessionActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null resource or null data is skipped, so nothing is subscribed until data arrives.
        if (resource != null) {
            InSessionActivity inSessionActivity = activity;
            PusherUserResult pusherUserResult = (PusherUserResult) resource.data;
            if (pusherUserResult != null) {
                InSessionViewModel viewModel = inSessionActivity.getViewModel();
                String str = pusherUserResult.getPusherUser().getBroadcastChannel();
                // Throws if there is no view model or the broadcast channel name is null.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "channelName");
                viewModel.pusherOnline.subscribeToPrivateChannel(str);
            }
        }
    }
}
