/*
 * Callback that receives a ReportCard on each of three events: loaded, updated or selected.
 */
package app.reportcard.listeners;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

public interface ReportCardListener {
    public void onReportCardLoaded(ReportCard reportCard);
    public void onReportCardUpdated(ReportCard reportCard);
    public void onReportCardSelected(ReportCard reportCard);
}
