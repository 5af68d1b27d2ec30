package com.gartanex.consumer.util.misc

import android.view.View
import android.widget.TextView

/**
 * [Runnable] is used to split texts which are too long to be displayed in one line. We make sure these long texts are broken into two lines.
 */
class SplitTextPreDraw(private val view: View, private val firstTextView: TextView, private val text: String, private val secondTextView: TextView) : Runnable {
    /**
     * Needs a laid-out firstTextView, because a width of zero leaves every word on the second
     * line.
     */
    override fun run() {
        val textViewWidth = firstTextView.width
        val textPaint = firstTextView.paint
        val words = text.split(" ")
        var prevString = ""
        var rest = text
        for (word in words) {
            // Words are joined with single spaces, so the substring below assumes text has no
            // repeated spaces.
            val temp = "$prevString $word".trim()
            val actualTextRect = textPaint.measureText(temp)
            val isWordListFinished = actualTextRect <= textViewWidth
            if (isWordListFinished) {
                prevString = temp
                // Example: for "Car Wash Deluxe" where two words fit, rest becomes "Deluxe".
                rest = text.substring(temp.length).trim()
            } else {
                break
            }
        }
        firstTextView.text = prevString
        // Second line is hidden when everything fits on the first.
        secondTextView.visibility = if (rest.isEmpty()) View.GONE else View.VISIBLE
        secondTextView.text = rest
    }
}
