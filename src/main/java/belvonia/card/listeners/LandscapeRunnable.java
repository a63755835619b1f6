/*
 * Runnable posted by AutoRotateListener; when it runs, it sets BelvoNiaCardActivity's requested
 * orientation to the value 2.
 */
package belvonia.card.listeners;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class LandscapeRunnable implements Runnable {
    public final BelvoNiaCardActivity activity;

    public LandscapeRunnable(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setRequestedOrientation(2);
    }
}
