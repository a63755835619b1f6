/*
 * RxJava consumer that hides the player view's progress indicator each time a value arrives. The
 * emitted value itself is ignored.
 */
package belvonia.card.listeners;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class ProgressVisibilityObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final BelvoNiaCardActivity activity;

    public ProgressVisibilityObserver(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        activity.binding.playerView.setProgressVisible(false);
    }
}
