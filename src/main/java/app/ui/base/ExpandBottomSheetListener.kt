/*
 * Opens a bottom-sheet dialog fully expanded when it is shown, and skips the collapsed state
 * afterwards.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.View
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as BottomSheetDialog
        // If the dialog has no view with the standard sheet id, onShow does nothing and the sheet
        // keeps its default state.
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
    }
}
