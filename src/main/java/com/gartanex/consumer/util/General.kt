package com.gartanex.consumer.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.misc.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Small helpers shared by screens: keyboard, dates, checkout options, sharing, the driver icon. */
object General {

    /** Hides the soft keyboard of the view that has focus in the activity, if any. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Turns a picker date "dd-MM-yyyy" (e.g. 20-08-2022) into "20 Aug 2022"; other text is returned as it is. */
    @JvmStatic
    fun convertDate(date: String): String = try {
        // Locale.ENGLISH keeps month names like "Aug" whatever the device language. The parser is
        // lenient, so "32-08-2022" becomes 01 Sep 2022.
        val parsed = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date)
        if (parsed == null) date else SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed)
    } catch (e: ParseException) {
        date
    }

    /** The checkout "config" option that shows the Ola Money wallet as its own block, above the default ones. */
    @JvmStatic
    fun enableOlaMoneyWallet(): JSONObject {
        // The "sequence" entry names this block as "block." plus its key in "blocks", so the two
        // must change together.
        val instrument = JSONObject().put("method", "wallet").put("wallets", JSONArray().put("olamoney"))
        val block = JSONObject().put("name", "Ola Money").put("instruments", JSONArray().put(instrument))
        val display = JSONObject()
            .put("blocks", JSONObject().put("olamoney", block))
            .put("sequence", JSONArray().put("block.olamoney"))
            .put("preferences", JSONObject().put("show_default_blocks", true))
        return JSONObject().put("display", display)
    }

    /** Offers the PDF's link to the apps that can share text. */
    @JvmStatic
    fun sharePdf(activity: Activity, pdfUrl: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, pdfUrl)
        // A null title leaves the chooser with the system's default title.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Loads the driver icon (25 dp square) and keeps it in AppController for the map markers. */
    @JvmStatic
    fun setDriverIcon(context: Context, driverIconUrl: String?) {
        // Glide scales the bitmap to this size in both width and height.
        val size = AppUtils.pxToDp(25, context)
        Glide.with(context).asBitmap().load(driverIconUrl).into(object : CustomTarget<Bitmap>(size, size) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Only a successful load reaches here; with a null or failing URL nothing is
                // called, so the marker image set earlier stays.
                AppController.getAppControllerOrInit().setDriverMapMarkerImage(resource)
            }

            // The bitmap was handed to AppController; this target keeps no reference to clear.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
