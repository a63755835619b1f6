/*
 * Rx consumer that asks a scheduled session holder to recompute its state on every emitted value,
 * ignoring the value itself.
 */
package app.chat.adapter;

public final class ReconnectEventListener implements io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ ScheduledSessionViewHolder holder;

    public ReconnectEventListener(ScheduledSessionViewHolder scheduledSessionViewHolder) {
        this.holder = scheduledSessionViewHolder;
    }

    @Override
    public final void accept(Object value) {
        ScheduledSessionViewHolder scheduledSessionViewHolder = this.holder;
        // The tick is cast but not read; only the timing of emissions matters.
        Long tick = (Long) value;
        scheduledSessionViewHolder.updateState();
    }
}
