package app.core;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;

/**
 * The injection of BelvoNiaReplayCodeActivity (app.belvonia.replay.handlers.ActivityInjector.inject). The component
 * joins it by adding ActivityInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(BelvoNiaReplayCodeActivity x) { BelvoNiaReplayCodeInjection.inject(this.singletonC, x); }}
 */
public final class BelvoNiaReplayCodeInjection {
    private BelvoNiaReplayCodeInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        belvoNiaReplayCodeActivity.accountDao = s.accountDao();
    }
}
