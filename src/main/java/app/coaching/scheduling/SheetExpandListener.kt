/*
 * When the time picker sheet is shown, it stretches the sheet container to full parent height. It
 * also opens the sheet fully, skips the collapsed state, turns off fit-to-contents and sets a
 * 120dp peek height. The TimePickerDialog supplies only the context, so it must be attached when
 * the dialog shows.
 */
package app.coaching.scheduling

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.prireren.proguides.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetExpandListener(private val fragment: TimePickerDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {

        (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let {
                    // Writing the params back through the setter makes the view lay out again at
                    // full height.
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams

                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isFitToContents = false

                        // 120dp converted to pixels
                        val displayMetrics = fragment.requireContext().resources.displayMetrics
                        // densityDpi / 160 is the dp-to-pixel scale. For example, at 320 dpi the
                        // scale is 2, giving 240 pixels; toInt truncates any fraction.
                        val screenHeight: Float = (displayMetrics.densityDpi / 160f) * 120f
                        peekHeight = (screenHeight).toInt()
                    }
                }
    }
}
