/*
 * This is a single shared, stateless listener. When a bottom sheet dialog shows, it opens the
 * sheet fully and skips the collapsed state, and it leaves the sheet's height unchanged.
 */
package app.coaching.scheduling

import android.content.DialogInterface
import android.view.View
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let { sheet: View ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
    }
}
