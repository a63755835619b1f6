/*
 * When the filters sheet is shown, it finds the sheet container and stretches it to the full
 * parent height. It also opens the sheet fully, skips the collapsed state, turns off
 * fit-to-contents and sets a 60dp peek height. The fragment is used only for its context, so it
 * must be attached when the dialog shows.
 */
package app.coaching.listeners

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CoachingSheetListener(private val fragment: CoachingFiltersDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {

        (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let {
                    // Writing the params back through the setter makes the view lay out again with
                    // the new height.
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams

                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isFitToContents = false

                        // 60dp converted to pixels
                        val displayMetrics = fragment.requireContext().resources.displayMetrics
                        // densityDpi / 160 is the dp-to-pixel scale. For example, at 480 dpi the
                        // scale is 3, giving 180 pixels; toInt drops any fraction.
                        val screenHeight: Float = (displayMetrics.densityDpi / 160f) * 60f
                        peekHeight = (screenHeight).toInt()
                    }
                }
    }
}
