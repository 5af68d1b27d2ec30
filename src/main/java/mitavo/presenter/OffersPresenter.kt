/*
 * Shows a details screen from values built in code. On launch it hides progress and, if isLaunched
 * is true, assembles two offers and one details object and passes them straight to OffersView,
 * with no network call and no error path.
 */
package mitavo.presenter

import com.gartanex.consumer.model.mitavo.details.RenbeLioDetailsPojo
import com.gartanex.consumer.model.mitavo.details.OffersBundlePojo
import base.BasePresenter2

class OffersPresenter(private val view: OffersView) : BasePresenter2(view) {
    override fun onLaunch(isLaunched: Boolean) {
        view.hideProgress()
        if (isLaunched) {
            loadOffers()
        }
    }

    // Fills the view with fixed sample details and offers.
    fun loadOffers() {
        // Each offer carries an image link, a name and a discount text, and both use the same
        // discount text; the list keeps the order in which they are added.
        val offersList = ArrayList<OffersBundlePojo>()
        offersList.add(
            OffersBundlePojo(
                "https://res.cloudinary.com/your-cloud-name/image/upload/v1575394886/download_mhurch.png", "Cult", "Get 30% off"
            )
        )
        offersList.add(
            OffersBundlePojo(
                "https://media.glassdoor.com/sql/1882473/digit-insurance-squarelogo-1558515084275.png", "Paytm Movies", "Get 30% off"
            )
        )

        // The doubled backslashes keep \r\n as literal backslash characters in these strings
        // rather than line breaks, so the view receives them as plain text.
        val details = RenbeLioDetailsPojo(
            "3M Car Care", "Dry Wash",
            "An instant, effective and a simple treatment which eliminates airborne stenches such as vegetables smell, body odor, tobacco and many such smells in 20 minutes", 2000, 1500,
            "20 Minutes treatment  that refreshes your car and is  Instant, Effective & Easy \\r\\nEliminates bad odors of sweat, smoke, food etc, leaving a pleasant scent  and helps in reducing infection caused by microbes \\r\\nLeaves a pleasant scent behind\\r\\nSimple one-time use product refreshes every area of your car and safe for car interiors",
            "1) Car cabin is vacuumed.\\r\\n2) Car Refresh product used inside the cabin.",
            "https://res.cloudinary.com/your-cloud-name/image/upload/v1575357479/3m_image_dsm6gx.png",
            offersList, "https://cdn.example/car_refresher.png"
        )

        showDetails(details)
    }

    fun showDetails(data: RenbeLioDetailsPojo) {
        view.showDetails(data)
    }
}
