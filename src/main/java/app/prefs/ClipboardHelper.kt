/*
 * Copies text to the system clipboard, then confirms with a short toast and a 200 ms vibration.
 * Any exception is swallowed, so device problems never reach the caller. copyText calls vibrate
 * only after the clip is set and the toast is shown, so an earlier failure skips the vibration.
 */
package app.prefs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import com.prireren.proguides.R

class ClipboardHelper {
    fun copyText(context: Context, tag: String, text: String?) {
        try {
            val clipboardManager = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // A null text is stored as a single space rather than passed through.
            val clip = ClipData.newPlainText(tag, text ?: " ")

            clipboardManager.setPrimaryClip(clip)

            Toast.makeText(
                context,
                context.getString(R.string.common_copied), Toast.LENGTH_SHORT
            ).show()

            vibrate(context)
        } catch (_: Exception) {
            // ignore any issue on the device
        }
    }

    fun vibrate(context: Context) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            // API 26 and up use VibrationEffect, and older devices use the deprecated millisecond
            // overload. A missing vibrator service makes both branches do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(200)
            }
        } catch (_: Exception) {
            // ignore
        }
    }
}
