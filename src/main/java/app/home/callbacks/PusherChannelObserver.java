/*
 * Subscribes the view model's Pusher service to the user's private broadcast channel. The channel
 * name is read from a PusherUserResult carried by each emitted Resource.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;

public final class PusherChannelObserver implements Observer {
    public final HomeActivity activity;

    public PusherChannelObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // A null Resource, or one without data, subscribes to nothing.
        if (resource != null) {
            Object data = resource.data;
            if (data != null) {
                HomeViewModel model = activity.getViewModel();
                String channelName = ((PusherUserResult) data).getPusherUser().getBroadcastChannel();
                // Runs once for each emission that carries data, so repeated results trigger
                // repeated subscriptions.
                model.pusherService.subscribeToPrivateChannel(channelName);
            }
        }
    }
}
