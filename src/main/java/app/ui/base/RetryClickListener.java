/*
 * Retry-button click handler. It invokes the holder's retryCallback, which for holders made by
 * NetworkStateAdapter is a RetryAction that calls retry() on the paged adapter.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final /* synthetic */ ActionViewHolder owner;

    @Override
    public final void onClick(View view) {
        ActionViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.retryCallback.invoke();
    }

    public RetryClickListener(ActionViewHolder actionViewHolder) {
        this.owner = actionViewHolder;
    }
}
