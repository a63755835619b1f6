package app.core;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

/**
 * The injection of BelvoNiaAddNotesActivity (app.vod.review.AddNotesActivityBinder.bindActivity). The component joins it by adding AddNotesActivityBinder to the interfaces of
 * ActivityComponentImpl with
 * {@code public void bindActivity(BelvoNiaAddNotesActivity x) { BelvoNiaAddNotesInjection.inject(this.singletonC, x); }}
 */
public final class BelvoNiaAddNotesInjection {
    private BelvoNiaAddNotesInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaAddNotesActivity belvoNiaAddNotesActivity) {
        belvoNiaAddNotesActivity.accountDao = s.accountDao();
    }
}
