/*
 * Caches the eleven views of a service detail card, three images and eight labels, so callers can
 * fill them through getters without looking them up again on each bind. The holder itself writes
 * no content to any view.
 */
package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailInfoBinding

class ServiceDetailViewHolder(view: DetailInfoBinding) : RecyclerView.ViewHolder(view.root) {

    /**
     * Field names do not follow the binding's numbering, so each getter must be matched through
     * its field, e.g. getAmountText returns label1 and getBadge returns label2.
     */
    private var serviceImage: ImageView = view.image2
    private var serviceName: AppCompatTextView = view.label8
    private var serviceDesc: AppCompatTextView = view.label7
    private var offerText: AppCompatTextView = view.label5
    private var brandName: AppCompatTextView = view.label3
    private var ratingText: AppCompatTextView = view.label6
    private var distanceText: AppCompatTextView = view.label4
    private var amountText: AppCompatTextView = view.label1
    private var brandLogo: ImageView = view.image1
    private var starImage: ImageView = view.image3
    private var badge: AppCompatTextView = view.label2

    fun getBadge(): AppCompatTextView = badge

    fun getBrandLogo(): ImageView = brandLogo

    fun getBrandName(): AppCompatTextView = brandName

    fun getDistanceText(): AppCompatTextView = distanceText

    fun getOfferText(): AppCompatTextView = offerText

    fun getStarImage(): ImageView = starImage

    fun getAmountText(): AppCompatTextView = amountText

    fun getServiceDesc(): AppCompatTextView = serviceDesc

    fun getServiceImage(): ImageView = serviceImage

    fun getServiceName(): AppCompatTextView = serviceName

    fun getRatingText(): AppCompatTextView = ratingText
}
