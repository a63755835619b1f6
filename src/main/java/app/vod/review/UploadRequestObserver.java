/*
 * Receives the upload-service callbacks for the video upload and mirrors them onto the upload
 * screen's detail panel. Progress callbacks write the percentage to the progress bar and its
 * label. An error swaps the uploading card and size text for a retry message, but only while the
 * primary button is visible. Success resets the upload views and, when an asset URL was stored,
 * opens the add-notes screen with a VodVideoInfo built from the activity's fields.
 */
package app.vod.review;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.DetailPanelBinding;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class UploadRequestObserver implements RequestObserverDelegate {

    public final BelvoNiaUploadActivity activity;

    public UploadRequestObserver(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadInfo, "uploadInfo");
    }

    @Override
    public void onCompletedWhileNotObserving() {
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Throwable th) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadInfo, "uploadInfo");
        Intrinsics.checkNotNullParameter(th, "exception");
        DetailPanelBinding detailPanelBinding = activity.binding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = detailPanelBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.cancelBtn");
        // 0 is View.VISIBLE. When the primary button is hidden, the error is not shown and the
        // panel stays as it was.
        if (view.getVisibility() == 0) {
            DetailPanelBinding detailPanelBinding2 = activity.binding;
            if (detailPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = detailPanelBinding2.cardView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.uploadingView");
            view2.setVisibility(8);
            DetailPanelBinding detailPanelBinding3 = activity.binding;
            if (detailPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = detailPanelBinding3.textView3;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.fileSizeTxt");
            view3.setVisibility(8);
            DetailPanelBinding detailPanelBinding4 = activity.binding;
            if (detailPanelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = detailPanelBinding4.textView;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.errorTxt");
            // The same textView also carries the too-large message set by UploadUrlsObserver, so
            // the retry string replaces whatever it held.
            view4.setVisibility(0);
            BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
            DetailPanelBinding detailPanelBinding5 = belvoNiaUploadActivity.binding;
            if (detailPanelBinding5 != null) {
                detailPanelBinding5.textView.setText(belvoNiaUploadActivity.getString(R.string.error_try_again));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadInfo, "uploadInfo");
        DetailPanelBinding detailPanelBinding = activity.binding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bar is set straight from the percentage, so a value of 42 sets progress 42 and the
        // label text 42%.
        detailPanelBinding.progressBar.setProgress(uploadInfo.getProgressPercent());
        DetailPanelBinding detailPanelBinding2 = activity.binding;
        if (detailPanelBinding2 != null) {
            detailPanelBinding2.textView5.setText(uploadInfo.getProgressPercent() + "%");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadInfo, "uploadInfo");
        Intrinsics.checkNotNullParameter(serverResponse, "serverResponse");
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        int i = BelvoNiaUploadActivity.initialValue;
        // The views are reset before the null check, so they are cleared even when no asset URL is
        // stored.
        belvoNiaUploadActivity.resetUploadViews();
        String str = belvoNiaUploadActivity.assetUrl;
        // assetUrl is written by UploadUrlsObserver from the fetched URLs; when it is null the
        // add-notes screen is not opened.
        if (str == null) {
            return;
        }
        Intent intent = new Intent(belvoNiaUploadActivity, BelvoNiaAddNotesActivity.class);
        String str2 = belvoNiaUploadActivity.fileName;
        Long l = belvoNiaUploadActivity.fileSizeMb;
        BookingQuery bookingQuery = belvoNiaUploadActivity.bookingQuery;
        if (bookingQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
            throw null;
        }
        // fileName and fileSizeMb are whatever UploadUrlsObserver stored before the upload
        // started. bookingQuery must be initialized, or this throws before the launch.
        VodVideoInfo vodVideoInfo = new VodVideoInfo(str, str2, l, 0L, null, bookingQuery);
        intent.putExtra("com.prireren.proguides.VIDEO_INFO", vodVideoInfo);
        // The add-notes result comes back through the activity's addNotesLauncher; null means no
        // launch options.
        belvoNiaUploadActivity.addNotesLauncher.launch(intent, null);
    }
}
