/*
 * Turns a list of links into clickable spans over a block of text and returns the styled text.
 * build() first expands each pattern link into one plain link per match, then widens link texts
 * with their prepended or appended words, then lays a LinkSpan over every occurrence of each link
 * text. Spans from earlier links are replaced by a later link only when they sit wholly inside its
 * match. In mode 2 the result is also set on the text view along with a shared touch movement
 * method. context and text must be set before build(), and textView too in mode 2.
 */
package app.textlinks

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import java.util.ArrayList
import java.util.regex.Pattern

class LinkBuilder(val mode: Int) {

    var context: Context? = null
    var text: CharSequence? = null
    var textView: TextView? = null

    val links: ArrayList<Link> = ArrayList()

    var spannable: SpannableString? = null

    fun build(): CharSequence? {
        // replace every pattern link by one link per match in the text
        var i = 0
        // size is fixed before the loop, so the links appended for matches land past it and are
        // not expanded again. For [A(pattern), B] with two matches of A, the list becomes [A, B,
        // A1, A2], then [B, A1, A2] with size 1, so only B is checked next.
        var size = links.size
        while (i < size) {
            if (links[i].pattern != null) {
                val link = links[i]

                val pattern = link.pattern!!
                val matcher = pattern.matcher(text ?: throw NullPointerException())
                while (matcher.find()) {
                    val l = Link(link)
                    l.setText(text!!.subSequence(matcher.start(), matcher.end()).toString())
                    links.add(l)
                }

                // Removing at i shifts the next link into slot i, which is why i is not advanced
                // here.
                links.removeAt(i)
                size--
            } else {
                i++
            }
        }

        // No links and no pattern matches means nothing is built; callers get null rather than the
        // plain text.
        if (links.size == 0) return null

        var ii = 0
        var sizei = links.size
        while (ii < sizei) {
            val link = links[ii]
            if (link.prependedText != null) {
                val text = link.prependedText + " " + link.text
                // Every occurrence of the link text is rewritten, so for text "see docs", link
                // "docs" and prependedText "the", the text becomes "see the docs" and the link
                // text "the docs".
                this.text = TextUtils.replace(this.text, arrayOf(link.text), arrayOf(text as CharSequence))
                links[ii].setText(text)
            }
            if (link.appendedText != null) {
                val text = link.text + " " + link.appendedText
                this.text = TextUtils.replace(this.text, arrayOf(link.text), arrayOf(text as CharSequence))
                links[ii].setText(text)
            }
            ii++
        }

        for (link in links) {
            // The spannable is made once, after all text rewrites, and is reused by every later
            // link and later build() call.
            if (spannable == null) spannable = SpannableString.valueOf(text)

            val spanString = spannable ?: throw NullPointerException()
            // The link text is quoted so that regex characters in it match literally.
            val pattern = Pattern.compile(Pattern.quote(link.text))
            val matcher = pattern.matcher(text ?: throw NullPointerException())
            while (matcher.find()) {
                // Despite its name, linkStart holds the end of the match: the start plus the link
                // text length.
                val linkStart = link.text?.length?.let { matcher.start().plus(it) } ?: -1
                if (matcher.start() >= 0 && link.text != null) {
                    val spans = spanString.getSpans(
                            matcher.start(), linkStart, LinkSpan::class.java
                    )
                    if (spans.isEmpty()) {
                        spanString.setSpan(LinkSpan(context ?: throw NullPointerException(), link), matcher.start(), linkStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // existing spans are replaced only while they lie completely inside this match
                        var completelyIncluded = true
                        for (style in spans) {
                            val start = spannable?.getSpanStart(style) ?: throw NullPointerException()
                            val end = (spannable!!).getSpanEnd(style)
                            // A span at [4,8) inside a match at [2,10) is dropped; one at [4,12)
                            // stops the loop and the match gets no span.
                            if (matcher.start() <= start && linkStart >= end) {
                                spanString.removeSpan(style)
                            } else {
                                completelyIncluded = false
                                break
                            }
                        }
                        if (completelyIncluded) {
                            spanString.setSpan(LinkSpan(context ?: throw NullPointerException(), link), matcher.start(), linkStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }

        // mode 2 also applies the result to the text view
        if (mode == 2) {
            (textView ?: throw NullPointerException()).text = spannable
            if (textView != null) {
                val movementMethod = textView!!.movementMethod
                // The shared instance is only installed when the view allows link clicks and does
                // not already use it.
                if (movementMethod == null || movementMethod !is LinkTouchMovementMethod) {
                    if (textView!!.linksClickable) {
                        if (LinkTouchMovementMethod.instance == null) LinkTouchMovementMethod.instance = LinkTouchMovementMethod()
                        textView!!.movementMethod = LinkTouchMovementMethod.instance ?: throw NullPointerException()
                    }
                }
            }
        }

        // Outside mode 2 the caller applies this result to a view itself.
        return spannable
    }
}
