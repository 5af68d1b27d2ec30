package com.gartanex.consumer.jobs3

import android.view.View
import android.widget.EditText
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BaseSignInSignUpActivity
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.OnboardingSliderActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Sign-in: onboarding, the phone number, the OTP, and the verified user goes on to the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun skippingOnboardingThenNumberAndOtpSignsTheUserIn() {
        started(server)
        val onboarding = Robolectric.buildActivity(OnboardingSliderActivity::class.java).setup().get()
        onboarding.skipCTA.performClick()
        val toSignIn = shadowOf(onboarding).nextStartedActivity
        assertEquals(BaseSignInSignUpActivity::class.java.name, toSignIn.component?.className)

        val signIn = Robolectric.buildActivity(BaseSignInSignUpActivity::class.java, toSignIn).setup().get()
        server.enqueue(MockResponse().setBody("""{"status":"success","verify_by_call_enabled":false,"verify_by_call_number":""}"""))
        signIn.findViewById<EditText>(R.id.mobile_no).setText("9876543210")
        signIn.findViewById<View>(R.id.button_done).performClick()
        val otpRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(otpRequest.body.readUtf8().contains("mobile=9876543210"))

        waitUntil { signIn.findViewById<View>(R.id.otp_input) != null }
        server.enqueue(MockResponse().setBody("""{"status":"success","otp_verified":true,"uuid":"U7","mobile":9876543210,"is_existing_user":true,"onboard_variant":"old"}"""))
        signIn.findViewById<EditText>(R.id.otp_input).setText("4321")
        signIn.findViewById<View>(R.id.verify_btn_new).performClick()
        val verify = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(verify.body.readUtf8().contains("4321"))

        var next = shadowOf(signIn).nextStartedActivity
        waitUntil { next = next ?: shadowOf(signIn).nextStartedActivity; next != null }
        assertEquals(ConfigScreenActivity::class.java.name, next?.component?.className)
        assertEquals("U7", AppController.getInstance().getUser2()?.userId)
    }
}
