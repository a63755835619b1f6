package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingDataAdapter;

/**
 * Retry callback given to each load-state holder. It calls retry() on the paged adapter, which does
 * nothing when the adapter has no receiver yet.
 */
public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ NetworkStateAdapter owner;

    public RetryAction(NetworkStateAdapter networkStateAdapter) {
        super(0);
        this.owner = networkStateAdapter;
    }

    @Override
    public Unit invoke() {
        PagingDataAdapter receiver = this.owner.adapter;
        if (receiver != null) {
            receiver.retry();
        }
        return Unit.INSTANCE;
    }
}
