/*
 * Forces a dialog's bottom sheet to open fully expanded: configureDialog installs a show listener,
 * and when the dialog is shown that listener finds the design_bottom_sheet container in the dialog
 * window and sets its BottomSheetBehavior to STATE_EXPANDED.
 */
package com.teldaro.internal.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teldaro.R

object BottomSheetConfigurer {
    fun configureDialog(dialog: Dialog) {
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
    }

    class BottomSheetShowListener(
        private val dialog: Dialog,
    ) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            // If no view has this id, or it is not a FrameLayout, the as? cast gives null and the
            // sheet keeps its default state.
            val bottomSheet: FrameLayout? = dialog.window?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
