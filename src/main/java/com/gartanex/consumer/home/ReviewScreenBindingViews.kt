package com.gartanex.consumer.home

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScreenBinding
import com.bumptech.glide.Glide

/*
 * The review screen reads some views of its binding (ScreenBinding) under the names of another
 * version of the screen. Each name here is that view of the binding.
 */

/** The car-type label: the gear name is shown in taxText. */
internal val ScreenBinding.gearTypeText: AppCompatTextView get() = taxText

/** The car-type label: the car name is shown in feeText. */
internal val ScreenBinding.carTypeText: AppCompatTextView get() = feeText

/** The applied promo code, shown in the title text (the restore path writes the offer there). */
internal val ScreenBinding.appliedPromoCode: AppCompatTextView get() = titleText

/** The cross beside the applied promo code that removes it. */
internal val ScreenBinding.removePromoButton: AppCompatImageView get() = closeIcon

/** The same cross, under the name the restore path uses. */
internal val ScreenBinding.crossPromoButton: AppCompatImageView get() = closeIcon

/** Progress shown while a booking is being created. */
internal val ScreenBinding.loaderLayout: AppCompatImageView get() = statusIcon

/** Progress shown in place of the request button while a driver is requested. */
internal val ScreenBinding.requestProgressView: AppCompatImageView get() = statusIcon

/** Progress shown in place of the request button while lux availability is checked. */
internal val ScreenBinding.luxProgressView: AppCompatImageView get() = statusIcon

/** The request-driver button. */
internal val ScreenBinding.requestDriverView: AppCompatButton get() = applyButton

/** The bar with the details of the applied promo. */
internal val ScreenBinding.promoBarDetailsLayout: ConstraintLayout get() = bottomLayout

/** The icon of the applied promo. */
internal val ScreenBinding.couponImg: AppCompatImageView get() = iconTwo

/** The code of the applied promo in the promo bar. */
internal val ScreenBinding.promoBarCodeText: AppCompatTextView get() = statusText

/** The description of the applied promo in the promo bar. */
internal val ScreenBinding.promoDescText: AppCompatTextView get() = balanceText

/** The applied coupon code in the fare summary. */
internal val ScreenBinding.couponText: AppCompatTextView get() = discountText

/** Loads the image at [url] into this view; an empty or null url leaves the view as it is. */
internal fun ImageView.loadImageFromUrl(url: String?) {
    // A null or empty url returns before Glide is called, so the view keeps whatever image it last
    // showed.
    if (url.isNullOrEmpty()) return
    // The load follows the lifecycle of the view's context, and a new load into the same view
    // replaces any earlier request on it.
    Glide.with(context).load(url).into(this)
}

/** The promo row's apply part of the binding; its label is [applyHere]. */
internal val ScreenBinding.apply: ScreenBinding get() = this

/** The "Apply here" / "Remove" label of the promo row. */
internal val ScreenBinding.applyHere: AppCompatTextView get() = durationText
