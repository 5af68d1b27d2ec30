/*
 * Drives the payment hub, the wallet screen, the wallet-connect flow and fast pay against canned
 * replies. openHub registers the payment-config, wallet-balance and balance-check replies plus
 * each case's own. It then turns animation back on, sets a device id, and builds
 * DUPaymentBaseActivity with its screen extra. waitFrames steps the paused choreographer 16 ms at
 * a time until a condition holds. Screens that the hub starts are built from the intents it
 * started, in the order a user reaches them. The TabHost shadows let the platform's own tab code
 * run, and frames are paused before every case.
 */
package com.gartanex.consumer.jobs

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TabHost
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUPaymentBaseActivity
import com.gartanex.consumer.activity.DUWalletActivity
import com.gartanex.consumer.activity.FastPayActivity
import com.gartanex.consumer.activity.WalletOtpVerifyActivity
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowViewGroup
import java.time.Duration
import testsupport.BackEnd
import testsupport.signedIn

/** The wallet as the payment hub opens it (top-up from a preset), and fast pay's wallets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WalletTest.PlatformTabHost::class, WalletTest.PlatformTabSpec::class])
class WalletTest {
    /**
     * Robolectric's TabHost keeps the tabs in a list and adds no tab views, while the wallet styles
     * the tab views it adds; the platform's TabHost and TabSpec run here instead.
     */
    @Implements(TabHost::class)
    class PlatformTabHost : ShadowViewGroup()

    /**
     * With no shadow methods, Robolectric runs the platform's own TabSpec code.
     */
    @Implements(TabHost.TabSpec::class)
    class PlatformTabSpec

    /**
     * Two options, the first unlinked and the second linked. The connect cases rewrite the second
     * to unlinked, with two connect_message parts.
     */
    private val paymentConfig = """{"payment_options":[
        {"bg_color":"#FFFFFF","name":"DU Money","slug":"du_money","logo":"","isLinked":false,"offer_text":"","button_text":"","connect_message":[]},
        {"bg_color":"#FFFFFF","name":"Paytm","slug":"paytm","logo":"","isLinked":true,"offer_text":"","button_text":"","connect_message":[]}],
        "preferred_payment_options":[]}"""
    /**
     * A total of 250, made of 50 promotional and 200 non-promotional; the hub shows the total as
     * "₹ 250.0".
     */
    private val balance = """{"wallet_balance":"250","wallet_components":{"promotional":{"balance":50,"title":"Promo"},"non_promotional":{"balance":200,"title":"Lifetime"}}}"""

    /**
     * Frames come only as the clock steps, from the start of each case: a reply to the case before
     * can set one of its screens' loaders going during this case's first steps, and with free frames
     * such a loader runs for ever within one step of the looper.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The payment hub as LaunchBaseDrawerActivity opens it, its payment config loaded. */
    private fun openHub(vararg answers: Pair<String, String>): DUPaymentBaseActivity {
        // Each case's answers are passed after the shared ones; the connect cases repeat two of
        // these paths with their own replies.
        BackEnd.serve("/fp/payment-config/" to paymentConfig, "/wallet/balance/customer/v2/" to balance,
            "/fp/get-balance/" to """{"status":"success","balance":120.0,"linked":true}""", *answers)
        // BackEnd.serve turns animations off, but the hub's dot loaders (DilatingDotsProgressBar)
        // restart from their own end callback, which with no duration never returns. So here
        // animations run, and frames come only as waitFrames steps the clock (pauseFrames).
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
        // The device id that the wallet's clients send; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // The hub reads which screen it opens as from PAYMENT_SCREEN_INTENT; "more" is the only
        // extra given.
        val intent = Intent().putExtra("PAYMENT_SCREEN_INTENT", "more")
        return Robolectric.buildActivity(DUPaymentBaseActivity::class.java, intent).setup().get()
    }

    /** Steps the main looper a frame at a time until [done] holds or five seconds pass. */
    private fun waitFrames(done: () -> Boolean) {
        // A wall-clock deadline. Each pass advances the looper by 16 ms of fake time and sleeps 5
        // ms of real time, so five seconds allow at most about a thousand passes.
        val deadline = System.currentTimeMillis() + 5_000
        // runCatching counts a condition that throws as not yet done. An example is row() finding
        // no match before the list is bound.
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The short real sleep gives other threads time to post their results to the main
            // looper.
            Thread.sleep(5)
        }
    }

    /**
     * Returns the first laid-out child whose texts contain text. If none does it throws, and
     * waitFrames treats that as not yet.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in BackEnd.texts(it) }

    @Test
    fun topUpFromAPresetOpensTheCheckout() {
        // The signed-in config offers 100, 500 and 1000 as presets, so the wallet shows a "₹500"
        // row.
        signedIn(Gson().fromJson("""{"wallet_add_money_options":[100,500,1000]}""", AppConfigResponse::class.java))
        val hub = openHub(
            "/wallet/transaction/customer/v3/" to """{"status":"success","txns":[
                {"title":"Added to wallet","amount":"300","txn_type":"credit"},{"title":"Paid for ride","amount":"50","txn_type":"debit"}]}""",
            "POST /payment/orders/" to """{"status":"success","order_id":"order_9","amount":"50000","currency":"INR","user_id":"U7","type":"order_id","message":""}""")
        val hubList = hub.findViewById<RecyclerView>(R.id.items_list_3)
        waitFrames { "₹ 250.0" in BackEnd.texts(hubList) }
        // left_icon_3 on the first option's row opens the wallet screen.
        row(hubList, "DU Money").findViewById<View>(R.id.left_icon_3).performClick()

        val wallet = Robolectric.buildActivity(DUWalletActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val history = wallet.findViewById<RecyclerView>(R.id.recyclerview_du_earnings)
        waitFrames { history.childCount == 2 }
        // Credits are shown with a plus and debits with a minus, each before the rupee amount.
        assertTrue(BackEnd.texts(history).containsAll(listOf("Added to wallet", "+ ₹300", "Paid for ride", "- ₹50")))

        row(wallet.findViewById(R.id.add_money_options_recyclerview), "₹500").performClick()
        // Picking a preset copies its amount into the custom field.
        assertEquals("₹500", wallet.findViewById<EditText>(R.id.custom_amount_edit_text).text.toString())

        wallet.findViewById<View>(R.id.amount_button).performClick()
        // peek leaves the intent in place, so the assertion below can still take it.
        waitFrames { shadowOf(wallet).peekNextStartedActivity() != null }
        val order = BackEnd.requests.last { it.path!!.startsWith("/payment/orders/") }.body.readUtf8()
        // The amount is checked with & on both sides, so a value such as 5000 or 50 would fail;
        // the order reply's own amount is not what is sent.
        assertTrue(order, order.contains("&amount=500&"))
        // The amount button must go on to start the payment library's checkout activity.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(wallet).nextStartedActivity.component?.className)
    }

    @Test
    fun aFailedWalletConnectLeavesTheHubOpen() {
        // On a device an exception nobody handles ends the app; here it would only be printed.
        var crash: Throwable? = null
        // The previous handler is saved so that the finally block can restore it for later cases.
        val platformHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Any exception that goes unhandled while the connect fails is kept in crash, so the test
        // can assert there was none.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            signedIn()
            val hub = openHub(
                "/fp/payment-config/" to paymentConfig.replace(""""isLinked":true,"offer_text":"","button_text":"","connect_message":[]""",
                    """"isLinked":false,"offer_text":"","button_text":"","connect_message":["Link Paytm on","to pay"]"""),
                "/fp/get-balance/" to """{"status":"success","slug":"paytm","balance":0.0,"linked":false}""",
                "POST /fp/init-connect/" to "HTTP 500")
            val hubList = hub.findViewById<RecyclerView>(R.id.items_list_3)
            // The test waits for the second option's secondary button to be shown, which needs the
            // rewritten config to have been bound.
            waitFrames { row(hubList, "Paytm").findViewById<View>(R.id.secondary_button).isShown }
            row(hubList, "Paytm").findViewById<View>(R.id.secondary_button).performClick()

            val connect = ShadowDialog.getLatestDialog()
            // The dialog joins the two connect_message parts with a phone number between them.
            assertTrue("Link Paytm on 9876543210 to pay" in BackEnd.texts(connect.window!!.decorView))
            // Clears the log so that only errors from this tap are matched.
            ShadowLog.clear()
            BackEnd.viewShowing(connect.window!!.decorView, "OK")!!.performClick()
            // An error log mentioning 500 shows that the failed init-connect reply has been
            // handled.
            waitFrames { ShadowLog.getLogsForTag("Error").any { "500" in it.msg } }

            assertNull(crash)
            BackEnd.viewShowing(connect.window!!.decorView, "Cancel")!!.performClick()
            // Cancel closes the connect dialog.
            assertFalse(connect.isShowing)
            // The hub stays open and keeps its options after the failed connect.
            assertFalse(hub.isFinishing)
            assertTrue("DU Money" in BackEnd.texts(hubList))
        } finally {
            // Restores the saved handler whether the case passed or failed.
            Thread.setDefaultUncaughtExceptionHandler(platformHandler)
        }
    }

    @Test
    fun aWalletCodeStartingWithZeroReachesTheServerAsTyped() {
        signedIn()
        val hub = openHub(
            "/fp/payment-config/" to paymentConfig.replace(""""isLinked":true,"offer_text":"","button_text":"","connect_message":[]""",
                """"isLinked":false,"offer_text":"","button_text":"","connect_message":["Link Paytm on","to pay"]"""),
            "/fp/get-balance/" to """{"status":"success","slug":"paytm","balance":0.0,"linked":false}""",
            "POST /fp/init-connect/" to """{"status":"success","message":"OTP sent"}""",
            "POST /fp/verify-connect/" to """{"status":"failure","message":"Wrong code"}""")
        val hubList = hub.findViewById<RecyclerView>(R.id.items_list_3)
        waitFrames { row(hubList, "Paytm").findViewById<View>(R.id.secondary_button).isShown }
        row(hubList, "Paytm").findViewById<View>(R.id.secondary_button).performClick()
        BackEnd.viewShowing(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!.performClick()
        // The successful init-connect starts the code screen. Peeking waits for it without taking
        // the intent.
        waitFrames { shadowOf(hub).peekNextStartedActivity() != null }

        val verify = Robolectric.buildActivity(WalletOtpVerifyActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // Four boxes of one digit each, the first being a zero.
        listOf(R.id.code_1 to "0", R.id.code_2 to "4", R.id.code_3 to "7", R.id.code_4 to "1")
            .forEach { (box, digit) -> verify.findViewById<EditText>(box).setText(digit) }
        verify.findViewById<View>(R.id.done_button_id).performClick()
        waitFrames { BackEnd.paths().contains("/fp/verify-connect/") }

        val sent = BackEnd.requests.last { it.path!!.startsWith("/fp/verify-connect/") }.body.readUtf8()
        // The joined code must keep its leading zero: "0471", not "471". The failure reply plays
        // no part in this check.
        assertTrue(sent, sent.contains("otp=0471"))
    }

    @Test
    fun fastPayListsTheConfiguredWalletsAndPaysWithOne() {
        signedIn()
        // Only the booking payment-mode reply is added to the shared ones.
        val hub = openHub("POST /app/update-booking-payment-mode/" to """{"status":"success","message":"ok"}""")
        // Waiting for the hub's list makes sure the payment config has loaded before fast pay
        // opens.
        waitFrames { "Paytm" in BackEnd.texts(hub.findViewById(R.id.items_list_3)) }

        // As SummaryFragment opens fast pay for the booking it shows.
        val intent = Intent().putExtra("active_wallet", "cash").putExtra("is_repeat_booking", false)
            .putExtra("is_booking_states", false).putExtra("is_summary_page", true)
            .putExtra("pay_amount", "350").putExtra("summary_booking", "B42")
        // Fast pay is built straight from this intent, not from one the hub started.
        val fastPay = Robolectric.buildActivity(FastPayActivity::class.java, intent).setup().get()
        val wallets = fastPay.findViewById<RecyclerView>(R.id.wallet_list)
        // Two configured options give two rows.
        waitFrames { wallets.childCount == 2 }
        assertTrue(BackEnd.texts(wallets).containsAll(listOf("Acme Money", "Paytm")))

        row(wallets, "Paytm").performClick()
        waitFrames { BackEnd.paths().contains("/app/update-booking-payment-mode/") }
        // The booking id comes from summary_booking, and payment_mode is the tapped option's slug.
        assertEquals("booking_id=B42&payment_mode=paytm",
            BackEnd.requests.last { it.path!!.startsWith("/app/update-booking-payment-mode/") }.body.readUtf8())
    }
}
