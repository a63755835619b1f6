package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;

/**
 * Entry point that receives a BelvoNiaConfirmationActivity to bind.
 */
public interface ConfirmationActivityBinder {
    void bindActivity(BelvoNiaConfirmationActivity belvoNiaConfirmationActivity);
}
