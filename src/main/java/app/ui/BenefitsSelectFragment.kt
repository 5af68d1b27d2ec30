/*
 * Shows a list of benefits passed in through the fragment arguments, lets the user pick some, and
 * submits the picked slugs through a repository. onCreate reads the data, the view-only flag, the
 * garage id and the selection limit from the arguments. onCreateView binds the adapter, sets the
 * header text from the limit and keeps the adapter's reported selection in benefitsList. On
 * submit, the slugs of the selected items are joined into one comma-separated string and sent with
 * fetchCarInsuranceBenefits. The benefits LiveData then decides whether to navigate away or to
 * restore the submit button.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.adapters.SmcBenefitsAdapter
import app.adapters.SmcBenefitsListener
import app.binding.LoaderButtonBinding
import app.carinsurance.CarInsuranceBenefitsViewModel
import app.carinsurance.CarInsuranceReviewViewModel
import app.insurance.data.InsuranceHomeDataSource
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData
import com.gartanex.consumer.rest.DURestServiceNew

class BenefitsSelectFragment : Fragment() {

    private val viewModel : CarInsuranceReviewViewModel
     by activityViewModels()

    private lateinit var binding : LoaderButtonBinding

    /**
     * The repository and its REST service are built inline, so each fragment instance gets its
     * own.
     */
    private val repository = CarInsuranceBenefitsViewModel(
        InsuranceHomeDataSource(
            DURestServiceNew.create()
        )
    )

    private val benefitsAdapter = SmcBenefitsAdapter()

    private var benefitsData = ArrayList<DUSmcBenefitsDetailsData>()

    /**
     * Holds the latest list the adapter listener reported, and onSubmitClick reads each item's
     * isSelected flag from it.
     */
    private val benefitsList = ArrayList<DUSmcBenefitsDetailsData>()

    private val selectedSlugs = ArrayList<String>()

    /**
     * viewOnly decides in handleResponse whether a success goes back to the empty screen or opens
     * the detail screen for garageId.
     */
    private var viewOnly = true
    private var garageId = -1

    private var maxLimit = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle, and all four values
        // come from it here.
        benefitsData = requireArguments().getParcelableArrayList<DUSmcBenefitsDetailsData>("du_benefits_data") as ArrayList<DUSmcBenefitsDetailsData>
        viewOnly = requireArguments().getBoolean("is_view_du_benefits")
        garageId = requireArguments().getInt("garage_id")
        maxLimit = requireArguments().getInt("max_limit")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoaderButtonBinding.inflate(inflater, container, false)
        binding.itemsList.adapter = benefitsAdapter
        benefitsAdapter.setBenefits(benefitsData,maxLimit)
        // For example, maxLimit 1 hides the subtitle and shows "Select 1 Free Reward", while
        // maxLimit 3 shows "Upto 3 Rewards can be selected" and "Select at least 3 Free Reward".
        if(maxLimit <= 1){
            binding.subtitleText.visibility = View.GONE
            binding.priceText.text = TextUtils.concat("Select ",maxLimit.toString()," Free Reward")
        }else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = TextUtils.concat("Upto ", maxLimit.toString(), " Rewards can be selected")
            binding.priceText.text = TextUtils.concat("Select at least ", maxLimit.toString(), " Free Reward")
        }
        binding.iconView.setOnClickListener {
            onBackClick(it)
        }

        benefitsAdapter.setListener(object : SmcBenefitsListener {
            override fun onBenefitsSelected(list: ArrayList<DUSmcBenefitsDetailsData>) {
                // The list is replaced rather than merged, so benefitsList always mirrors the
                // adapter's latest report, and an empty report passes false to setLoading.
                benefitsList.clear()
                benefitsList.addAll(list)
                binding.setLoading(list.isNotEmpty())
            }
        })

        // Sets the starting state before any selection: setLoading gets true unless the screen is
        // view-only.
        binding.setLoading(!viewOnly)

        binding.actionButton.setOnClickListener {
            onSubmitClick(binding,it)
         }
        return binding.root
    }


    private fun onBackClick(view: View)
    {
        (activity as DUCarInsuranceBaseActivity).showEmptyScreen()
    }


    private fun onSubmitClick(binding: LoaderButtonBinding, view: View){
        // The button stays hidden and the progress bar stays shown until handleResponse, and only
        // a failed response restores them.
        binding.actionButton.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        selectedSlugs.clear()
        for(item in benefitsList){
            if(item.isSelected){
                // selectedSlugs is cleared first, so each submit sends only the current selection.
                selectedSlugs.add(item.slug)
            }
        }

        // turn "[a, b]" into "a,b"
        var str = selectedSlugs.toString()
        // Spaces inside slugs are stripped as well, and an empty selection turns "[]" into an
        // empty string.
        str =   str.replace("[","")
        str =   str.replace("]","")
        str =   str.replace(" ","")

        repository.fetchCarInsuranceBenefits(str)
        // Observation starts on the first submit, and later submits reuse the same observer.
        observeResponse()
    }

    private fun observeResponse(){

       // The observer is added only once, so each response is handled a single time.
       if(!repository.benefits.hasObservers()) {
           // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
           repository.benefits.observe(viewLifecycleOwner , Observer(::handleResponse))
       }
    }

    private fun handleResponse(res : DefaultResponse){
        // Any status other than "success" counts as a failure.
        if(res.status == "success"){
            if(viewOnly){
                (activity as DUCarInsuranceBaseActivity).showEmptyScreen()
            }
            else {
                (activity as DUCarInsuranceBaseActivity).supportFragmentManager.beginTransaction().remove(this).commit()
                (activity as DUCarInsuranceBaseActivity).showDetailScreen(garageId)
            }
        }
        else
        {
            binding.actionButton.visibility = View.VISIBLE
            binding.loadingBar.visibility = View.GONE
        }
    }

}
