package app.core;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;

/**
 * The injection of BelvoNiaConfirmationActivity
 * (app.vod.review.ConfirmationActivityBinder.bindActivity). The component joins it by adding ConfirmationActivityBinder to the interfaces of ActivityComponentImpl with
 * {@code public void bindActivity(BelvoNiaConfirmationActivity x) { BelvoNiaConfirmationInjection.inject(this.singletonC, x); }}
 */
public final class BelvoNiaConfirmationInjection {
    private BelvoNiaConfirmationInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaConfirmationActivity belvoNiaConfirmationActivity) {
        belvoNiaConfirmationActivity.accountDao = s.accountDao();
        belvoNiaConfirmationActivity.belvoNiaManager = s.counter();
        belvoNiaConfirmationActivity.analyticsHelper = s.bookingAnalytics();
    }
}
