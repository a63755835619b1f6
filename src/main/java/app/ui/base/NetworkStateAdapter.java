/*
 * Paging load-state row shown alongside a PagingDataAdapter's list. Each holder created here
 * carries a RetryAction bound to this adapter. Binding attaches a RetryClickListener to the retry
 * button, so a tap reaches RetryAction, which calls retry() on the wrapped adapter. The visibility
 * of the progress animation, retry button and error text is recomputed on every bind from the
 * given LoadState.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NetworkStateItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import kotlin.text.StringsKt;

/**
 * Shows a progress bar only for LoadState.Loading states, and a retry button and message only
 * for LoadState.Error states.
 */
public final class NetworkStateAdapter<T> extends LoadStateAdapter {
    /**
     * The list adapter whose retry() runs when the retry button is tapped.
     */
    public final PagingDataAdapter<T, RecyclerView.ViewHolder> adapter;

    public NetworkStateAdapter(PagingDataAdapter<T, RecyclerView.ViewHolder> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        Intrinsics.checkNotNullParameter(actionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A new listener is attached on each bind, replacing any one left from a recycled use of
        // the holder.
        actionViewHolder.binding.retryButton.setOnClickListener(new RetryClickListener(actionViewHolder));
        LottieAnimationView lottieAnimationView = actionViewHolder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.progressBar");
        int i = 8;
        // 0 is View.VISIBLE and 8 is View.GONE; each view is set to one or the other on every
        // bind.
        lottieAnimationView.setVisibility(loadState instanceof LoadState.Loading ? 0 : 8);
        Button button = actionViewHolder.binding.retryButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.retryButton");
        button.setVisibility(loadState instanceof LoadState.Error ? 0 : 8);
        TextView textView = actionViewHolder.binding.errorMsg;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.errorMsg");
        // Example: LoadState.Error wrapping an IOException with message "timeout" yields "timeout"
        // and shows the text. LoadState.NotLoading yields null.
        LoadState.Error error = (LoadState.Error) (!(loadState instanceof LoadState.Error) ? null : loadState);
        Throwable th = error != null ? error.getError() : null;
        String message = th != null ? th.getMessage() : null;
        // Hidden when the state is not LoadState.Error, when it has no throwable or message, or when
        // StringsKt.isBlank(message) is true.
        textView.setVisibility(!(message == null || StringsKt.isBlank(message)) ? 0 : i);
        TextView textView2 = actionViewHolder.binding.errorMsg;
        LoadState.Error error2 = (LoadState.Error) (loadState instanceof LoadState.Error ? loadState : null);
        Throwable th2 = error2 != null ? error2.getError() : null;
        // The text is set even when the view is hidden, so a later error never shows a stale
        // message.
        textView2.setText(th2 != null ? th2.getMessage() : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        // loadState is not used to pick a layout; every holder uses network_state_item.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        RetryAction retryAction = new RetryAction(this);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(retryAction, "retryCallback");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.network_state_item, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view. For
        // example, a missing progress_bar throws with that resource name.
        int i = R.id.error_msg;
        TextView textView = (TextView) inflate.findViewById(R.id.error_msg);
        if (textView != null) {
            i = R.id.progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.retry_button;
                Button button = (Button) inflate.findViewById(R.id.retry_button);
                if (button != null) {
                    NetworkStateItemBinding networkStateItemBinding = new NetworkStateItemBinding((LinearLayout) inflate, textView, lottieAnimationView, button);
                    Intrinsics.checkNotNullExpressionValue(networkStateItemBinding, "inflate(layoutInflater, parent, false)");
                    return new ActionViewHolder(networkStateItemBinding, retryAction);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
