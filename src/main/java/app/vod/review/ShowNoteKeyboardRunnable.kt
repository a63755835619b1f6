/*
 * Runnable that focuses the activity's note field, then asks the input method manager to show the
 * soft keyboard for it.
 */
package app.vod.review

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity

class ShowNoteKeyboardRunnable(private val activity: BelvoNiaAddNotesActivity) : Runnable {
    override fun run() {
        // Focus comes first because showSoftInput acts on the focused view. SHOW_IMPLICIT marks
        // the request as not explicitly made by the user.
        activity.binding.noteEt.requestFocus()
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
            activity.binding.noteEt,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}
