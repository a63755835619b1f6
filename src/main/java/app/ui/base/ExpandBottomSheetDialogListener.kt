/*
 * Makes a bottom-sheet dialog open fully expanded the moment it is shown, and stop it resting in
 * the collapsed state.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.View
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandBottomSheetDialogListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to anything other than a
        // BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
    }
}
