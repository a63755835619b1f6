package app.core;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

/**
 * The injection of BelvoNiaUploadActivity (app.vod.review.UploadActivityBinder.attachUploadActivity). The component
 * joins it by adding UploadActivityBinder to the interfaces of
 * ActivityComponentImpl with
 * {@code public void attachUploadActivity(BelvoNiaUploadActivity x) { BelvoNiaUploadInjection.inject(this.singletonC, x); }}
 */
public final class BelvoNiaUploadInjection {
    private BelvoNiaUploadInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaUploadActivity belvoNiaUploadActivity) {
        belvoNiaUploadActivity.accountDao = s.accountDao();
    }
}
