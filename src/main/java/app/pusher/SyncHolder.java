/*
 * Holds one PusherRepository reference and has no behaviour of its own.
 */
package app.pusher;

public final class SyncHolder {
  public final PusherRepository repository;

  public SyncHolder(PusherRepository repository) {
    this.repository = repository;
  }
}
