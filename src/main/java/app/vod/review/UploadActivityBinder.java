package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

/**
 * Single-method hook that receives a BelvoNiaUploadActivity instance.
 */
public interface UploadActivityBinder {
    void attachUploadActivity(BelvoNiaUploadActivity behavior);
}
