/*
 * Shows bundle-offer cards. Each card's image is loaded from the offer URL with Glide into the
 * logo view, and the offer description becomes its title. When the image arrives as a bitmap,
 * Palette extracts its dominant colour asynchronously, and that colour tints the card's section
 * background at low alpha. replaceOffers swaps the whole list. The constructor's context serves
 * both Glide and the fallback colour lookup.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.viewholder.BundleOfferCardViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.palette.graphics.Palette
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.misc.MitaVoBundleOffersPojo

class MitaVoBundleOffersAdapter(val context:Context) : RecyclerView.Adapter<BundleOfferCardViewHolder>() {

  private val offers = ArrayList<MitaVoBundleOffersPojo>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleOfferCardViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.banner,parent,false)
    return BundleOfferCardViewHolder(BannerBinding.bind(view))
  }

  override fun onBindViewHolder(viewholder: BundleOfferCardViewHolder, position: Int) {
    Glide.with(context)
      .load(offers[position].offerURL)
      .listener(object : RequestListener<Drawable> {
        // Returning false lets Glide handle the failure as usual. The tint is left unchanged.
        override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
          return false
        }

        // Returning false lets Glide place the image into the target itself. Only BitmapDrawable
        // results are analysed, and any other drawable leaves the tint as it was.
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
          (resource as? BitmapDrawable)?.bitmap?.let { bitmap -> Palette.from(bitmap).generate { it?.let { palette -> tintBackground(palette) } } }
          return false
        }

        // Tints the section background with the image's colour at low alpha
        private fun tintBackground(palette: Palette) {
          val hex = Integer.toHexString(palette.getDominantColor(ContextCompat.getColor(context, R.color.colorPrimaryDark)))
          // colorPrimaryDark is used when Palette finds no dominant colour. For example,
          // 0xFF3366CC becomes "ff3366cc"; substring(2) drops the alpha to give "3366cc", and
          // "#303366cc" applies it at alpha 0x30.
          viewholder.imageSectionBg.setColorFilter(Color.parseColor("#30${hex.substring(2)}"))
        }
      })
      .into(viewholder.companyLogo)
    // The title is set straight away, while the image and the tint arrive later.
    viewholder.offerTitle.text = offers[position].offerDescription
  }

  override fun getItemCount(): Int = offers.size

  /**
   * The items are copied, and every row is redrawn.
   */
  fun replaceOffers(newData:ArrayList<MitaVoBundleOffersPojo>){
    offers.clear()
    offers.addAll(newData)
    notifyDataSetChanged()
  }
}
