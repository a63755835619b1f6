package app.chat.adapter;

/**
 * Refreshes the countdown text on every emission.
 */
public final class CountdownConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ ScheduledSessionViewHolder2 holder;

    public CountdownConsumer(ScheduledSessionViewHolder2 scheduledSessionViewHolder2) {
        this.holder = scheduledSessionViewHolder2;
    }

    @Override
    public final void accept(Object value) {
        ScheduledSessionViewHolder2 scheduledSessionViewHolder2 = this.holder;
        // The emitted value is unused; only the arrival of an emission matters.
        Long tick = (Long) value;
        scheduledSessionViewHolder2.updateCountdownText();
    }
}
