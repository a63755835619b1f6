/*
 * Single-method contract that ReportCardInjectingActivity casts its component to, then calls to
 * inject a ReportCardActivity.
 */
package app.reportcard.listeners2;

import com.prireren.proguides.ui.reportcard.ReportCardActivity;

public interface ReportCardActivityComponent {
  void injectInto(ReportCardActivity activity);
}
