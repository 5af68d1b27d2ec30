/*
 * Gathers helpers that the app's screens call directly. They cover dp and pixel conversion, text
 * and span formatting, input filters, dialogs, snackbars and toasts, location lookups, payment and
 * wallet list shaping, and order request building. Most functions work only on their arguments and
 * either return a value or show something. The shared state lives on this singleton: the polling
 * flag and job used by startPolling and stopPolling, and the last custom toast kept by showToast
 * and cancelToast. Several extension functions also have plain wrappers renamed with @JvmName, so
 * they can be called on the receiver or as AppUtils.name(receiver, ...). Location lookup passes
 * from getCurrentLatLng to requestNewLocation and back, counting retries down until a position or
 * null reaches the callback.
 */
package com.gartanex.consumer.util.misc

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.entity.InAppReviewModel
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.model.mitavo.misc.CategoriesHomePojo
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo
import com.gartanex.consumer.model.mitavo.servicelist.CenterServiceListPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo
import com.gartanex.consumer.model.preferred_drivers.Point
import com.gartanex.consumer.model.rest.config.ServiceType
import com.gartanex.consumer.model.rest.location.BookingTypeButton
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.wallet.AssociatedWalletInfo
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.util.FontUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import adapters.DriverPointsAdapter
import databinding.FocusedAlertBinding
import text.spans.FontSpan
import app.binding.ListContainerBinding
import app.binding.SummaryBinding2
import app.binding.ThreeViewBinding
import logging.AppLogger
import app.viewmodel.DUHomeScreenViewModel
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import kotlin.text.Charsets

/**
 * The suppressions apply to every member of the object; DEPRECATION covers calls such as
 * defaultDisplay, systemUiVisibility, Toast.view, navigationBarColor and String.capitalize used
 * below.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object AppUtils {
    /**
     * Shared by every caller. startPolling sets it before launching its loop and returns early
     * while it is true. The loop re-reads it before each iteration, and only stopPolling clears
     * it.
     */
    internal var isPolling = false // Control flag for polling
    /**
     * Holds the most recently launched polling coroutine so stopPolling can cancel it; it is not
     * cleared after cancellation.
     */
    private var pollingJob: Job? = null // Job for polling coroutine
    /**
     * The toast most recently shown by showToast, kept so the next showToast or cancelToast can
     * cancel it before it times out; null when none is tracked.
     */
    var toast: Toast? = null
    /**
     * Used with matches(), so the whole string must fit: a local part, one @, a domain, and a
     * final dot followed by at least two letters or digits. Text with no dot after the @, or with
     * a space anywhere, fails.
     */
    val EMAIL_ADDRESS = Pattern.compile(
            "^[a-zA-Z0-9._%+-]+" +  // local part
                    "@[a-zA-Z0-9.-]+" +  // domain name
                    "\\.[a-zA-Z0-9]{2,}$" // domain extension
    )

    // Custom input filter to prevent leading spaces and multiple consecutive spaces
    val noLeadingTrailingSpaceInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val input = source.toString()
        // Only an insertion whose whole source is a single space is inspected, so pasted text or
        // an input-method commit that contains spaces passes unchanged. Returning an empty string
        // drops the insertion; returning null keeps it as typed.
        val currentText = dest.toString()

        when {
            // If user is trying to type a space
            input == " " -> {
                // The checks use only dstart, the insertion point. With "ab c", a space at
                // position 2 is refused because the next character is already a space, while a
                // space at position 4, the end, is accepted. Any space at position 0 is refused,
                // even when text already follows it.
                when {
                    // Prevent space if field is empty (prevent leading space)
                    currentText.isEmpty() -> ""

                    // Prevent space if character before cursor is also a space (prevent consecutive spaces)
                    dstart > 0 && currentText[dstart - 1] == ' ' -> ""

                    // Prevent space if character after cursor is a space (prevent consecutive spaces)
                    dstart < currentText.length && currentText[dstart] == ' ' -> ""

                    // Prevent space at position 0 (leading space)
                    dstart == 0 -> ""

                    else -> null // Allow the space
                }
            }
            else -> null // Allow all other inputs
        }
    }

    /**
     * Scales by the display density without rounding: 10 dp at density 2.625 gives 26.25 px.
     */
    @JvmStatic
    fun Context.dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }
    /**
     * Reads the platform status bar dimension in pixels and divides it by density, so 63 px at
     * density 2.625 gives 24.0.
     */
    @JvmStatic
    fun Context.getStatusBarHeightDp(): Float {
        return resources.getDimensionPixelSize(
            resources.getIdentifier("status_bar_height", "dimen", "android")
        ) / this.resources.displayMetrics.density
    }
    /**
     * Turns Windows line breaks into HTML breaks so they survive once the text is parsed as HTML.
     * A lone "\n" is left as it is, and null becomes an empty string.
     */
    fun cleanNextLineIssue(text: String?): String {
        return (text ?: "").replace("\r\n", "<br/>")
    }

    /**
     * The underline always covers the whole text. The color is optional and must be a string
     * Color.parseColor accepts, such as "#FF0000". An unparsable value is printed, and the text
     * comes back underlined only.
     */
    @JvmStatic
    fun addUnderLine(text: String, color: String? = null): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Safely set color if color is provided
        if (!color.isNullOrEmpty()) {
            try {
                val parsedColor = Color.parseColor(color)
                spannableString.setSpan(
                    ForegroundColorSpan(parsedColor),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        return spannableString
    }

    /**
     * Stops at the first digit found. Character.isDigit also accepts non-ASCII digits such as
     * Arabic-Indic ones, and an empty string gives false.
     */
    @JvmStatic
    fun containsNumber(s: String): Boolean {
        var containsNumberFlag = false
        for (i in 0 until s.length) {
            if (Character.isDigit(s[i])) {
                containsNumberFlag = true
                break
            }
        }
        return containsNumberFlag
    }

    /**
     * Parses input with inputFormat and renders it again with outPutFormat, both using English
     * names. A null or empty input, and any parse or format failure, yields an empty string rather
     * than an exception. The pattern must contain time fields, because the value is parsed as a
     * LocalDateTime.
     */
    @JvmStatic
    fun convertToFormattedDateTime(input: String?, inputFormat: String, outPutFormat: String): String {
        if (input.isNullOrEmpty()) {
            return ""
        }
        return try {
            val locale = Locale.ENGLISH
            val inputFormatter = DateTimeFormatter.ofPattern(inputFormat, locale)
            val outputFormatter = DateTimeFormatter.ofPattern(outPutFormat, locale)
            // Prefix the current year when the input has no four-digit year
            val dateTime = if (Regex("\\b\\d{4}\\b").containsMatchIn(input)) {
                LocalDateTime.parse(input, inputFormatter)
            } else {
                // When no four-digit run is found, the current year and one space are put in
                // front. inputFormat must then start with a year field and a space, as
                // DATE_TIME_AT_FORMAT does: "Mon 05 Feb @ 10:30AM" is parsed as "<this year> Mon
                // 05 Feb @ 10:30AM". A weekday that does not match that date in this year makes
                // parsing fail, so the result is empty.
                LocalDateTime.parse("${LocalDate.now().year} $input", inputFormatter)
            }
            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the first number that is followed, after optional whitespace, by the lower-case word
     * "hour". So "2 hours 30 mins" gives "2" and "1hour" gives "1". No match, "0 hours", a blank
     * string, or a number too large for Int all give an empty string.
     */
    @JvmStatic
    fun extractHours(timeString: String): String {
        if (timeString.isBlank()) {
            return ""
        }
        val regex = Regex("(\\d+)\\s*hour")
        val hours = regex.find(timeString)?.groups?.get(1)?.value?.toIntOrNull()
        return if (hours != null && hours != 0) hours.toString() else ""
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap for a map marker; a null
     * drawable gives null. A drawable without an intrinsic size reports -1, which
     * Bitmap.createBitmap rejects with an exception.
     */
    @JvmStatic
    fun getBitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The length check alone decides. Null and names shorter than three characters are rejected,
     * and whitespace counts, so three spaces pass.
     */
    @JvmStatic
    fun isUserNameValid(name: String?): Boolean {
        return name.orEmpty().isNotEmpty() && name.orEmpty().length >= 3
    }

    /**
     * Builds a one-element request list for a single offer, with the is3M flag always false.
     */
    fun formatOrderForNewShine(
        offerId: String,
        userId: String,
        carId: String,
        orderId: String,
        promoCode: String
    ): ArrayList<RenbeLioOrderCreationRequestBodyPojo> {
        val postOrdersForNewShine: ArrayList<RenbeLioOrderCreationRequestBodyPojo> = ArrayList()

        val puj = RenbeLioOrderCreationRequestBodyPojo(
            userId = userId,
            offerId = offerId,
            carId = carId,
            orderId = orderId,
            is3M = false,
            promoCode = promoCode
        )
        postOrdersForNewShine.add(puj)

        return postOrdersForNewShine
    }

    /**
     * Produces one request entry per unit of quantity, all sharing the given user, car, order and
     * promo values. Two cart items with qty 2 and 1 give three entries. A qty of zero or less adds
     * none, and an empty cart gives an empty list.
     */
    fun formatOrderFromCart(
        cartItems: ArrayList<RenbeLioCheckoutPojo>,
        userId: String,
        carId: String,
        orderId: String,
        promoCode: String
    ): ArrayList<RenbeLioOrderCreationRequestBodyPojo> {

        val postOrderCart: ArrayList<RenbeLioOrderCreationRequestBodyPojo> = ArrayList()

        if (cartItems.size > 0) {
            for (element in cartItems) {
                val puj = RenbeLioOrderCreationRequestBodyPojo(
                    userId = userId,
                    offerId = element.id.toString(),
                    carId = carId,
                    orderId = orderId,
                    is3M = is3M_ID(element.brandName),
                    promoCode = promoCode
                )

                val repeatTimes = element.qty
                // The same instance is added qty times, so changing one entry of the result
                // changes every copy made from that cart item.
                repeat(repeatTimes) {
                    postOrderCart.add(puj)
                }
            }
        }

        return postOrderCart
    }

    /**
     * Each call launches on a new CoroutineScope on Dispatchers.Default that nothing cancels, so
     * the task outlives the caller. The success message is logged only when task.run() returns
     * normally; exceptions are printed and not passed back.
     */
    @JvmStatic
    fun runAsyncWithLogging(task: Runnable, successMessage: String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                task.run()
                AppLogger.log(successMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delegates to EMAIL_ADDRESS with a full match, so leading or trailing spaces make the input
     * invalid.
     */
    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        return EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Multiplies by density and rounds half up, giving a pixel count for a dp count: 14 at density
     * 2.75 is 38.5 + 0.5, returned as 39. duSecureTextSpanFormatting relies on this for its text
     * sizes.
     */
    @JvmStatic
    fun pxToDp(size: Int, context: Context): Int {
        return (size * context.resources.displayMetrics.density + 0.5).toInt()
    }

    /**
     * Exact, case-sensitive match on the category name. Any other value, including "wash", gets
     * the fallback drawable from the else branch.
     */
    fun categoryToImages(categoryName: String): Int {
        val dudrawable : Int = when (categoryName) {
            "Wash" -> R.drawable.duwash
            "Interior" -> R.drawable.duinterior
            "Exterior" -> R.drawable.duexterior
            "Underbody" -> R.drawable.duunderbody
            "Special" -> R.drawable.duspecial
            "Doorstep" -> R.drawable.duaccessories
            else -> R.drawable.duenginebay
        }
        return dudrawable;
    }

    /**
     * Maps numeric category ids given as strings; any id not listed, such as "1", is reported as
     * "Combos".
     */
    fun catergoryIdToName(catergoryId:String): String{
        return when(catergoryId){
            "2" ->"Exterior"
            "3" ->"Interior"
            "4" ->"Underbody"
            "5" ->"Wash"
            "6" ->"Special"
            else ->"Combos"
        }

    }

    /**
     * Shows a bottom-anchored dialog built from the focused alert layout. It does nothing unless
     * context is an Activity that is neither finishing nor destroyed. Any exception while building
     * or showing it is printed and swallowed. A null duration leaves the dialog up until closed;
     * otherwise it is dismissed after that many milliseconds, 3500 by default.
     */
    @JvmStatic
    fun showFocusedAlertMessage(
        context: Context,
        message: String? = null,
        duration: Long? = 3500L,
        bottomMargin:Int? = 24,
        subTitle:String? = null,
        btnText: String? = "Okay"
    ) {
        try {
            if (context !is Activity) return
            if (context.isFinishing || context.isDestroyed) return
        val builder = AlertDialog.Builder(context)
        val binding = FocusedAlertBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)

        // 1. Calculate width: Screen Width - (16dp left + 16dp right)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Example: a 1080 px screen at density 3.0 gives 2 × 48 px of side padding, so the dialog
        // is 984 px wide.
        val horizontalPadding = 16.toPx(context) * 2
        val dialogWidth = screenWidth - horizontalPadding

        val dialog = builder.create()
        dialog.setCancelable(true)

        // Show before configuring window parameters
        if (!context.isFinishing && !context.isDestroyed) {
            dialog.show()
        }

        // 2. Configure Window Layout and Gravity specifically
        dialog.window?.apply {
            val params = attributes
            // With BOTTOM gravity set just below, params.y moves the window up from the bottom
            // edge. bottomMargin is in dp. A null value throws here, after the dialog is already
            // showing, and the outer try catches it.
            params.y = bottomMargin!!.toPx(context)        // Pushes the dialog up from the bottom by bottomMargin dp
            attributes = params

            // 3. Set exact width, height remains wrap_content
            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            // 4. Force Gravity to Bottom Center
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

            // 5. Set transparent background
            setBackgroundDrawableResource(R.color.transparent)

        }

        // Bind Data
        if (message != null) binding.messageText.setText(message)
            // A null or empty btnText keeps the button label from the layout. The subtitle view is
            // left as the layout defines it unless a non-empty subTitle is given.
            if (!btnText.isNullOrEmpty()) binding.actionButton.setText(btnText)
            if (!subTitle.isNullOrEmpty()) {
                binding.tvSubTitle.text = subTitle
                binding.tvSubTitle.visibility = View.VISIBLE
            }

        // Listeners
        binding.closeButton.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }

        binding.actionButton.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }

        // Auto-dismiss after the given duration
        duration?.let { delayTime ->
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayTime)
                // The delayed dismissal runs on an unscoped main-thread coroutine. Before
                // dismissing, it re-checks that the dialog is still showing, still has a window
                // token, and that the activity is alive.
                if (dialog.isShowing && dialog.window?.decorView?.windowToken != null && contextIsValid(context)) {
                    dialog.dismiss()
                }
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only activities are checked; any other context counts as valid, leaving the decision to the
     * caller's other checks.
     */
    private fun contextIsValid(context: Context): Boolean {
        // Check if the context is an Activity and is finishing or destroyed
        if (context is Activity) {
            return !(context.isFinishing || context.isDestroyed)
        }
        // If it's not an activity, assume it's valid for dismissal
        return true
    }

    /**
     * Returns a new list and leaves data untouched. Position 0 sorts by originalPrice high to low,
     * 1 low to high, 2 by name A to Z, 3 by name Z to A, and any other position keeps the input
     * order. Sorting is stable, so in cases 0 and 3 the reversal also reverses the order of equal
     * keys.
     */
    fun sortArrayListByAscend(data: ArrayList<ShineServicesListPojo>, position: Int): ArrayList<ShineServicesListPojo> {
        return when (position){
            0 -> ArrayList(
                ArrayList(data).sortedBy { it.originalPrice }.reversed()
            )
            1-> ArrayList(
                ArrayList(data).sortedBy { it.originalPrice }
            )
            2-> ArrayList(
                ArrayList(data).sortedBy { it.name }
            )
            3-> ArrayList(
                ArrayList(data).sortedBy { it.name }.reversed()
            )
            else-> ArrayList(
                ArrayList(data).sortedBy { data.indexOf(it) }
            )
        }
    }

    /**
     * Appends the promo layout as an extra child of the first BottomNavigationMenuView inside the
     * view. When there is none, first() throws and the error is only logged. removeBadge is the
     * counterpart.
     */
    fun displayBadge(bottomNavigationView: BottomNavigationView, context: Context) {
        try {
            val bot = bottomNavigationView.children.filterIsInstance<BottomNavigationMenuView>().first()
            val newIcon = LayoutInflater.from(context).inflate(R.layout.item_dashboard_promo, bottomNavigationView, false)
            bot.addView(newIcon)
        }catch (e:Exception){
            Log.e("Error in removing batch",""+e)

        }
    }

    /**
     * Checks only the GPS provider, so location from the network provider alone counts as
     * disabled.
     */
    fun isGPSEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * The back icon runs runnable when one is given. Otherwise it finishes context, which must
     * then be an AppCompatActivity or the click throws ClassCastException. A null message clears
     * the title.
     */
    @JvmStatic
    fun setUpToolbar(
        context: Context,
        toolBarBinding: ThreeViewBinding,
        message: String?,
        runnable: Runnable? = null
    ) {
        toolBarBinding.imageFirst.setOnClickListener {
            // If a custom listener is provided, run it; otherwise, perform the default back action
            if (runnable != null) {
                runnable.run()
            } else {
                (context as AppCompatActivity).finish()
            }
        }
        toolBarBinding.titleText.text = message
    }

    /**
     * context must be a FragmentActivity. The callback is tied to that activity's lifecycle and
     * always enabled. While it is registered, back presses run handleOnBackPressed instead of the
     * default finish.
     */
    @JvmStatic
    fun setUpOnBackPress(context: Context, handleOnBackPressed:()-> Unit){
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(
            context as LifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleOnBackPressed.invoke()
                }
            })
    }

    // The call form AppUtils.setNavbarColor(window) used by the delegates and view holders.
    @JvmName("setNavbarColorOf")
    fun setNavbarColor(window: Window) = window.setNavbarColor()

    @JvmStatic
    fun Window.setNavbarColor() {
        val navBarBgView = findViewById<View>(R.id.NavbarBgView)
        navBarBgView?.apply {
            setBackgroundResource(0)
            background = ContextCompat.getDrawable(context, R.drawable.bg_nav_rounded)
        }

        val navColor = Color.WHITE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the system may draw a contrast scrim behind the navigation bar;
            // turning enforcement off lets the white color show as set.
            isNavigationBarContrastEnforced = false
        }
        navigationBarColor = navColor

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
            else -> {
                // Before Android 11 the light-navigation-bar flag is OR-ed into the existing
                // flags, so other system UI flags on the decor view are kept.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    /**
     * Removes the child at index 2 of the chosen menu view, but only when it has at least three
     * children; isShineService decides which menu view is used. A missing menu view makes the call
     * fail, and the exception is only logged.
     */
    fun removeBadge(bottomNavigationView: BottomNavigationView,isShineService:Boolean) {
        try {
            if (isShineService){
                val bot = bottomNavigationView.findViewById<BottomNavigationMenuView>(R.id.bottom_navigation_shine_center)
                if( bot.childCount >= 3){
                    bot.removeViewAt(2)
                }
            }else {
                val bot = bottomNavigationView.findViewById<BottomNavigationMenuView>(R.id.bottom_navigation)
                if( bot.childCount >= 3){
                    bot.removeViewAt(2)
                }
            }
        }catch (e:Exception){
            Log.e("Error in removing batch",""+e)

        }
    }

    /**
     * Reverse-geocodes the point synchronously on the calling thread and returns the first
     * result's sub-locality. No result, a null or empty sub-locality, and any error all give
     * "N/A", including a null result list that fails the cast.
     */
    fun fetchLatLng2Locality(locationLatLng: LatLng, context: Context): String {
        var neighbor = "N/A"
        val gcd = Geocoder(context, Locale.getDefault())
        return try {
            val addresses = gcd.getFromLocation(
                locationLatLng.latitude,
                locationLatLng.longitude, 1
            ) as List<Address>
            if (addresses.size > 0) {
                if (addresses[0].subLocality == null || (addresses[0].subLocality.length == 0)) {
                    neighbor = "N/A"
                } else {
                    neighbor = addresses[0].subLocality
                }
            } else {
                neighbor = "N/A"
            }
            neighbor
        } catch (e: Throwable) {
            neighbor
        }
    }

    /**
     * Shows a Snackbar whose content is replaced by the app's snackbar layout with OK and close
     * buttons. A null context does nothing. A context that is neither an Activity nor an
     * android.view.ContextThemeWrapper directly around one throws ClassCastException.
     */
    @JvmStatic
    fun showSnackBar(ctx: Context?, message: String?, length: Int = Snackbar.LENGTH_SHORT) {
        if(ctx == null)
            return

        // Map a Toast length to a Snackbar duration
        val duration = when (length) {
            // Only Toast.LENGTH_LONG (1) selects the long duration. Snackbar.LENGTH_LONG is 0,
            // equal to Toast.LENGTH_SHORT, so passing it yields the short duration, as does the
            // default Snackbar.LENGTH_SHORT (-1).
            Toast.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_SHORT
        }

        // Get the view to make the Snackbar on
        val contentView = when (ctx) {
            is AppCompatActivity -> ctx.findViewById<View>(android.R.id.content)
            is FragmentActivity -> ctx.findViewById<View>(android.R.id.content)
            is Activity -> ctx.findViewById<View>(android.R.id.content)
            else -> {
                // Try to get activity from context
                val baseContext = if (ctx is ContextThemeWrapper) ctx.baseContext else ctx
                (baseContext as Activity).findViewById<View>(android.R.id.content)
            }
        }

        // Create the Snackbar
        val snackbar = Snackbar.make(contentView, "", duration)

        snackbar?.let { sb ->

            val snackbarView: View = sb.view
            snackbarView.setBackgroundResource(R.drawable.snackbox)

            val inflater = LayoutInflater.from(ctx)
            val customView = inflater.inflate(R.layout.snackbar_layout, null)

            val horizontalMargin = (16 * ctx.resources.displayMetrics.density).toInt()
            val bottomMargin = (24 * ctx.resources.displayMetrics.density).toInt()
            // The Snackbar view carries margin layout params, so the cast holds. At density 2.75
            // the sides get 44 px and the bottom 66 px.
            val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
            snackbarView.layoutParams = params

            val tvMessageReal = customView.findViewById<TextView>(R.id.snackBarMessageView)
            val tvOk = customView.findViewById<TextView>(R.id.snackBarOkBtn)
            val ivCrossBtn = customView.findViewById<ImageView>(R.id.snackBarCloseBtn)

            tvMessageReal.text = message
            tvOk.setOnClickListener { sb.dismiss() }
            ivCrossBtn.setOnClickListener { sb.dismiss() }

            val layout = snackbarView as FrameLayout

            // The built-in message and action views are removed, leaving the custom layout as the
            // only child. That is why the message goes into the custom view and the Snackbar is
            // made with empty text.
            layout.removeAllViews()
            layout.addView(customView)

            sb.show()

        }
    }
    /**
     * Shows a toast that uses the custom snackbar layout as its view; nothing is shown when
     * context or message is null. A toast shown earlier through here is cancelled first, so at
     * most one is tracked in toast.
     */
    @JvmStatic
    fun showToast(context: Context?, message: String?, length: Int = Toast.LENGTH_SHORT) {
        if(context == null || message == null)
            return

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.snackbar_layout, null)

        val tvMessageReal = v.findViewById<TextView>(R.id.snackBarMessageView)
        val tvOk = v.findViewById<TextView>(R.id.snackBarOkBtn)
        val ivCrossBtn = v.findViewById<ImageView>(R.id.snackBarCloseBtn)

        tvMessageReal.text = message

        cancelToast()

        toast = Toast(context).apply {
            duration = length
            view = v
            // Stretched across the width and placed 100 px above the bottom. The OK and close
            // buttons cancel this toast instance directly.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 100)
            tvOk.setOnClickListener { cancel() }
            ivCrossBtn.setOnClickListener { cancel() }
            show()
        }

    }
    /**
     * Does nothing when no toast is tracked; otherwise cancels it and clears the reference, so the
     * next showToast starts from nothing.
     */
    @JvmStatic
    fun cancelToast(){
        toast?.cancel()
        toast = null
    }

    /**
     * Places text on the clipboard as plain text under a fixed label; the three-argument overload
     * below lets the caller choose the label.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Coupon Copied", text)
        clipboard.setPrimaryClip(clip)
    }

    fun copyToClipboard(context: Context, copiedTextLabel: String, textToCopy: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = android.content.ClipData.newPlainText(copiedTextLabel, textToCopy)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Joins service names with ", " in cart order: "Wash" and "Polish" give "Wash, Polish", and an
     * empty cart gives an empty string. The comma check looks at the text built so far, so after
     * an empty first name the next name gets no leading comma.
     */
    fun createDescription(cartItems: ArrayList<RenbeLioCheckoutPojo>): String{
        var description = ""

        for (element in cartItems) {
            description = if (description.isNotEmpty()) "$description, ${element.serviceName}" else element.serviceName
        }
        return description
    }

    /**
     * Same joining rule as createDescription, applied to centre names.
     */
    fun allCentreString(centres:ArrayList<CenterServiceListPojo>): String {
        var description = ""
        for (element in centres) {
            description = if (description.isNotEmpty()) "$description, ${element.name}" else element.name
        }
        return description
    }
    /**
     *      Conditional check for 3M  service
     *      if true, then it's an 3M service
     * */
    fun is3M_ID(merchantName: String): Boolean {
        // Case-insensitive substring test, so any brand name containing the marker text anywhere
        // counts.
        return merchantName.contains("3M Car Care", true)
    }

    /**
     * Converts Windows line breaks to <br/> before parsing, because HTML treats raw line breaks as
     * plain whitespace; null is treated as empty. Compact mode separates block elements with a
     * single line break.
     */
    fun formatHTML(text: String?): Spanned {
        val cleanedString = (text ?: "").replace("\r\n", "<br/>")

        return HtmlCompat.fromHtml(
            cleanedString, HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Calls the platform Html.fromHtml overload that takes flags, which exists from Android 7.0.
     * Unlike formatHTML, it leaves line breaks unconverted and does not accept null.
     */
    fun formatHTMLNormal(text: String): Spanned{
        return Html.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * One 200 ms pulse at the device's default strength; VibrationEffect needs Android 8.0 or
     * later.
     */
    fun createVibration(vibrator: Vibrator) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * iBinder must be the window token of a view in the window showing the keyboard. The non-null
     * assertion throws if the input method service is unavailable.
     */
    fun dismissKeyboard(context: Context, iBinder: IBinder) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(iBinder, 0)
    }

    /**
     * Day, month and four-digit year separated by slashes, then a 24-hour time.
     */
    @JvmField
    val DATE_TIME_SLASH_FORMAT = "dd/MM/yyyy HH:mm"

    /**
     * Starts with the year and a space, so it fits the year-prefixing path of
     * convertToFormattedDateTime. The time uses a 12-hour clock, with the AM/PM marker directly
     * after the minutes.
     */
    @JvmField
    val DATE_TIME_AT_FORMAT = "yyyy EEE dd MMM @ hh:mma"

    /**
     * show false hides the keyboard. Null or true focuses editText first and then requests the
     * keyboard with SHOW_IMPLICIT.
     */
    @JvmStatic
    fun showKeyboard(editText: EditText, show: Boolean? = null, context: Context){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(show == false){
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }else{
            editText.requestFocus()
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Returns at most two buttons, the pick-now one first and the scheduled one second, and drops
     * any other slugs. When a slug occurs several times, the last occurrence is used.
     */
    fun rearrangeBookingButtons(bookingTypeButtons: List<BookingTypeButton>): ArrayList<BookingTypeButton> {
        val bookingTypeToFetch = arrayListOf<BookingTypeButton>()
        var pickNow = BookingTypeButton()
        pickNow.buttonSlug = "picknow"
        var scheduled = BookingTypeButton()
        scheduled.buttonSlug = "pick_later"
        var na = BookingTypeButton()
        na.buttonSlug = "N/A"

        // contains() compares the input against a fresh button holding only the slug, so it
        // depends on how BookingTypeButton defines equality; the matching object itself is then
        // taken with findLast.
        pickNow = if (bookingTypeButtons.contains(pickNow)){
            bookingTypeButtons.findLast { it.buttonSlug=="picknow" }!!
        } else {
            na
        }

        scheduled = if (bookingTypeButtons.contains(scheduled)){
            bookingTypeButtons.findLast { it.buttonSlug=="pick_later" }!!
        } else {
            na
        }
        if (pickNow.buttonSlug != "N/A") {
            bookingTypeToFetch.add(pickNow)
        }
        if (scheduled.buttonSlug != "N/A") {
            bookingTypeToFetch.add(scheduled)
        }
        return bookingTypeToFetch

    }

    /**
     * Only one polling loop runs in the whole app: while isPolling is true, any further call
     * returns at once, even with a different scope or apiCall. apiCall runs immediately, then
     * again intervalMillis after each call finishes, on the scope's dispatcher. Cancelling the
     * scope alone leaves the flag set, so stopPolling must still run before polling can start
     * again.
     */
    fun startPolling(scope: CoroutineScope, intervalMillis: Long = 5000L, apiCall: Runnable) {
        if (isPolling) return // Avoid starting multiple polling coroutines

        isPolling = true
        pollingJob = scope.launch {
            while (isPolling) {
                apiCall.run()
                delay(intervalMillis)
            }
        }
    }

    /**
     * Clears the flag first, so the loop also stops at its next check, then cancels the job, which
     * interrupts any pending delay.
     */
    fun stopPolling() {
        isPolling = false
        pollingJob?.cancel()
    }
    /**
     * Walks the ContextWrapper chain from the view's context until it reaches an Activity. Returns
     * null when the chain ends without one, for example at the application context.
     */
    fun View.getActivity(): Activity? {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }


    /**
     * Lists (label, package name) pairs for apps that are not flagged as system apps and have a
     * launcher intent. On Android 11 and later, only packages visible to this app under package
     * visibility rules appear.
     */
    @JvmStatic
    fun getInstalledUserApps(context: Context): List<Pair<String, String>> {
        val packageManager = context.packageManager
        val userApps = mutableListOf<Pair<String, String>>()

        packageManager.getLaunchIntentForPackage("com.android.settings")

        val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (appInfo in installedApplications) {
            val isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isLaunchable = packageManager.getLaunchIntentForPackage(appInfo.packageName) != null

            // Exclude system apps and apps without a launch intent
            if (!isSystemApp && isLaunchable) {
                val appName = packageManager.getApplicationLabel(appInfo).toString()
                val packageName = appInfo.packageName
                userApps.add(appName to packageName)
            }
        }

        return userApps
    }

    /**
     * Divides by density and truncates: 100 px at density 2.75 gives 36.36, returned as 36.
     */
    @JvmStatic
    fun Int.toDp(context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (this / scale).toInt()
    }
    // The call forms AppUtils.x(receiver, ...) used by Kotlin callers of the extensions in this object.
    @JvmName("toPxOf")
    fun toPx(dp: Int, context: Context): Int = dp.toPx(context)

    @JvmName("getStatusBarHeightDpOf")
    fun getStatusBarHeightDp(context: Context): Float = context.getStatusBarHeightDp()

    @JvmName("getActivityOf")
    fun getActivity(view: View): Activity? = view.getActivity()

    @JvmName("capitalizeWordsOf")
    fun capitalizeWords(text: String): String = text.capitalizeWords()

    @JvmName("isOnScreenOf")
    fun isOnScreen(view: View): Boolean = view.isOnScreen()

    @JvmName("setTintOf")
    fun setTint(imageView: ImageView, colorRes: Int, context: Context) = imageView.setTint(colorRes, context)

    /**
     * Truncates after scaling: 16 dp at density 2.75 is exactly 44 px, while 5 dp at 2.625 is
     * 13.125 and comes back as 13.
     */
    @JvmStatic
    fun Int.toPx(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }



    /**
     * "Yes" only for a balance above zero; a zero or negative balance gives "No".
     */
    fun getDuMoneyBalanceOrNot(): String {
        return if (DataUtil.getDuWalletBalance(AppController.getAppControllerOrInit().userConfig) > 0) "Yes" else "No"
    }

    /**
     * Returns true when fastRTime is 0 or falls on a different calendar day from now, using the
     * device time zone. A timestamp from earlier today gives false; one from yesterday gives true.
     */
    fun displayFASTRDialog(fastRTime: Long): Boolean {
        var result = true
        if (fastRTime != 0L) {
            val previousCalendar = Calendar.getInstance()
            val currentCalendar = Calendar.getInstance()
            previousCalendar.timeInMillis = fastRTime

            if (previousCalendar[Calendar.DAY_OF_YEAR] == currentCalendar[Calendar.DAY_OF_YEAR] &&
                previousCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
            ) {
                result = false
            }
        }
        return result
    }
    /**
     * On Android 11 and later, takes the window bounds and subtracts the top and bottom insets of
     * the status bar, navigation bar and cutout, counted even while hidden: 2400 − (80 + 48) =
     * 2272. Left and right insets are ignored. Earlier versions use the visible display frame
     * instead.
     */
    fun Activity.getUsableHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or
                        WindowInsets.Type.statusBars() or
                        WindowInsets.Type.displayCutout()
            )
            val bounds = windowMetrics.bounds
            bounds.height() - (insets.top + insets.bottom)
        } else {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            var height = rect.height()
            // A non-positive frame height falls back to the display height minus the platform
            // status and navigation bar dimensions. Each dimension is subtracted only when its
            // resource exists.
            if (height <= 0) {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                height = metrics.heightPixels
                val resources: Resources = this.resources
                val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (statusBarId > 0) {
                    height -= resources.getDimensionPixelSize(statusBarId)
                }
                val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (navBarId > 0) {
                    height -= resources.getDimensionPixelSize(navBarId)
                }
            }
            height
        }
    }
    /**
     * Converts the default display's pixel size to dp: 1080 × 2340 at density 2.75 gives about
     * 392.7 × 850.9.
     */
    @JvmStatic
    fun getScreenDimensionsInDp(context: Context): Pair<Float, Float> {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        // Get density and convert dimensions to dp
        val density = displayMetrics.density
        val widthDp = displayMetrics.widthPixels / density
        val heightDp = displayMetrics.heightPixels / density

        return Pair(widthDp, heightDp)
    }
    /**
     * Looks for a path segment of the form key=value and returns what follows "key=". For
     * "/a/id=42/b" with key "id" the result is "42". Segments are already decoded, query
     * parameters are not searched, and null means no segment matched.
     */
    @JvmStatic
    fun extractPathFromUrl(url: String, key: String): String? {
        val uri = Uri.parse(url)
        val pathSegments: List<String> = uri.pathSegments
        for (segment in pathSegments) {
            if (segment.startsWith("$key=")) {
                return segment.substringAfter("$key=")
            }
        }
        return null
    }
    /**
     * Returns the decoded value of the first query parameter with that name, or null when it is
     * absent.
     */
    @JvmStatic
    fun extractParamFromUrl(url: String, key: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter(key)
    }
    // Custom InputFilter to prevent leading space
    class NoLeadingSpaceInputFilter : InputFilter {
        /**
         * Rejects the whole insertion when it lands at position 0 and its first character is a
         * space, whether or not text already follows. Deletions have an empty source and pass.
         * Pasting " abc" at the start is refused entirely, not trimmed.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // If the user is trying to insert a space at the beginning of empty text
            if (dstart == 0 && end > start && source != null && source[0] == ' ') {
                return "" // Don't allow the space
            }
            return null // Allow the input
        }
    }

    // Custom InputFilter for no leading zero
    class NoLeadingZeroFilter : InputFilter {
        /**
         * Applies only while the field is empty: text starting with '0', typed or pasted into an
         * empty field, is refused entirely, so a pasted "05" is dropped. Once text exists, a 0 can
         * still be inserted before it, turning "5" into "05".
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (source != null && source.isNotEmpty() && dest != null && dest.isEmpty()) {
                if (source[0] == '0') {
                    return ""
                }
            }
            return null
        }
    }

    /**
     * Adds topMargin pixels above the item at adapter position 0 only. Items without an adapter
     * position, reported as -1, get no extra offset.
     */
    class FirstItemTopMarginDecoration(private val topMargin: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The base call resets outRect to zero, so every other item keeps no offset.
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first item gets the extra top margin
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = topMargin
            }
        }
    }

    /**
     * Day, abbreviated month and year with dashes, then a 12-hour time with seconds and an AM/PM
     * marker; the variant below drops the seconds.
     */
    @JvmField
    val DATE_TIME_FORMAT = "dd-MMM-yyyy h:mm:ss a"

    @JvmField
    val DATE_TIME_FORMAT_NOT_SEC = "dd-MMM-yyyy h:mm a"

    /**
     * Height of the area between the system bars. On Android 11 and later it is the window bounds
     * minus the currently visible top and bottom system bar insets. Before that it is the view's
     * own height minus the same insets, so the view must already be laid out.
     */
    @JvmStatic
    fun getUsableHeight(context: Context, view: View): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // API 30+
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = view.getRootWindowInsets()
            val insets = windowInsets?.getInsets(WindowInsets.Type.systemBars())

            // Without root window insets, the view's current height is returned, which is 0 before
            // layout.
            if (insets == null) return view.height // Fallback when insets are unavailable

            // On Android 15 and later, the maximum window bounds are used instead of the current
            // ones.
            val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                windowManager.maximumWindowMetrics.bounds
            } else {
                windowMetrics.bounds
            }
            bounds.height() - insets.top - insets.bottom
        } else {  // API 21 to 29
            val insets: Insets? = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())

            view.height - (insets?.top ?: 0) - (insets?.bottom ?: 0)
        }
    }

    /**
     * Like the Context overload, but anchored to vw: Snackbar.make walks up from it to a suitable
     * parent. Both toast lengths map across, and the raised translationZ draws the bar above
     * elevated siblings. Kotlin calls that omit showOk resolve here rather than to the overload
     * below, because this one needs fewer defaulted arguments.
     */
    @JvmStatic
    fun showSnackBar(vw: View?, message: String?, length: Int = Snackbar.LENGTH_SHORT) {
        if (vw == null)
            return

        // Map a Toast length to a Snackbar duration
        val duration = when (length) {
            Toast.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            Toast.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_SHORT
        }

        val snackbar = Snackbar.make(vw, "", duration)

        snackbar?.let { sb ->
            val snackbarView: View = sb.view
            snackbarView.setBackgroundResource(R.drawable.snackbox)

            val customView = LayoutInflater.from(vw.context).inflate(R.layout.snackbar_layout, null)

            val horizontalMargin = (16 * vw.context.resources.displayMetrics.density).toInt()
            val bottomMargin = (24 * vw.context.resources.displayMetrics.density).toInt()
            val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
            snackbarView.layoutParams = params
            snackbarView.translationZ = 20f

            val tvMessageReal = customView.findViewById<TextView>(R.id.snackBarMessageView)
            val tvOk = customView.findViewById<TextView>(R.id.snackBarOkBtn)
            val ivCrossBtn = customView.findViewById<ImageView>(R.id.snackBarCloseBtn)

            tvMessageReal.text = message
            tvOk.setOnClickListener { sb.dismiss() }
            ivCrossBtn.setOnClickListener { sb.dismiss() }

            val layout = snackbarView as FrameLayout
            layout.removeAllViews()
            layout.addView(customView)

            sb.show()
        }
    }

    /**
     * Same as the overload above, except that showOk false hides the OK button, leaving the close
     * icon as the only way to dismiss it early.
     */
    @JvmStatic
    fun showSnackBar(vw: View?, message: String?, length: Int = Snackbar.LENGTH_SHORT, showOk: Boolean = true) {
        if (vw == null)
            return

        // Map a Toast length to a Snackbar duration
        val duration = when (length) {
            Toast.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            Toast.LENGTH_LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_SHORT
        }

        val snackbar = Snackbar.make(vw, "", duration)

        snackbar?.let { sb ->
            val snackbarView: View = sb.view
            snackbarView.setBackgroundResource(R.drawable.snackbox)

            val customView = LayoutInflater.from(vw.context).inflate(R.layout.snackbar_layout, null)

            val horizontalMargin = (16 * vw.context.resources.displayMetrics.density).toInt()
            val bottomMargin = (24 * vw.context.resources.displayMetrics.density).toInt()
            val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
            snackbarView.layoutParams = params
            snackbarView.translationZ = 20f

            val tvMessageReal = customView.findViewById<TextView>(R.id.snackBarMessageView)
            val tvOk = customView.findViewById<TextView>(R.id.snackBarOkBtn)
            val ivCrossBtn = customView.findViewById<ImageView>(R.id.snackBarCloseBtn)

            tvMessageReal.text = message
            tvOk.setOnClickListener { sb.dismiss() }
            ivCrossBtn.setOnClickListener { sb.dismiss() }
            tvOk.visibility = if (!showOk) View.GONE else View.VISIBLE

            val layout = snackbarView as FrameLayout
            layout.removeAllViews()
            layout.addView(customView)

            sb.show()
        }
    }

    /**
     * Tries to sign in with the given credentials. On any failure, not only a missing account, it
     * tries to create an account with the same credentials, and creation fails when the email is
     * already registered. Outcomes are only logged; nothing is returned or retried.
     */
    @JvmStatic
    fun triggerFirebaseAuth(email: String, password: String) {
        AppController.getAppControllerOrInit().firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user: FirebaseUser? = AppController.getAppControllerOrInit().firebaseAuth.currentUser
                AppLogger.log("firebase auth:: user ${user?.uid}")
            } else {
                AppLogger.log("firebase auth:: user null")

                AppController.getAppControllerOrInit().firebaseAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            val newUser: FirebaseUser? =
                                AppController.getAppControllerOrInit().firebaseAuth.currentUser
                            AppLogger.log("firebase auth:: user ${newUser}")
                        } else {

                            AppLogger.log("firebase auth:: failed")

                        }
                    }
            }
        }
    }

    /**
     * Loads the animation resource and starts it on view. The listener is empty, so nothing runs
     * when the animation ends.
     */
    @JvmStatic
    fun setAnimation(context: Context, anim: Int, view: View) {
            val animation = AnimationUtils.loadAnimation(
                context,
                anim
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(animation)
    }

    /*Calling this method will convert string to capitalised words */

    @JvmStatic
    fun capitalizeEachWord(sentence: String?): String {
        return if (sentence.isNullOrEmpty()) {
            ""
        } else {
            // Splits on single spaces and rejoins with one, so runs of spaces survive. Only each
            // word's first character is upper-cased and the rest is kept: "hELLO  world" becomes
            // "HELLO  World".
            val words = sentence.split(" ")
            words.map { word -> word.capitalize() }.joinToString(" ")
        }
    }

    /**
     * Gives the same result as capitalizeEachWord for non-null text.
     */
    fun String.capitalizeWords(): String {
        return split(" ").map { it.capitalize() }.joinToString(" ")
    }

    /**
     * Draws with a given Typeface. If the paint was already bold or italic and newType lacks that
     * style, the style is simulated: fake bold, or a -0.25 skew for italic. The family string is
     * only passed to TypefaceSpan; the overrides here never read it.
     */
    class CustomTypefaceSpan(family: String, private val newType: Typeface) :
            TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0
            // These are the styles already asked for but missing from tf. A bold paint with a
            // regular tf gives BOLD and ~0 = BOLD, so fake bold is switched on; a bold tf gives 0,
            // and nothing is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

    /**
     * Takes the last entry with that id; no match throws NoSuchElementException.
     */
    fun categoryNameFromAPI(categoryData: ArrayList<CategoriesHomePojo>, categoryId: String): String {
        return categoryData.last{ it.categoryId==categoryId}.categoryName
    }

    /**
     * Same word capitalization as capitalizeWords.
     */
    fun capitalizeHelper(stringVal:String): String {
        val splitString = stringVal.split(" ").map { it.capitalize() }.joinToString(" ")
        return splitString
    }

    /**
     * True only when the view and all its ancestors are shown, part of it is visible in its
     * window, and that visible part overlaps the full display rectangle read from system
     * resources.
     */
    @JvmStatic
    fun View.isOnScreen(): Boolean {
        if (!isShown) return false

        val actualPosition = android.graphics.Rect()
        val isVisible = getGlobalVisibleRect(actualPosition)

        val screen = android.graphics.Rect(
            0,
            0,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )

        return isVisible && Rect.intersects(actualPosition, screen)
    }

    /**
     * Builds and shows a cancelable dialog with a transparent window. The placeholder image is
     * loaded through Glide, the points list appears only when points is non-null and non-empty,
     * and tapping the container dismisses the dialog.
     */
    @JvmStatic
    fun showDriverInfoAlert(
        context: Context,
        desc: String,
        points: ArrayList<Point>?,
        photoUrl: String
    ) {
        val builder = AlertDialog.Builder(context)
        val binding = ListContainerBinding.inflate(
            LayoutInflater.from(context)
        )
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        binding.titleText.text = desc

        Glide.with(context).load(R.drawable.du_driver_pic_placeholder)
            .placeholder(R.drawable.du_driver_pic_placeholder).dontAnimate().into(binding.logoView)

        // DriverPointsAdapter receives the list through its data holder before being attached, so
        // the first layout already has the items.
        if (points != null && points.isNotEmpty()) {
            binding.rvPrefDriverPoints.visibility = View.VISIBLE
            val mAdapter = DriverPointsAdapter()

            mAdapter.data.setItems(points)

            binding.rvPrefDriverPoints.run { adapter = mAdapter }
        } else {
            binding.rvPrefDriverPoints.visibility = View.GONE
        }

        binding.frameContainer.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }


        dialog.show()

    }

    /**
     * Does nothing unless show is exactly true and activity is alive. It first requests review
     * info from Play. Only when that succeeds does it show the custom prompt and report status 0
     * to the view model. No then reports 1; Yes reports 2 and launches the Play review flow with
     * the review info obtained earlier.
     */
    @JvmStatic
    fun showInAppPlayStoreReview(activity: Activity?, viewModel: DUHomeScreenViewModel, show: Boolean?) {
        if (show != true) return
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
                    // The try only covers creating the manager and starting the request;
                    // exceptions thrown later inside the listeners are not caught here.
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo: ReviewInfo = task.result
                            // The request completes asynchronously, so the activity is checked
                            // again before a dialog is built on it.
                            if (activity.isFinishing || activity.isDestroyed) {
                                AppLogger.log("REVIEW::: Activity is no longer valid, skipping dialog")
                                return@addOnCompleteListener
                            }
                            val builder = AlertDialog.Builder(activity)
                            val binding = SummaryBinding2.inflate(LayoutInflater.from(activity))
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            // Not cancelable, so the prompt closes only through the Yes or No
                            // buttons.
                            dialog.setCancelable(false)
                            dialog.show()
                            CleverTapAnalyticsUtil.appStoreRatingMarkShown(
                                AppController.getAppControllerOrInit().homeScreenDataResponse?.ctAppRatingTrigger ?: "",
                                ClevertapEventsPayloadDelegate.getCityName(),
                                AppController.getAppControllerOrInit().homeScreenDataResponse?.rideCategory ?: ""
                            )
                            val shownModel = InAppReviewModel()
                            shownModel.src = "android"
                            shownModel.status = 0
                            viewModel.sendInAppRatingAction(shownModel)
                            dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                            binding.noButton.setOnClickListener {
                                CleverTapAnalyticsUtil.appStoreRatingMarkAction(
                                    AppController.getAppControllerOrInit().homeScreenDataResponse?.ctAppRatingTrigger ?: "",
                                    ClevertapEventsPayloadDelegate.getCityName(),
                                    AppController.getAppControllerOrInit().homeScreenDataResponse?.rideCategory ?: "",
                                    "no"
                                )
                                val declinedModel = InAppReviewModel()
                                declinedModel.src = "android"
                                declinedModel.status = 1
                                viewModel.sendInAppRatingAction(declinedModel)
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }

                            binding.yesButton.setOnClickListener {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                val acceptedModel = InAppReviewModel()
                                acceptedModel.src = "android"
                                acceptedModel.status = 2
                                viewModel.sendInAppRatingAction(acceptedModel)
                                CleverTapAnalyticsUtil.appStoreRatingMarkAction(
                                    AppController.getAppControllerOrInit().homeScreenDataResponse?.ctAppRatingTrigger ?: "",
                                    ClevertapEventsPayloadDelegate.getCityName(),
                                    AppController.getAppControllerOrInit().homeScreenDataResponse?.rideCategory ?: "",
                                    "yes"
                                )
                                // The completion listener fires when the flow ends and does not
                                // tell whether a review was actually submitted.
                                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                                flow.addOnCompleteListener {
                                    CleverTapAnalyticsUtil.appStoreRatingPageOpened(
                                        AppController.getAppControllerOrInit().homeScreenDataResponse?.ctAppRatingTrigger ?: "",
                                        ClevertapEventsPayloadDelegate.getCityName(),
                                        AppController.getAppControllerOrInit().homeScreenDataResponse?.rideCategory ?: ""
                                    )
                                    Log.e("REVIEW", "REVIEW::: Success")
                                }.addOnFailureListener { e ->
                                    Log.e("REVIEW", "REVIEW::: Failed ${e.message}")
                                }
                            }
                        } else {
                            AppLogger.log("REVIEW::: Request failed or not available")
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.log("REVIEW::: Exception ${e.message}")
                }
            }
        }
    }

    /**
     * Drops one character when input ends with symbol, so it fits one-character symbols: "1,2,"
     * with "," gives "1,2". Input that does not end with symbol comes back unchanged.
     */
    @JvmStatic
    fun removeTrailingCharacter(input: String, symbol: String): String {
        return if (input.endsWith(symbol)) {
            input.dropLast(1)
        } else {
            input
        }
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getBookingFrequency(booking: BookingResponse): String {
        return if (booking.isBulkBooking) {
            "Bulk Booking"
        } else {
            "Single Booking"
        }
    }

    /**
     * reified T lets the TypeToken capture the real element type at each call site. The raw JSON
     * array is read, turned back into text, and parsed by Gson into an ArrayList<T>. A resource
     * that is not a JSON array throws JSONException.
     */
    @Throws(JSONException::class)
    inline fun <reified T> loadVariants(context: Context,resourceId: Int): ArrayList<T> {
        val json = loadJSONArray(context, resourceId).toString()
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<T>>() {}.type
        return gson.fromJson(json, listType)
    }

    /**
     * Reads the whole raw resource as UTF-8; use closes the reader and the stream even when
     * reading fails.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun loadJSONArray(context: Context,id: Int): JSONArray {
        val inputStream: InputStream = context.resources.openRawResource(id)
        val json = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
        return JSONArray(json)
    }

    /**
     * Tries the store app's market: URI first and falls back to the web page when starting that
     * activity throws. A failure of the fallback is passed to the caller.
     */
    fun openPlayStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Throwable) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Calls onLocationReady with null when fine location permission is missing or the device
     * location settings do not meet the request; the settings failure is not resolved here.
     * Otherwise a cached last location is used whenever one exists. A fresh fix is requested only
     * when there is none or the lookup fails.
     */
    @JvmStatic
    fun getCurrentLatLng(context: Context, retries: Int = 3, onLocationReady: (LatLng?) -> Unit) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AppLogger.log("updatedLatLng:: PERMISSION_DENIED")
            onLocationReady(null)
            return
        }

        AppLogger.log("updatedLatLng:: PERMISSION_GRANTED")

        // Asks for one high-accuracy update; the 2000 ms maxWaitTime matches the timeout in
        // requestNewLocation.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1500
            fastestInterval = 1000
            numUpdates = 1
            maxWaitTime = 2000
        }

        val client = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true)

        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            AppLogger.log("updatedLatLng:: Location settings satisfied")
            AppLogger.log("updatedLatLng:: Requesting lastLocation...")

            // lastLocation can return a position recorded some time ago; it is passed on as is.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    AppLogger.log("updatedLatLng:: lastLocation success: $location")
                    if (location != null) {
                        onLocationReady(LatLng(location.latitude, location.longitude))
                    } else {
                        AppLogger.log("updatedLatLng:: lastLocation is null, using fallback requestLocationUpdates")
                        requestNewLocation(context, fusedLocationClient, locationRequest, retries, onLocationReady)
                    }
                }
                .addOnFailureListener { e ->
                    AppLogger.log("updatedLatLng:: lastLocation failed: ${e.message}")
                    requestNewLocation(context, fusedLocationClient, locationRequest, retries, onLocationReady)
                }

        }.addOnFailureListener { e ->
            AppLogger.log("updatedLatLng:: Location settings NOT satisfied: ${e.message}")
            onLocationReady(null)
        }
    }


    /**
     * Requests a single update and races it against a 2-second timeout on the main looper. Each
     * attempt that ends without a location calls getCurrentLatLng again with retries − 1,
     * repeating the settings check and the cached lookup. With retries at 1 it reports null, so
     * the default of 3 allows three attempts.
     */
    private fun requestNewLocation(
        context: Context,
        fusedLocationClient: FusedLocationProviderClient,
        locationRequest: LocationRequest,
        retries: Int,
        onLocationReady: (LatLng?) -> Unit
    ) {
        AppLogger.log("requestNewLocation:: Requesting location update, retries left: $retries")

        // A mutable boolean box shared by the location callback and the timeout runnable. Both run
        // on the main looper, so the timeout sees whether the callback has already run.
        val isCallbackExecuted = Ref.BooleanRef()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                isCallbackExecuted.element = true
                // Updates are removed on the first result, so this callback runs at most once.
                fusedLocationClient.removeLocationUpdates(this)
                val location = locationResult.lastLocation
                if (location != null) {
                    AppLogger.log("requestNewLocation:: Got location: $location")
                    onLocationReady(LatLng(location.latitude, location.longitude))
                } else if (retries > 1) {
                    AppLogger.log("requestNewLocation:: Retrying location (one more try)...")
                    getCurrentLatLng(context, retries - 1, onLocationReady)
                } else {
                    onLocationReady(null)
                }
            }
        }

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

        // Add timeout handler
        Handler(Looper.getMainLooper()).postDelayed({
            // Acts only when no result came in; after a result, this posted check does nothing.
            if (!isCallbackExecuted.element) {
                AppLogger.log("requestNewLocation:: Timeout reached, no location callback")
                fusedLocationClient.removeLocationUpdates(locationCallback)
                if (retries > 1) {
                    getCurrentLatLng(context, retries - 1, onLocationReady)
                } else {
                    onLocationReady(null)
                }
            }
        }, 2000L) // 2 seconds timeout
    }


    /**
     * Flattens preferred and available options into one list for a sectioned adapter. Headers get
     * itemType 121 and options 120, set in place on the caller's objects. With 2 preferred and 3
     * available options, the result is header, 2, header, 3 = 7 rows. With no preferred options,
     * the 3 available ones come back without any header.
     */
    fun formatPaymentsList(data: DUPaymentConfigPojo): ArrayList<DUPaymentDetailsPojo> {
        val paymentDetailsPojo: ArrayList<DUPaymentDetailsPojo> = ArrayList()

        // Preferred Payment Options
        if (data.preferredPaymentOptions.isNotEmpty()) {
            val preferredHeader = DUPaymentDetailsPojo(
                "", false, "", ArrayList<String>(), "", false, "",
                "", "", 0.0, false, true, "", false, 121, ""
            )
            preferredHeader.itemType = 121
            preferredHeader.headerTxt = "Preffered Payments"
            paymentDetailsPojo.add(preferredHeader)
            data.preferredPaymentOptions.forEach {
                it.itemType = 120
                paymentDetailsPojo.add(it)
            }
        }

        // Available Payment Options
        if (data.paymentOptions.isNotEmpty()) {
            // The second header is added only when a preferred section was built first.
            if (data.preferredPaymentOptions.isNotEmpty()) {
                val availableHeader = DUPaymentDetailsPojo(
                    "", false, "", ArrayList<String>(), "", false, "",
                    "", "", 0.0, false, true, "", false, 121, ""
                )
                availableHeader.itemType = 121
                availableHeader.headerTxt = "Available Payments"
                paymentDetailsPojo.add(availableHeader)
            }

            data.paymentOptions.forEach {
                it.itemType = 120
                paymentDetailsPojo.add(it)
            }
        }

        // Find the item with the slug "simpl"
        val simplItem = paymentDetailsPojo.find { it.slug == "simpl" }

        // If the item is found and isEligible is false, remove it from the list
        simplItem?.let {
            // Only the first item with that slug is checked and removed, searching the preferred
            // options first; a later duplicate stays.
            if (!it.isEligible) {
                paymentDetailsPojo.remove(it)
            }
        }
        return paymentDetailsPojo
    }



    /**
     * Compares case-insensitively against three trip type labels and returns their display names.
     * Any other value, such as "Rental", comes back unchanged in its original case.
     */
    fun formatTripData(data: String): String {
        return when (data.lowercase()) {
            "One Way".lowercase() -> "Oneway Trip"
            "Outstation".lowercase() -> "Round Trip"
            "Outstation drop".lowercase() -> "One way"
            else -> data

        }
    }

    /**
     * Builds two lines: the title in bold font at 14 dp in titleColor, then a newline and the
     * subtitle in regular font at 13 dp in subTitleColor. Both color arguments are color resource
     * ids, not color values.
     */
    fun duSecureTextSpanFormatting(
        context: Context,
        titleString: String,
        subTitleString: String,
        titleColor: Int,
        subTitleColor: Int
    ): SpannableStringBuilder {
        val spanTitleSubTitle = SpannableStringBuilder()
        spanTitleSubTitle.append(titleString)
        spanTitleSubTitle.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            titleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTitleSubTitle.setSpan(
            FontSpan(FontUtil.getFontBold(context)),
            0,
            titleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // AbsoluteSizeSpan(int) takes pixels, so pxToDp supplies the scaled value: 14 at density
        // 2.75 gives 39 px, and 13 gives 36 px.
        spanTitleSubTitle.setSpan(
            AbsoluteSizeSpan(pxToDp(14, context)),
            0,
            titleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTitleSubTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, titleColor)),
            0,
            titleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Subtitle spans start at the end of the title and are one character longer than the
        // subtitle, so they cover the newline and the whole subtitle. Title "Ab" with subtitle
        // "xyz" gives spans from 2 to 6.
        spanTitleSubTitle.append("\n$subTitleString")
        spanTitleSubTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, subTitleColor)),
            titleString.length, titleString.length + subTitleString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTitleSubTitle.setSpan(
            AbsoluteSizeSpan(pxToDp(13, context)),
            titleString.length, titleString.length + subTitleString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTitleSubTitle.setSpan(
            FontSpan(FontUtil.getFont(context)),
            titleString.length, titleString.length + subTitleString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanTitleSubTitle
    }

    /**
     * Maps one of three wallet slugs, matched case-insensitively, to its icon, the balance, the
     * current user's mobile number and the slug. Any other slug leaves walletInfo null and the
     * final assertion throws NullPointerException, so callers must pass only those slugs.
     */
    fun getAssociatedWalletInfo(data: DUPaymentDetailsPojo): AssociatedWalletInfo{
        var walletInfo : AssociatedWalletInfo ? = null
        if(data.slug.equals("paytm", true)){
            walletInfo = AssociatedWalletInfo(
                R.drawable.du_icon_paytm_wallet,
                data.balance,
                AppController.getAppControllerOrInit().user2?.mobile ?: "",
                data.slug
            )
        }
        else if (data.slug.equals("mobikwik",true)){
            walletInfo = AssociatedWalletInfo(
                R.drawable.du_icon_mobikwik_wallet,
                data.balance,
                AppController.getAppControllerOrInit().user2?.mobile ?: "",
                data.slug
            )
        }
        else if (data.slug.equals("amazonpay",true)){
            walletInfo = AssociatedWalletInfo( R.drawable.du_icon_amazon_pay,
                data.balance,
                AppController.getAppControllerOrInit().user2?.mobile ?: "",
                data.slug)
        }
        else{
            walletInfo = null
        }

        return walletInfo!!
    }

    /**
     * Four slugs get a fully filled wallet with icon, name, slug, balance, linked and low-balance
     * flags, and an empty list. Three others get a default wallet with only logo, title and slug
     * set, and any other slug gives a plain default wallet. Matching ignores case, but the three
     * partial cases store a lower-case slug literal, so "CASH" becomes "cash".
     */
    fun getPrepaidWallet(data: DUPaymentDetailsPojo): PrepaidWallet {
        var prepaidWallet = PrepaidWallet()
        if(data.slug.equals("paytm", true)){
            prepaidWallet = PrepaidWallet(R.drawable.du_icon_paytm_wallet,
                data.name,
                data.slug,
                data.balance,
                data.isLinked,
                data.isLowBalance,
                emptyList()
            )
        }else if(data.slug.equals("mobikwik", true)){
            prepaidWallet = PrepaidWallet(R.drawable.du_icon_mobikwik_wallet,
                data.name, data.slug,
                data.balance,
                data.isLinked,
                data.isLowBalance,
                emptyList()
            )
        }else if(data.slug.equals("amazonpay", true)){
            prepaidWallet = PrepaidWallet(R.drawable.du_icon_amazon_pay,
                data.name,
                data.slug,
                data.balance,
                data.isLinked,
                data.isLowBalance,
                emptyList()
            )
        }else if(data.slug.equals("simpl",true)){
            prepaidWallet = PrepaidWallet(R.drawable.du_simpl,
                data.name, data.slug,
                data.balance,
                data.isLinked,
                data.isLowBalance,
                emptyList()
            )
        }else if(data.slug.equals("cred", true)){
            prepaidWallet = PrepaidWallet()
            prepaidWallet.paymentTitle = "Pay with CRED"
            prepaidWallet.paymentLogo = R.drawable.du_cred
            prepaidWallet.paymentSlug = "cred"
        }else if(data.slug.equals("cash", true)){
            prepaidWallet = PrepaidWallet()
            prepaidWallet.paymentLogo = R.drawable.du_cash
            prepaidWallet.paymentTitle = "Cash"
            prepaidWallet.paymentSlug = "cash"
        }else if(data.slug.equals("du_money", true)){
            prepaidWallet = PrepaidWallet()
            prepaidWallet.paymentLogo = R.drawable.du_icon_du_wallet
            prepaidWallet.paymentTitle = "Acme Money"
            prepaidWallet.paymentSlug = "du_money"
        }
        return prepaidWallet
    }

    /**
     * Styles only the first case-sensitive occurrence of clickableWord, in bold with the given
     * color, and makes it call onClick. If the word is absent or empty, the plain text is still
     * set. An unparsable color throws while the spans are built and is caught, which leaves
     * textView unchanged.
     */
    @JvmStatic
    fun makeTextClickable(
        textView: TextView,
        fullText: String,
        clickableWord: String,
        clickableColorHex: String,
        onClick:  () -> Unit
    ) {
        try {
            val spannableString = SpannableString(fullText)
            val startIndex = fullText.indexOf(clickableWord)

            if (startIndex != -1 && clickableWord.isNotEmpty()) {
                val endIndex = startIndex + clickableWord.length

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor(clickableColorHex)
                        ds.isUnderlineText = true
                    }
                }

                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor(clickableColorHex)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = spannableString
            // LinkMovementMethod lets taps reach the ClickableSpan, and the transparent highlight
            // hides the selection tint on tap.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * colorRes is a color resource id, resolved through context before it becomes the tint list.
     */
    fun ImageView.setTint(colorRes: Int, context: Context) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    /**
     * An empty list gives true. Otherwise the result is showEta of the last "local" booking type
     * inside the last "classic" service. When either is missing, the assertion throws and the
     * result stays false.
     */
    fun showDisplayETACheck(services: List<ServiceType>): Boolean {
        var showEtaFlag = false
        try {
            val showEta: Boolean = if (services.isNotEmpty()) {
                services.findLast { it.slug == "classic" }!!
                    .bookingTypes.findLast { it.slug == "local" }!!
                    .showEta
            } else {
                true
            }
            showEtaFlag = showEta
        } catch (e: Exception) {
            // The ETA stays hidden when the lookup fails
        }
        return showEtaFlag
    }

    /**
     * Sets the whole text on the first view. Once the container is about to draw, it keeps only
     * the first laid-out line there and moves the rest to the second view, both trimmed. If the
     * text fits on one line, or no layout exists yet, the second view is cleared.
     */
    fun splitTextIntoTwoTextViews(
        firstTextView: TextView,
        secondTextView: TextView,
        text: String,
        clContainer: ViewGroup
    ) {
        firstTextView.text = text
        clContainer.doOnPreDraw {
            // Keep the first line in the first view and move the rest to the second one
            val layout = firstTextView.layout
            if (layout != null && layout.lineCount > 1) {
                // getLineEnd(0) is the index just past the first line, including its trailing
                // space. A wrap after "Book a ride " gives 12, so the first view shows "Book a
                // ride" and the second the rest.
                val lineEnd = layout.getLineEnd(0)
                firstTextView.text = text.substring(0, lineEnd).trim()
                secondTextView.text = text.substring(lineEnd).trim()
            } else {
                secondTextView.text = ""
            }
        }
    }


    /**
     * Takes the name of the last "misc" service inside the last "services" feed entry. Any missing
     * step, null name or other error gives the fixed fallback title.
     */
    public fun getMiscScreenTitle(homeData: DUHomeScreenDataResponse): String{
        try{
            return homeData.DUHomeScreenFeedData.findLast { it.screen == "services" }!!.services.findLast { it.screenName == "misc" }!!.name!!
        }catch(_: Throwable){
            return "Miscellanous"
        }
    }

    /**
     * Same lookup as getMiscScreenTitle, but for the given screenName and its redirectUrl; any
     * failure gives the fixed fallback URL.
     */
    public fun getServiceURL(homeData: DUHomeScreenDataResponse, screenName: String): String{
        try{
            return homeData.DUHomeScreenFeedData.findLast { it.screen == "services" }!!.services.findLast { it.screenName == screenName }!!.redirectUrl!!
        }catch(_: Throwable){
            return "https://acme.example"
        }
    }
}
