@file:JvmName("TextViewExtensions")

package app.extensions

import android.widget.TextView

/**
 * Kotlin callers import underlineText as an extension (app.extensions.underlineText); the work is
 * AppExtensionsKt.underlineText's, which Java callers call directly.
 */
fun TextView.underlineText() = AppExtensionsKt.underlineText(this)
