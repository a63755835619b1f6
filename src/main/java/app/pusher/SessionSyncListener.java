package app.pusher;

import b.o.a.d.g;

import z.a.r0;

public final class SessionSyncListener implements g {
  public final PusherRepository owner;
  public final boolean forceRefresh;

  public SessionSyncListener(PusherRepository owner, boolean forceRefresh) {
    this.owner = owner;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final void b(b.o.a.d.e it) {
    // Each event gets its own HandleEventCoroutine, run in a context joining r0.c with owner.job.
    x.i.a.C0(x.i.a.c(r0.c.plus(this.owner.job)), null, null, new HandleEventCoroutine(it, this.owner, this.forceRefresh, null), 3, null);
  }
}
