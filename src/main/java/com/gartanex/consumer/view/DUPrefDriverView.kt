/*
 * Shows a driver profile header where the user can mark or unmark the driver as preferred. init()
 * inflates the layout, binds its views and wires the two tappable labels to the PrefConnector.
 * updateData() stores the driver's details and then calls toggleInteractionOnAddPref() to switch
 * the texts and footer between the preferred and normal looks. Tapping the favourite label flips
 * isPreferredDriver and reports the change, but the texts stay as they are until
 * toggleInteractionOnAddPref() or updateData() runs again. setPrefListener() and updateData() need
 * to run before a tap, since the click handlers read prefConnector and driverName.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ProfileHeaderBinding2
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.util.misc.AppUtils

class DUPrefDriverView : ConstraintLayout {
    lateinit var prefDriverBody: AppCompatTextView
    lateinit var knowMoreCTA: AppCompatTextView
    lateinit var addFavouriteCTA: AppCompatTextView
    lateinit var headerTextView: AppCompatTextView
    lateinit var guideline: Guideline
    lateinit var footerTextView: AppCompatTextView
    lateinit var prefFooterLayout: ConstraintLayout
    /**
     * Holds 0 until updateData() supplies the real id, which is then passed unchanged to the add
     * and remove callbacks.
     */
    var driverId: Long = 0L
    lateinit var driverRating: String
    lateinit var driverName: String

    lateinit var prefConnector: PrefConnector

    var userHasGalmeRix: Boolean = false
    var isPreferredDriver: Boolean = false
    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        init()
    }

    /**
     * Custom interface to override callbacks
     */
    interface PrefConnector {
        fun onKnowMoreClicked()
        fun onPreferDriverAdded(driverId: Long, driverName: String)
        fun onPreferDriverRemoved(driverId: Long, driverName: String)
    }


    fun init() {
        val view = inflate(context, R.layout.profile_header, this)
        val binding = ProfileHeaderBinding2.bind(view)
        prefDriverBody = binding.detailLabel
        knowMoreCTA = binding.headline
        addFavouriteCTA = binding.primaryLabel
        headerTextView = binding.secondaryLabel
        guideline = binding.startGuideline
        footerTextView = binding.statusLabel
        prefFooterLayout = binding.badgeLayout

        // When init() runs from a constructor, both flags still hold their false defaults, so the
        // else branch sets the already-favourite texts until updateData() replaces them.
        if (userHasGalmeRix && !isPreferredDriver) {
            addFavouriteCTA.visibility = View.VISIBLE
            addFavouriteCTA.text = resources.getString(R.string.add_favourite_text)
            headerTextView.text = context.getString(R.string.profile_header_fav_driver_text)
        } else {
            addFavouriteCTA.visibility = View.VISIBLE
            addFavouriteCTA.text = resources.getString(R.string.already_favourite_text)
            headerTextView.text = context.getString(R.string.profile_already_fav_driver_text)
        }

        knowMoreCTA.setOnClickListener {
            prefConnector.onKnowMoreClicked()
        }
        addFavouriteCTA.setOnClickListener {
            // The flag is flipped before the callback, so taps alternate. On a driver that is not
            // preferred, the first tap calls onPreferDriverAdded and the next calls
            // onPreferDriverRemoved.
            if (!isPreferredDriver) {
                isPreferredDriver = true
                prefConnector.onPreferDriverAdded(driverId, driverName)
            } else {
                isPreferredDriver = false
                prefConnector.onPreferDriverRemoved(driverId, driverName)
            }
        }
    }


    /**
     *  toggle the screen user interaction based on whether the current driver is the user's pref. driver or not
     */
    fun toggleInteractionOnAddPref(shouldBeClickable: Boolean) {
        // false means the driver is already preferred. The footer becomes visible with the
        // capitalised driver name, and the body is filled with the signed-in user's name, or with
        // no name when getUser2() returns null.
        if (!shouldBeClickable) {
            addFavouriteCTA.visibility = View.VISIBLE
            addFavouriteCTA.text = resources.getString(R.string.already_favourite_text)
            headerTextView.text = context.getString(R.string.profile_already_fav_driver_text)
            val tempSpecialDriverString = String.format(
                resources.getString(R.string.profile_special_driver_footer_string),
                AppUtils.capitalizeHelper(driverName)
            )
            footerTextView.text = tempSpecialDriverString
            prefFooterLayout.visibility = View.VISIBLE
            prefDriverBody.text = String.format(
                context.getString(R.string.profile_pref_driver_body_string),
                AppController.instance.getUser2()?.name ?: ""
            )

        } else {
            addFavouriteCTA.visibility = View.VISIBLE
            addFavouriteCTA.text = resources.getString(R.string.add_favourite_text)
            headerTextView.text = context.getString(R.string.profile_header_fav_driver_text)
            // The normal look hides the footer and fills the body with the capitalised driver name
            // instead.
            prefFooterLayout.visibility = View.GONE
            val tempFooterString = String.format(
                context.resources.getString(R.string.profile_normal_driver_body_string),
                AppUtils.capitalizeHelper(driverName)
            )
            prefDriverBody.text = tempFooterString
        }
    }


    /**
     *  updateData
     *  to update the driver data shown in the banner
     */
    fun updateData(
        userHasGalmeRix: Boolean,
        isPreferredDriver: Boolean,
        driverId: Long,
        driverName: String,
        driverRate: String
    ) {
        this.driverId = driverId
        this.driverName = driverName
        this.driverRating = driverRate
        this.userHasGalmeRix = userHasGalmeRix
        this.isPreferredDriver = isPreferredDriver
        // The flag is inverted here, so isPreferredDriver = true gives shouldBeClickable = false
        // and therefore the preferred look.
        toggleInteractionOnAddPref(!isPreferredDriver)
    }

    fun setPrefListener(prefConnector: PrefConnector) {
        this.prefConnector = prefConnector
    }
}
