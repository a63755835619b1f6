/*
 * Channel event listener that, for each event, launches a HandleEventCoroutine with the event, its
 * owning PusherRepository and the forceRefresh flag, so handling runs off the calling thread and
 * is cancelled along with owner.job.
 */
package app.pusher;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SessionSyncListener implements SubscriptionEventListener {
  public final PusherRepository owner;
  /**
   * Passed unchanged into every coroutine this listener launches.
   */
  public final boolean forceRefresh;

  public SessionSyncListener(PusherRepository owner, boolean forceRefresh) {
    this.owner = owner;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final void onEvent(PusherEvent it) {
    // Each event gets its own HandleEventCoroutine, run in a context joining Dispatchers.IO with owner.job.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.owner.job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleEventCoroutine(it, this.owner, this.forceRefresh, null));
  }
}
