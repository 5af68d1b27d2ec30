/*
 * Shows the account tab: a profile card built from the app-wide user, a menu list, and an optional
 * banner, the last two taken from account data cached on AppController. renderAccount draws from
 * that cache and, when it is empty, calls observeAccountData, whose reply onAccountDataLoaded
 * stores back on AppController before rendering again. onResume always requests fresh data and
 * redraws the profile from the current user. Profile and banner clicks open MoreDetailsActivity or
 * call AppUtils.openPlayStore, and the host activity receives this fragment as its
 * AccountsTabController.
 */
package app.ui.fragments

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.CardItemBinding4
import tabs.AccountsTabController
import repository.ServiceRepository
import app.util.BannerUtils
import app.viewmodel.DUAccountScreenViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.home.model.DUAccountScreenDataResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import home.adapter.AccountMenuAdapter

class AccountFragment : Fragment(), AccountsTabController {

    private lateinit var binding: CardItemBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Account Details","Account Details")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardItemBinding4.inflate(inflater, container, false)
        // The fully qualified util.AppUtils is a separate class from the imported
        // util.misc.AppUtils used in onBannerClicked.
        binding.subtitleText.text = "v" + com.gartanex.consumer.util.AppUtils(requireContext()).appVersionName
        bindProfile(binding)
        binding.contentLayout.setOnClickListener(::onProfileClicked)

        // With nothing cached this starts a request, and onResume starts another, so a first open
        // can send two.
        renderAccount()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A fresh DUAccountScreenViewModel is built on every resume, so account data is requested again
        // each time the fragment returns to the foreground.
        observeAccountData()
        if (::binding.isInitialized) {
            bindProfile(binding)
        }

        (activity as LaunchBaseDrawerActivity?)?.setMapFragmentListener(this)
    }

    /**
     * With a non-empty name, the name, initials badge and primary icon tint show; with a null user
     * or empty name, an Add Details prompt and arrow replace them.
     */
    private fun bindProfile(itemBinding: CardItemBinding4) {
        val user = AppController.getAppControllerOrInit().user
        val accentColor: Int
        if (!user?.name.isNullOrEmpty()) {

            itemBinding.footerText.text = AppController.getAppControllerOrInit().user?.name
            itemBinding.footerText.setTextColor(Color.parseColor("#09081A"))

            itemBinding.arrowImage.visibility = View.GONE

            itemBinding.countText.visibility = View.VISIBLE

            accentColor =
                ContextCompat.getColor(requireContext(), R.color.color_text_primary_dark_mode)
            itemBinding.iconImage.setColorFilter(accentColor)
        } else {
            itemBinding.footerText.text = "Add Details"
            itemBinding.footerText.setTextColor(Color.parseColor("#009D61"))

            itemBinding.arrowImage.visibility = View.VISIBLE

            itemBinding.countText.visibility = View.GONE

            accentColor = ContextCompat.getColor(requireContext(), R.color.accessibilityColor)
            itemBinding.iconImage.setColorFilter(accentColor)
        }
        itemBinding.actionText.text = "+91-" + AppController.getAppControllerOrInit().user?.mobile

        // Initials are read back from footerText, so this must follow the branch above; "Add
        // Details" gives AD, but countText is hidden in that case.
        itemBinding.countText.text = getInitials(itemBinding.footerText.text.toString())

    }

    private fun observeAccountData() {

        // Each call builds a new view model, so it sends its own request and leaves one more
        // observer attached for the view's lifetime.
        val presenter = DUAccountScreenViewModel(ServiceRepository(DURestServiceNew.create()))

        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        presenter.fetchAccountScreenApi(notificationManager.areNotificationsEnabled())
        presenter.accountScreenData.observe(viewLifecycleOwner) {
            onAccountDataLoaded(it)
        }
    }

    private fun onAccountDataLoaded(response: DUAccountScreenDataResponse) {

        // renderAccount reads only this cache; without storing the reply first, it would find no
        // data and request again.
        AppController.getAppControllerOrInit().setAccountData(response)
        renderAccount()
    }

    // Initials from the first letters of the first two words of the name
    private fun getInitials(name: String): String {
        // split always yields at least one element, so parts[0] exists; an empty name gives an
        // empty result, and with two spaces, as in "A  B", parts[1] is empty and only A is
        // returned.
        val parts = name.split(" ")
        val firstInitial = if (parts[0].isNotEmpty()) parts[0].substring(0, 1) else ""
        val secondInitial = if (parts.size > 1 && parts[1].isNotEmpty()) parts[1].substring(0, 1) else ""
        return firstInitial + secondInitial
    }

    private fun renderAccount() {

        val adapter = AccountMenuAdapter()
        AppController.getAppControllerOrInit().accountData?.let { it ->
            adapter.setItems(it.accountMenuData)
            binding.itemList.adapter = adapter
            // Any exception, such as parseColor rejecting a malformed colour, hides the whole
            // banner instead of leaving it half filled.
            try {
                if (BannerUtils.isBannerEmpty(it.bannerData)) {
                    binding.cardContainer.visibility = View.GONE
                } else {
                    binding.cardContainer.visibility = View.VISIBLE
                    binding.durationText.text = it.bannerData.title
                    binding.labelText.text = it.bannerData.subTitle
                    binding.statusText.text = it.bannerData.ctaText
                    Glide.with(requireContext()).load(it.bannerData.icon).into(binding.thumbnailImage)
                    // The fallbacks apply only to null fields; an empty or malformed string still
                    // reaches parseColor and lands in the catch.
                    binding.cardContainer.setCardBackgroundColor(Color.parseColor(it.bannerData.bgColor ?: "#C5E9DB"))
                    binding.cardContainer.strokeColor = Color.parseColor(it.bannerData.borderColor ?: "#C5E9DB")
                    binding.infoCard.setCardBackgroundColor(Color.parseColor(it.bannerData.buttonColor ?: "#009D61"))
                    // The listener captures this response, so a click acts on the banner as it was
                    // drawn, not on later cached data.
                    binding.infoCard.setOnClickListener { v ->
                        onBannerClicked(it,v)
                    }
                }
            } catch (ex: Exception) {
                binding.cardContainer.visibility = View.GONE
                ex.printStackTrace()
            }
            // Returns from renderAccount itself, so the request below runs only when nothing is
            // cached.
            return
        }
        binding.cardContainer.visibility = View.GONE
        observeAccountData()
    }

    private fun onProfileClicked(v : View){
        openMoreDetails("Profile","account")

    }

    private fun onBannerClicked(accountDataResponse: DUAccountScreenDataResponse, v: View) {

        // app_update is matched case-sensitively and du_black case-insensitively; any other
        // screenName makes the click do nothing.
        if (accountDataResponse.bannerData.screenName == "app_update") {
            AppUtils.openPlayStore(requireContext())
            // The event carries Yes or No for a new user and the home-screen city, or N/A when no
            // city is known.
            CleverTapAnalyticsUtil.fireAccountActionClickedEvent(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", "app_update")
        } else if (accountDataResponse.bannerData.screenName.equals("du_black", true)) {
            CleverTapAnalyticsUtil.fireDuBlackActionClickedEvent("black_update")
            openMoreDetails("DriveU Black", "account_action")
        }
    }


    private fun openMoreDetails(itemName: String, source: String?) {
        val intent = Intent(this.context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", itemName)
        source?.let {
            intent.putExtra("source", source)
        }
        this.startActivity(intent)
    }


    override fun onTabReselected() {
        binding.scrollContainer.smoothScrollTo(0,0,1000)
    }

}
