/*
 * Result callback for the upload screen that finishes it when the launched screen returns either
 * 128 or RESULT_OK (-1); a cancel or any other code leaves the screen open.
 */
package app.vod.review;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

public final class UploadResultListener implements ActivityResultCallback {
  public final BelvoNiaUploadActivity activity;

  @Override
  public final void onActivityResult(Object obj) {
    BelvoNiaUploadActivity activity = this.activity;
    ActivityResult result = (ActivityResult) obj;
    int resultCode = result.getResultCode();
    if (resultCode == 128) {
      activity.finish();
    } else if (resultCode == -1) {
      activity.finish();
    }
  }

  public UploadResultListener(BelvoNiaUploadActivity belvoNiaUploadActivity) {
    this.activity = belvoNiaUploadActivity;
  }
}
