package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;

/**
 * Single-method hook that receives a BelvoNiaProgressActivity instance.
 */
public interface ProgressActivityBinder {
    void attachProgressActivity(BelvoNiaProgressActivity progressActivity);
}
