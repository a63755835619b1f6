/*
 * Rx consumer that refreshes the checking-in holder's countdown text on each emitted tick; the
 * tick value itself is not read.
 */
package app.chat.adapter;

public final class CountdownConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ SessionCheckingInViewHolder holder;

    public CountdownConsumer(SessionCheckingInViewHolder checkingInHolder) {
        this.holder = checkingInHolder;
    }

    @Override
    public final void accept(Object value) {
        Long tick = (Long) value;
        this.holder.updateCountdownText();
    }
}
