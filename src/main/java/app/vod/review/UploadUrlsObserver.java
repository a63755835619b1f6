/*
 * Starts the video upload once upload URLs arrive for the upload screen. It needs the videoPath
 * stored earlier by UploadActivityResultListener. It records the asset URL for
 * UploadRequestObserver to use on success, switches the detail panel to its uploading layout, and
 * shows the file's name and size. A file over 1000 MB stops here with a too-large message.
 * Otherwise a binary PUT request to the upload URL starts, tied to the activity's lifecycle, with
 * UploadRequestObserver receiving its callbacks.
 */
package app.vod.review;

import android.view.View;

import app.databinding.DetailPanelBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.belvonia.UploadUrls;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

import java.io.File;

import net.gotev.uploadservice.protocols.binary.BinaryUploadRequest;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class UploadUrlsObserver implements Observer {

    public final BelvoNiaUploadActivity activity;

    public UploadUrlsObserver(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        // uploadUrls is used without a null check, so each observed value must be non-null.
        UploadUrls uploadUrls = (UploadUrls) obj;
        int i = BelvoNiaUploadActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaUploadActivity, "this$0");
        String str = belvoNiaUploadActivity.videoPath;
        // Without a stored path nothing changes: no asset URL is recorded and the panel is left
        // alone.
        if (str == null) {
            return;
        }
        // assetUrl is written before the size check, so it stays set even when the file is later
        // rejected as too large.
        belvoNiaUploadActivity.assetUrl = uploadUrls.getAssetUrl();
        String str2 = uploadUrls.getUploadUrl();
        DetailPanelBinding detailPanelBinding = belvoNiaUploadActivity.binding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = detailPanelBinding.textView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.errorTxt");
        // Visibility codes: 8 is GONE, 4 is INVISIBLE and 0 is VISIBLE. The footer button keeps
        // its space but is hidden, and any old error text is removed.
        view.setVisibility(8);
        DetailPanelBinding detailPanelBinding2 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailPanelBinding2.footerButton.setVisibility(4);
        DetailPanelBinding detailPanelBinding3 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = detailPanelBinding3.textView5;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.percentTxt");
        view2.setVisibility(0);
        DetailPanelBinding detailPanelBinding4 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = detailPanelBinding4.cardView;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.uploadingView");
        view3.setVisibility(0);
        DetailPanelBinding detailPanelBinding5 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view4 = detailPanelBinding5.textView5;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.percentTxt");
        view4.setVisibility(0);
        DetailPanelBinding detailPanelBinding6 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label starts at 0% until UploadRequestObserver reports progress.
        detailPanelBinding6.textView5.setText("0%");
        DetailPanelBinding detailPanelBinding7 = belvoNiaUploadActivity.binding;
        if (detailPanelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view7 = detailPanelBinding7.primaryButton;
        Intrinsics.checkNotNullExpressionValue(view7, "binding.cancelBtn");
        // UploadRequestObserver.onError shows its retry message only while this button is visible.
        view7.setVisibility(0);
        try {
            File file = new File(str);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            // The name is the last segment of the path, so /x/clip.mp4 gives clip.mp4. It is
            // packed into VodVideoInfo on success.
            belvoNiaUploadActivity.fileName = name;
            DetailPanelBinding detailPanelBinding8 = belvoNiaUploadActivity.binding;
            if (detailPanelBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailPanelBinding8.textView2.setText(name);
            DetailPanelBinding detailPanelBinding9 = belvoNiaUploadActivity.binding;
            if (detailPanelBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = detailPanelBinding9.textView2;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.fileNameTxt");
            view5.setVisibility(0);
            // File size in megabytes
            belvoNiaUploadActivity.fileSizeMb = file.length() / 1048576;
            DetailPanelBinding detailPanelBinding10 = belvoNiaUploadActivity.binding;
            if (detailPanelBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // fileSizeMb is a whole number of megabytes from integer division. For example,
            // 1572864 bytes gives 1, shown as 1mb, and anything under 1048576 bytes gives 0.
            detailPanelBinding10.textView3.setText(belvoNiaUploadActivity.fileSizeMb + "mb");
            DetailPanelBinding detailPanelBinding11 = belvoNiaUploadActivity.binding;
            if (detailPanelBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = detailPanelBinding11.textView3;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.fileSizeTxt");
            // A size of 0 hides the size text. That happens for a file under 1 MB, or for a
            // missing file, since File.length() returns 0 then.
            view6.setVisibility(belvoNiaUploadActivity.fileSizeMb == 0 ? 8 : 0);
            // The limit is strict: 1000 MB still uploads, while 1001 MB is rejected.
            int i2 = belvoNiaUploadActivity.fileSizeMb > 1000 ? 1 : 0;
            if (i2 != 0) {
                DetailPanelBinding detailPanelBinding12 = belvoNiaUploadActivity.binding;
                if (detailPanelBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailPanelBinding12.textView.setVisibility(0);
                detailPanelBinding12.textView.setText(
                        belvoNiaUploadActivity.getString(R.string.vod_review_file_too_large));
                // Returning here skips the request, while the uploading card, the percent label
                // and the primary button set above stay visible.
                return;
            }
        } catch (Exception unused) {
        }
        // The request is reached whether or not the try block threw; an exception there only skips
        // showing the name and size. The raw file at the stored path goes by PUT to the upload
        // URL, with the activity as both context and lifecycle owner.
        new BinaryUploadRequest(belvoNiaUploadActivity, str2)
                .setMethod("PUT")
                .setFileToUpload(str)
                .subscribe(belvoNiaUploadActivity, belvoNiaUploadActivity, new UploadRequestObserver(belvoNiaUploadActivity));
    }

}
