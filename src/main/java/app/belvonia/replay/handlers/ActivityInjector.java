/*
 * Contract for injecting dependencies into a BelvoNiaReplayCodeActivity instance.
 */
package app.belvonia.replay.handlers;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;

public interface ActivityInjector {
    void inject(BelvoNiaReplayCodeActivity activity);
}
