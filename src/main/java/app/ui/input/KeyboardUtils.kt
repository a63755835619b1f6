/*
 * Hides the soft keyboard for a whole activity, through its decor view, or for a chosen view's
 * window; Java callers use these as static KeyboardUtils methods.
 */
@file:JvmName("KeyboardUtils")

package app.ui.input

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(activity: Activity) {
    hideSoftInput(activity, activity.window.decorView)
}

fun hideSoftInput(context: Context, target: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 puts no condition on the hide.
    imm.hideSoftInputFromWindow(target.windowToken, 0)
}
