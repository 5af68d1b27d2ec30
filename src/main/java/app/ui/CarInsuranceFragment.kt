/*
 * Shows the user's garage cars and the state of insurance benefits, and routes clicks to the host
 * insurance activity. onCreate asks the view model to fetch garage car details. onCreateView
 * attaches the car adapter and observes the view model's fastagRecharge LiveData. Each successful
 * response refills the adapter and the app controller's car data, stores the benefit limit and the
 * benefits, and switches the labels between select and modify wording. Action clicks use the car
 * picked in the adapter, or id 0 when none is picked. Returning from the garage screen triggers
 * one refetch in onResume.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.InsuranceCarListAdapter
import app.binding.DashboardBinding
import app.carinsurance.CarInsuranceHomeViewModel
import app.insurance.data.InsuranceHomeDataSource
import app.dialog.CarSelectListener
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class CarInsuranceFragment : Fragment() {
    /**
     * Set from each response; it decides whether the main action submits or opens the benefits
     * screen first.
     */
    private var benefitsSelected: Boolean = false
    /**
     * Null until the adapter reports a tap, so actions fall back to car id 0.
     */
    private var carData: Car? = null

    /**
     * Set when the garage screen is opened and cleared in onResume after one refetch.
     */
    private var openedGarage = false
    private val benefitsAdapter = InsuranceCarListAdapter()
    /**
     * A new view model and data source are built for each fragment instance, so state is not
     * shared with other fragment instances.
     */
    private val viewModel = CarInsuranceHomeViewModel(InsuranceHomeDataSource(DURestServiceNew.create()))
    private val selectedBenefits = arrayListOf<DUSmcBenefitsDetailsData>()
    /**
     * Default used until a successful response supplies the server's limit.
     */
    private var benefitsLimit = 1

    /**
     * Only a status of exactly "success" updates the screen. Any other status is shown to the user
     * as a message, and the fragment then backs out.
     */
    private fun onRechargeResponse(binding: DashboardBinding, data: DUFasTagRechargeResponse) {
        if (data.status == "success") {
            val cars = data.cars
            benefitsAdapter.setCars(cars as java.util.ArrayList<Car>)
            binding.footerLayout.visibility = View.GONE
            val appController = AppController.getAppControllerOrInit()
            appController.carsList.clear()
            // The shared car list is refilled with the cars the adapter shows.
            appController.carList = data.cars as java.util.ArrayList<Car>
            benefitsLimit = data.benefitsLimit
            // The flag picks both the label wording and the price text; on success the selected
            // benefits text is appended after the congratulation line.
            if (data.isBenefitsSelected) {
                benefitsSelected = true
                binding.countText.text = "Modify Benefits"
                binding.priceText.text = "Congrats! Opted for: \n" + data.selectedBenefits
            } else {
                benefitsSelected = false
                binding.countText.text = "Select Benefits"
                binding.priceText.text = getString(R.string.benefits_desc)
            }

            // The benefits are replaced rather than appended, so a refetch after visiting the
            // garage does not duplicate entries.
            selectedBenefits.clear()
            selectedBenefits.addAll(data.benefits)
        } else {
            ViewUtil.showMessage(requireContext(), data.status)
            requireActivity().onBackPressed()
        }
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to this view, and the binding captured
     * here belongs to that same view.
     */
    private fun observeRecharge(binding: DashboardBinding) {
        viewModel
            .fastagRecharge
            .observe(viewLifecycleOwner, { o: DUFasTagRechargeResponse ->
                onRechargeResponse(
                    binding,
                    o
                )
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before any view exists. LiveData hands its latest value to the observer
        // once it is registered in onCreateView.
        viewModel.fetchGarageCarDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DashboardBinding.inflate(inflater, container, false)
        binding.itemsList.adapter = benefitsAdapter
        observeRecharge(binding)
        binding.actionButton.setOnClickListener { view: View -> onBenefitsClicked(view) }
        benefitsAdapter.setListener(object : CarSelectListener {
            override fun onCarSelected(car: Car) {
                carData = car
            }
        })
        binding.avatarImage.setOnClickListener { view -> onBackClicked(view) }
        binding.labelText.setOnClickListener { view -> onOpenGarageClicked(view) }
        binding.countText.setOnClickListener { view -> onSelectBenefitsClicked(view) }
        binding.shareImage.setOnClickListener { view -> onSupportClicked(view) }
        return binding.root
    }

    /**
     * With benefits already selected, an analytics event is sent with "Yes" or "No" for new users
     * and the city or "N/A", and the detail screen opens. Otherwise the benefits screen opens with
     * the flag set to false.
     */
    private fun onBenefitsClicked(view: View) {
        if (benefitsSelected) {
            val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName?: "N/A"
            CleverTapAnalyticsUtil.fireInsuranceDUbSubmitted(isNewUser, cityName)

            (activity as DUCarInsuranceBaseActivity).showDetailScreen(carData?.id?:0)
        } else {
            (activity as DUCarInsuranceBaseActivity).showDuBenefitsScreen(selectedBenefits, false, carData?.id?:0, benefitsLimit
            )
        }
    }


    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onOpenGarageClicked(view: View) {
        openedGarage = true
        ActivityManager.openMyGarageActivity(
            requireContext(),
            true,
            true,
            false
        )
    }

    /**
     * Opens the same benefits screen as the main action, but with the flag set to true.
     */
    private fun onSelectBenefitsClicked(view: View) {
        (activity as DUCarInsuranceBaseActivity).showDuBenefitsScreen(selectedBenefits, true, carData?.id?:0, benefitsLimit
        )
    }

    private fun onSupportClicked(view: View) {
        CustomerSupportUtil.showFreshchatConversation(requireContext(),"car_insurance", "Car Insurance")
    }

    /**
     * The flag is reset right after the fetch, so later resumes do not refetch unless the garage
     * is opened again.
     */
    override fun onResume() {
        super.onResume()
        if (openedGarage) {
            viewModel.fetchGarageCarDetails()
            openedGarage = false
        }
    }
}
