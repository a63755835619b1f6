package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.a.f2;

/**
 * Retry callback given to each load-state holder. It calls a() on the adapter's receiver and does
 * nothing when that receiver is null.
 */
public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ NetworkStateAdapter owner;

    public RetryAction(NetworkStateAdapter networkStateAdapter) {
        super(0);
        this.owner = networkStateAdapter;
    }

    @Override
    public Unit invoke() {
        f2 receiver = this.owner.adapter.b_4.c.b_4;
        if (receiver != null) {
            receiver.a();
        }
        return Unit.INSTANCE;
    }
}
