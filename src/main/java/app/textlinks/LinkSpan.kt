/*
 * Draws a link's text and press highlight and passes clicks and long clicks to the link's
 * listeners with the link text. Colors left at 0 on the link are read from the theme's link
 * builder style, with index 0 for normal and 1 for pressed.
 */
package app.textlinks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import com.prireren.proguides.R

internal class LinkSpan(context: Context, link: Link) : PressableSpan() {

    private val link: Link
    private var textColor: Int = 0
    private var highlightedTextColor: Int = 0

    init {
        this.link = link

        textColor = if (link.textColor == 0) {
            resolveColor(context, 0)
        } else {
            link.textColor
        }

        if (link.highlightedTextColor == 0) {
            highlightedTextColor = resolveColor(context, 1)
            // A pressed color the theme does not set falls back to the normal color, so pressing
            // only changes the background.
            if (highlightedTextColor == Link.DEFAULT_COLOR) highlightedTextColor = textColor
        } else {
            highlightedTextColor = link.highlightedTextColor
        }
    }

    override fun onLongClick(widget: View) {

        if (link.text != null && link.longClickListener != null) {
            (link.longClickListener ?: throw NullPointerException()).onLongClick(link.text!!)
        }

        super.onLongClick(widget)

    }

    override fun onClick(widget: View) {

        if (link.text != null && link.clickListener != null) {
            (link.clickListener ?: throw NullPointerException()).onClick(link.text!!)
        }

        // Listeners run before the base click handling.
        super.onClick(widget)

    }

    @SuppressLint("ResourceAsColor")
    fun resolveColor(context: Context, i: Int): Int {
        var color = Link.DEFAULT_COLOR
        val attrs = intArrayOf(R.attr.linkBuilderStyle)
        val typedValue = TypedValue()
        // Looks up the theme's link builder style resource, then reads the color at index i from
        // it, giving DEFAULT_COLOR when unset.
        context.theme.resolveAttribute(attrs[0], typedValue, true)
        val resource = typedValue.resourceId
        val attributes = context.obtainStyledAttributes(resource, R.styleable.LinkBuilder)
        color = attributes.getColor(i, color)
        attributes.recycle()
        return color
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.isUnderlineText = link.underlined
        ds.isFakeBoldText = link.bold
        ds.color = if (isPressed) highlightedTextColor else textColor
        // The pressed background is the text color with its alpha scaled by highlightAlpha: alpha
        // 255 and highlightAlpha 0.15 give round(38.25) = 38.
        ds.bgColor =
                if (isPressed) Color.argb(
                        Math.round(link.highlightAlpha * Color.alpha(textColor)),
                        Color.red(textColor),
                        Color.green(textColor),
                        Color.blue(textColor)
                ) else Color.TRANSPARENT
        if (link.typeface != null) ds.typeface = link.typeface
    }


}
