package app.chat.adapter;

/**
 * Refreshes the holder's state on every emission.
 */
public final class ReconnectEventListener implements v.a.h.e.b_2 {
    public final /* synthetic */ ScheduledSessionViewHolder holder;

    public ReconnectEventListener(ScheduledSessionViewHolder scheduledSessionViewHolder) {
        this.holder = scheduledSessionViewHolder;
    }

    @Override
    public final void a(Object value) {
        ScheduledSessionViewHolder scheduledSessionViewHolder = this.holder;
        // The emitted value is not used; each emission only triggers updateState.
        Long tick = (Long) value;
        scheduledSessionViewHolder.updateState();
    }
}
