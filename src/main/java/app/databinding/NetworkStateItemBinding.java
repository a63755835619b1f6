/*
 * Keeps the three views of the paged-list footer as final fields, set once by the constructor from
 * views the caller has found.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The load-state footer of paged lists (network_state_item): error text, progress animation and
 * retry button.
 */
public final class NetworkStateItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView errorMsg;

    /**
     * Despite its name, progressBar is a LottieAnimationView, so it offers Lottie's methods, not
     * those of android.widget.ProgressBar.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final Button retryButton;

    public NetworkStateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
            @NonNull LottieAnimationView progressBar, @NonNull Button retryButton) {
        this.root = rootView;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }
}
