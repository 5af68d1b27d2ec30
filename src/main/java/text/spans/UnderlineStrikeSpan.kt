/*
 * A character span that switches underline and strikethrough on or off in the text paint,
 * following its constructor flags.
 */
package text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

class UnderlineStrikeSpan(
    private val underline: Boolean,
    private val strikeThrough: Boolean
) : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = underline
        tp.isStrikeThruText = strikeThrough
    }
}
