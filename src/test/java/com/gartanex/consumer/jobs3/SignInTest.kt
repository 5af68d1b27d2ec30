/*
 * Walks sign-in from onboarding: signInFromOnboarding taps skip and builds the sign-in screen from
 * the intent that fired, then each test enters a number and taps done. When trigger-otp succeeds,
 * the OTP field appears and the OTP is verified; the test then checks the next screen and the
 * stored user. When trigger-otp fails, the number screen stays, a toast shows and the progress bar
 * is hidden. BackEnd supplies the replies and records the requests.
 */
package com.gartanex.consumer.jobs3

import android.view.View
import android.widget.EditText
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BaseSignInSignUpActivity
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.OnboardingSliderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.BackEnd
import testsupport.started
import testsupport.waitUntil

/** Sign-in: onboarding, the phone number, the OTP, and the verified user goes on to the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun skippingOnboardingThenNumberAndOtpSignsTheUserIn() {
        BackEnd.serve(
            "/profile/trigger-otp/" to """{"status":"success","verify_by_call_enabled":false,"verify_by_call_number":""}""",
            "/profile/verify-number/" to """{"status":"success","otp_verified":true,"uuid":"U7","mobile":9876543210,"is_existing_user":true,"onboard_variant":"old"}""")
        started()
        val signIn = signInFromOnboarding()
        signIn.findViewById<EditText>(R.id.mobile_no).setText("9876543210")
        signIn.findViewById<View>(R.id.button_done).performClick()
        // The OTP field appears once trigger-otp answers; the failure test expects it to stay
        // absent.
        waitUntil { signIn.findViewById<View>(R.id.otp_input) != null }
        assertEquals(listOf("/profile/trigger-otp/"), BackEnd.paths())
        // The number is sent as a form field in the request body.
        assertTrue(BackEnd.requests[0].body.readUtf8().contains("mobile=9876543210"))

        signIn.findViewById<EditText>(R.id.otp_input).setText("4321")
        signIn.findViewById<View>(R.id.verify_btn_new).performClick()
        // Robolectric's nextStartedActivity removes the intent it returns, so the first non-null
        // one is kept rather than polled again and lost.
        var next = shadowOf(signIn).nextStartedActivity
        waitUntil { next = next ?: shadowOf(signIn).nextStartedActivity; next != null }
        assertEquals("/profile/verify-number/", BackEnd.paths()[1])
        assertTrue(BackEnd.requests[1].body.readUtf8().contains("4321"))
        // An existing user (is_existing_user true) goes on to ConfigScreenActivity, and uuid "U7"
        // becomes the stored user's id.
        assertEquals(ConfigScreenActivity::class.java.name, next?.component?.className)
        assertEquals("U7", AppController.getInstance().getUser2()?.userId)
    }

    @Test
    fun aFailedOtpRequestKeepsTheNumberScreenHidesTheProgressAndShowsAnError() {
        // The reply "HTTP 500" is expected to end in the generic error toast.
        BackEnd.serve("/profile/trigger-otp/" to "HTTP 500")
        started()
        val signIn = signInFromOnboarding()
        signIn.findViewById<EditText>(R.id.mobile_no).setText("9876543210")
        signIn.findViewById<View>(R.id.button_done).performClick()
        // The toast marks the failure as handled.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(listOf("/profile/trigger-otp/"), BackEnd.paths())
        assertEquals(signIn.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(signIn.findViewById<View>(R.id.progressbar_login).isShown)
        assertTrue(signIn.findViewById<View>(R.id.mobile_no).isShown)
        assertNull(signIn.findViewById<View>(R.id.otp_input))
        // No screen was started after the failure.
        assertNull(shadowOf(signIn).nextStartedActivity)
    }

    /** Onboarding skipped: the sign-in screen the skip opens. */
    private fun signInFromOnboarding(): BaseSignInSignUpActivity {
        val onboarding = Robolectric.buildActivity(OnboardingSliderActivity::class.java).setup().get()
        onboarding.skipCTA.performClick()
        val toSignIn = shadowOf(onboarding).nextStartedActivity
        // Fails here if skip opens some other screen, before any sign-in step runs.
        assertEquals(BaseSignInSignUpActivity::class.java.name, toSignIn.component?.className)
        return Robolectric.buildActivity(BaseSignInSignUpActivity::class.java, toSignIn).setup().get()
    }
}
