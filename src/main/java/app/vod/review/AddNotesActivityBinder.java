package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

/**
 * Entry point that receives a BelvoNiaAddNotesActivity to bind.
 */
public interface AddNotesActivityBinder {
    void bindActivity(BelvoNiaAddNotesActivity belvoNiaAddNotesActivity);
}
