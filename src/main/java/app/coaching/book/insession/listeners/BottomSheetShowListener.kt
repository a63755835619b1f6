/*
 * When a BottomSheetDialog is shown, finds its sheet view and sets that view's behavior to
 * expanded, with skipCollapsed so it does not rest half-open. Any other dialog type fails the
 * cast, and a missing sheet view leaves the dialog unchanged.
 */
package app.coaching.book.insession.listeners

import android.content.DialogInterface
import android.view.View
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet =
            d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior =
                BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
