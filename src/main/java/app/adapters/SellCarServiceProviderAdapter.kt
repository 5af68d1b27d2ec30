/*
 * Lists service providers, each row with a book-inspection card. Binding reads and clears a flag
 * shared through DUSellCarActivity. While the flag is set, the row shows its inspection text,
 * recolours its card if the provider has a price range, and hides the progress. A tap fires an
 * analytics event first. It then either opens the provider's page in WebViewActivity, when
 * priceRange is "Not Available", or shows progress and calls the listener.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCardBinding
import app.viewholder.ServiceProviderViewHolder
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.sellCar.misc.DUSellCarServiceProvider
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class SellCarServiceProviderAdapter(private val listener : OnBookInspectionClickListener)
  : RecyclerView.Adapter<ServiceProviderViewHolder>() {
  private val providers : ArrayList<DUSellCarServiceProvider> = ArrayList()

  @SuppressLint("CheckResult")
  override fun onBindViewHolder(holder: ServiceProviderViewHolder, position: Int) {
    holder.bind(providers[position])
    // The first row bound after the flag is set clears it, so only that row gets this treatment;
    // rows bound later see the flag as false.
    if (DUSellCarActivity.isInspectionBooked()) {
      holder.getInspectionText().visibility = View.VISIBLE
      // Providers whose price range is "Not Available" keep the colours from their layout.
      if (providers[position].priceRange != "Not Available") {
        holder.getBookInspectionCta().setCardBackgroundColor(
          ContextCompat.getColor(
            holder.itemView.context,
            R.color.white
          )
        )
        holder.getProviderCtaText().setTextColor(
          ContextCompat.getColor(
            holder.itemView.context,
            R.color.red_btn_bg_color
          )
        )
      }
      holder.getInspectionProgress().visibility = View.GONE
      DUSellCarActivity.setInspectionBooked(false)
    }

    // throttleFirst lets the first click through and drops any further clicks for 500 ms, so a
    // quick double tap starts only one booking or web page.
    holder.getBookInspectionCta().clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
      // Three analytics values: "Yes" or "No" for a new user, the home screen's city or "N/A", and
      // one of two provider labels. The label depends on whether the slug equals the single tested
      // value; every other slug gets the second label.
      val isCleverTapPropertySet = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
      val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
      val serviceProvider = if (providers[position].slug == "cars24") "Cars24" else "carDekho"
      CleverTapAnalyticsUtil.fireSellCarInspectionClicked(isCleverTapPropertySet, cityName, serviceProvider)
      if (providers[position].priceRange == "Not Available") {
        val intent = Intent(holder.itemView.context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", providers[position].pageHeading)
        intent.putExtra("webview_url", providers[position].webUrl)
        holder.itemView.context.startActivity(intent)
      } else {
        // The CTA text goes INVISIBLE rather than GONE, so its space stays reserved while the
        // progress shows over the card.
        holder.getInspectionProgress().visibility = View.VISIBLE
        holder.getProviderCtaText().visibility = View.INVISIBLE
        listener.onBookInspectionClicked()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceProviderViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.product_card, parent, false)
    return ServiceProviderViewHolder(ProductCardBinding.bind(view))
  }

  override fun getItemCount(): Int {
    return providers.size
  }


  fun setProviders(data: ArrayList<DUSellCarServiceProvider>) {
    this.providers.clear()
    this.providers.addAll(data)
    notifyDataSetChanged()
  }

  /**
   * Called when a provider with a price range is tapped, after the row has switched to its
   * progress.
   */
  interface OnBookInspectionClickListener {
    fun onBookInspectionClicked()
  }
}
