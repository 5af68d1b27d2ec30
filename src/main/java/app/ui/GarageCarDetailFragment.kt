/*
 * Shows the details of one garage car in a list and lets the user remove that car after confirming
 * in a dialog. onCreate reads the car and the garage size from the arguments and builds the view
 * model and adapter. onViewCreated then wires the views and starts observing the view model. Car
 * details arrive through one LiveData and fill the adapter, while the delete result arrives
 * through another and either leaves the screen or shows a snackbar.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CarDetailsAdapter
import app.binding.DetailPanelBinding
import app.dialog.MessageDialog
import app.garage.MyGaragePresenter
import app.garage.viewmodel.GarageCarViewModel
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.myGarage.GarageCar
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import app.rest.RestServiceFactory

class GarageCarDetailFragment : Fragment(), MessageDialog.ClickCallback {
    lateinit var adapter: CarDetailsAdapter
    private lateinit var myGarageData: GarageCar
    private lateinit var viewModel: GarageCarViewModel
    /**
     * Replaced in onCreate from the arguments, where getInt yields 0 if the key is absent, and 0
     * shows the remove option.
     */
    private var garageSize = 1
    private lateinit var mBinding: DetailPanelBinding
    private lateinit var carDataList: RecyclerView
    private lateinit var backCta: ImageView
    private lateinit var removeCar: TextView
    private lateinit var header: TextView
    private lateinit var progressBar: ConstraintLayout
    private lateinit var bottomSheetDialog: MessageDialog

    /**
     * Invoked by the confirm button of the dialog built in showRemoveCarDialog; the outcome is
     * delivered to the getDefaultResponse observer.
     */
    override fun getClickEvent() {
        viewModel.deleteCar(myGarageData.carId)
    }

    private fun observeViewModel() {
        viewModel.fetchCarDetails(myGarageData.carId)
        // Observed with viewLifecycleOwner so updates stop once this fragment's view is destroyed.
        viewModel.getGarageDetails().observe(viewLifecycleOwner) { data ->
            when (data.status) {
                "success" -> {
                    adapter.setRegNo(data.registration_number)
                    adapter.submitList(data.data)
                    // The progress overlay is hidden only on success; on any other status it stays
                    // visible and a toast-style message is shown instead.
                    progressBar.visibility = View.GONE
                }
                else -> ViewUtil.showMessage(requireContext(), "Something went wrong!")
            }
        }
        viewModel.getDefaultResponse().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                "success" -> {
                    bottomSheetDialog.dismiss()
                    // On a successful delete the dialog is closed, a flag is set on the shared
                    // drawer activity instance, and the screen pops back.
                    LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
                    requireActivity().onBackPressed()
                }
                else -> {
                    // On failure the dialog is closed but the screen stays, so the user can try
                    // again.
                    AppUtils.showSnackBar(mBinding.root.rootView, response.message, Toast.LENGTH_LONG)
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        carDataList = mBinding.itemList
        backCta = mBinding.iconImage
        removeCar = mBinding.subtitleText
        header = mBinding.actionText
        progressBar = mBinding.footerLayout
        carDataList.adapter = adapter
        header.text = TextUtils.concat("View ", myGarageData.nickName)

        // Exactly one car hides the remove option and its divider; any other value, such as 3 or
        // 0, shows both.
        when (garageSize) {
            1 -> {mBinding.divider.visibility = View.GONE
                removeCar.visibility = View.GONE}
            else -> {removeCar.visibility = View.VISIBLE
                mBinding.divider.visibility = View.VISIBLE}
        }

        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // opens one dialog.
        RxView.clicks(removeCar).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
          showRemoveCarDialog(it)
        }
        RxView.clicks(backCta).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            navigateBack(it)
        }
    }

    private fun navigateBack(it: Any?) {
        requireActivity().onBackPressed()
    }

    private fun showRemoveCarDialog(it: Any?) {
        // A new dialog is built on every click
        bottomSheetDialog = context?.let { ctx ->
            MessageDialog(
                ctx,
                "Remove Car",
                "Press confirm if you want to remove your car."
            )
        }!!
        bottomSheetDialog.show()
        bottomSheetDialog.setClickCallback(this)
        bottomSheetDialog.setMessagePadding(0)
        bottomSheetDialog.setButtonText("Confirm")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val presenter = MyGaragePresenter(RestServiceFactory().getDriveURestService())
        viewModel = GarageCarViewModel(presenter)
        adapter = CarDetailsAdapter()
        // The car under "my_car_data" must be present; the !! throws if it is missing.
        myGarageData = requireArguments().getParcelable("my_car_data")!!
        garageSize = requireArguments().getInt("garage_size")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DetailPanelBinding.inflate(inflater, container, false)
        // The binding is kept in mBinding so later steps can reach the views and the root for the
        // snackbar.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }
}
