package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

/**
 * Single-method hook that receives a BelvoNiaPlayerDetailsActivity instance.
 */
public interface PlayerDetailsBinder {
    void attachPlayerDetails(BelvoNiaPlayerDetailsActivity playerDetails);
}
