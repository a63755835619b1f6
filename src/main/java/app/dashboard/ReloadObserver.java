package app.dashboard;

public final class ReloadObserver implements v.a.h.e.b_2 {
    public final SessionCountdownViewHolder owner;

    public ReloadObserver(SessionCountdownViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object tick) {
        // Each tick re-evaluates check-in state; the tick value itself is unused.
        owner.updateCheckInState();
    }
}
