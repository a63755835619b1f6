/*
 * RxJava consumer that makes its session countdown holder recompute its check-in state on every
 * timer tick.
 */
package app.dashboard;

public final class ReloadObserver implements io.reactivex.rxjava3.functions.Consumer<Long> {
    public final SessionCountdownViewHolder owner;

    public ReloadObserver(SessionCountdownViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Long tick) {
        // The tick count is ignored; only the fact that a tick arrived matters.
        owner.updateCheckInState();
    }
}
