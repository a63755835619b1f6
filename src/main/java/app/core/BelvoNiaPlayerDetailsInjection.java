package app.core;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

/**
 * The injection of BelvoNiaPlayerDetailsActivity
 * (app.vod.review.PlayerDetailsBinder.attachPlayerDetails). The component joins it by adding PlayerDetailsBinder to the interfaces of ActivityComponentImpl with
 * {@code public void attachPlayerDetails(BelvoNiaPlayerDetailsActivity x) { BelvoNiaPlayerDetailsInjection.inject(this.singletonC, x); }}
 */
public final class BelvoNiaPlayerDetailsInjection {
    private BelvoNiaPlayerDetailsInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity) {
        belvoNiaPlayerDetailsActivity.accountDao = s.accountDao();
    }
}
