package app.core;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

/**
 * The injection of ReportCardActivity
 * (app.reportcard.listeners2.ReportCardActivityComponent.injectInto). The component joins it by adding ReportCardActivityComponent to the interfaces of ActivityComponentImpl
 * with
 * {@code public void injectInto(ReportCardActivity x) { ReportCardInjection.inject(this.singletonC, x); }}
 */
public final class ReportCardInjection {
    private ReportCardInjection() {
    }

    public static void inject(SingletonComponentImpl s, ReportCardActivity reportCardActivity) {
        reportCardActivity.accountDao = s.accountDao();
    }
}
