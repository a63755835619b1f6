/*
 * Links the upload screen's divider to its bottom sheet. While the sheet slides, the divider is
 * shown and its alpha follows the slide offset. Once the sheet settles in the collapsed state, the
 * divider is removed from the layout.
 */
package app.vod.review;

import android.view.View;

import app.databinding.DetailPanelBinding;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class UploadBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BelvoNiaUploadActivity activity;

    public UploadBottomSheetCallback(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        DetailPanelBinding detailPanelBinding = activity.binding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility is forced on with every slide event, because onStateChanged sets it to gone
        // after a collapse.
        detailPanelBinding.divider.setVisibility(0);
        DetailPanelBinding detailPanelBinding2 = activity.binding;
        if (detailPanelBinding2 != null) {
            // Alpha follows the offset directly, so an offset of 0.5, halfway between collapsed
            // and expanded, gives a half-transparent divider.
            detailPanelBinding2.divider.setAlpha(slideOffset);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 4 is the collapsed state
        if (newState == 4) {
            DetailPanelBinding detailPanelBinding = activity.binding;
            if (detailPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the divider takes no space until the next slide shows it again.
            detailPanelBinding.divider.setVisibility(8);
        }
    }
}
