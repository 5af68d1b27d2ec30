/*
 * Builds DUScratchCardActivity from a card passed as a JSON string extra and checks the texts it
 * shows. It then feeds scratch progress by hand, taps Next and checks the result handed back.
 */
package com.gartanex.consumer.jobs3

import android.content.Intent
import android.view.View
import com.gartanex.consumer.activity.DUScratchCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.signedIn

/** Scratch card: the card shows its texts; scratched far enough it shows the win, and Next closes asking for a refresh. */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    @Test
    fun aCardScratchedPastFortyPercentShowsTheWinAndNextAsksForARefresh() {
        signedIn()
        val card = """{"scratch_card_id":"SC9","title":"Scratch and win","sub_title":"Scratch the card","success_title":"Lucky you",
            "success_message":"A reward inside","message":"You won 100 coins","show_confetti":true,"scratch_image_url":""}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), DUScratchCardActivity::class.java).putExtra("SCRATCH_CARD_DATA", card)
        val screen = Robolectric.buildActivity(DUScratchCardActivity::class.java, intent).setup().get()
        assertEquals("Scratch and win", screen.messageTitle.text.toString())
        assertEquals("Scratch the card", screen.messageSubTitle.text.toString())

        // 39 and 40 bracket the reveal point. At 39 the close button stays. At 40 the subtitle
        // switches to the card's message, the confetti shows (show_confetti is true) and close
        // hides.
        screen.onScratchProgress(screen.scratchCardLayout, 39)
        assertEquals(View.VISIBLE, screen.closeCTA.visibility)
        screen.onScratchProgress(screen.scratchCardLayout, 40)
        assertEquals("You won 100 coins", screen.messageSubTitle.text.toString())
        assertEquals(View.VISIBLE, screen.scratchCardConfetti.visibility)
        assertEquals(View.GONE, screen.closeCTA.visibility)

        screen.nextCTA.performClick()
        assertTrue(screen.isFinishing)
        // Next finishes with result code 1230 and a refresh flag. getBooleanExtra defaults to
        // false, so a missing flag fails the check.
        assertEquals(1230, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("SCRATCH_CARD_REFRESH_SCREEN_KEY", false))
    }
}
