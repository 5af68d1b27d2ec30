/*
 * Shows the home feed for the car at index 0 of the shared car list held by AppController.
 * onCreate builds the view model and reads the "from_home" argument, onCreateView inflates the
 * binding, and onViewCreated wires the views and then fetches the feed for that first car. Picking
 * a car in the switch dialog reloads the feed and moves the chosen car to the front of the shared
 * list, so later reads of index 0 see the new choice.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HomeFeedAdapter
import app.binding.HomeListBinding
import app.dialog.CarSelectListener
import app.dialog.SwitchCarDialog
import app.renbelio.presenter.RenbeLioPresenter
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUAllServicesActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.ViewUtil
import com.jakewharton.rxbinding2.view.RxView
import app.rest.RestServiceFactory
import app.renbelio.viewmodel.RenbeLioViewModel
import java.util.concurrent.TimeUnit

class CarHomeFragment : Fragment() {
    private var make: String?= null
    private var model: String?= null
    private var carTitle: String?= null
    /**
     * Read from the "from_home" argument; when false, choosing a car also calls
     * DUAllServicesActivity.setShouldRefresh(true).
     */
    private var fromHome: Boolean = true
    lateinit var renbeLioViewModel: RenbeLioViewModel
    lateinit var adapter: HomeFeedAdapter
    lateinit var homeList: RecyclerView
    lateinit var subLocality: AppCompatTextView
    lateinit var carDetails: AppCompatTextView
    lateinit var switchCar: AppCompatImageView
    lateinit var switchCarParent: ConstraintLayout
    private lateinit var mBinding: HomeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val renbeLioService:DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        adapter = HomeFeedAdapter()
        renbeLioViewModel = RenbeLioViewModel(RenbeLioPresenter(renbeLioService))
        // requireArguments() throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        fromHome = requireArguments().getBoolean("from_home")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = HomeListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Needs at least one car in carsList; an empty list throws IndexOutOfBoundsException here
        // and again in setupViews.
        loadCarDetails(AppController.getAppControllerOrInit().carsList[0].carId.toString())
    }

    @SuppressLint("CheckResult")
    fun setupViews() {
        homeList = mBinding.recyclerView
        subLocality = mBinding.priceText
        carDetails = mBinding.titleText
        switchCar = mBinding.arrowImage
        switchCarParent = mBinding.emptyLayout
        make = AppController.getAppControllerOrInit().carsList[0].make ?: "Select"
        model = AppController.getAppControllerOrInit().carsList[0].model ?: "Car"
        carTitle = "$make $model"
        // Null make and model give "Select Car" (10 characters), which is shown in full; any title
        // over 20 characters shows only the model.
        carDetails.text = if (carTitle!!.length > 20) model else carTitle
        subLocality.text = AppController.getAppControllerOrInit().currentAppFormattedAddress
        homeList.layoutManager = LinearLayoutManager(requireContext())
        homeList.itemAnimator = DefaultItemAnimator()
        // The arrow is shown and the parent enabled only when there is more than one car, so a
        // single-car user gets no switch clicks.
        if (AppController.getAppControllerOrInit().carsList.size > 1) {
            switchCar.visibility = View.VISIBLE
            switchCarParent.isEnabled = true
        } else {
            switchCar.visibility = View.GONE
            switchCarParent.isEnabled = false
        }
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap triggers the action once.
        RxView.clicks(mBinding.logoImage)
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                requireActivity().finish()
            }
        RxView.clicks(switchCarParent)
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // A new dialog is built on each click from the current shared list.
                val carSelectedDialog = SwitchCarDialog(requireContext(), AppController.getAppControllerOrInit().carsList)
                carSelectedDialog.setOnClickSwitchCarListener(object : CarSelectListener {
                    override fun onCarSelected(car: Car) {
                        carSelectedDialog.dismiss()
                        loadCarDetails(car.carId.toString())
                        // Removing and then inserting at 0 moves the chosen car to the front; if
                        // the car is not in the list, remove does nothing and the list grows by
                        // one.
                        AppController.getAppControllerOrInit().carsList.remove(car)
                        AppController.getAppControllerOrInit().carsList.add(0, car)
                        make = AppController.getAppControllerOrInit().carsList[0].make ?: "Select"
                        model = AppController.getAppControllerOrInit().carsList[0].model ?: "Car"
                        carTitle = "$make $model"
                        carDetails.text = if (carTitle!!.length > 20) model else carTitle
                        if(!fromHome)DUAllServicesActivity.setShouldRefresh(true)
                        LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
                    }

                })
                carSelectedDialog.show()
            }
    }

    fun loadCarDetails(carId: String){
        // Each call adds a new observer tied to viewLifecycleOwner, so results stop arriving once
        // the view is destroyed.
        renbeLioViewModel.fetchHomeData(carId).observe(viewLifecycleOwner) {
            // The content layout is hidden 1200 ms after every result, success or not; isAdded
            // skips this if the fragment is gone by then.
            Handler().postDelayed({
                if (isAdded)
                    mBinding.contentLayout.visibility = View.GONE
            }, 1200)

            // Any status other than "success" shows the same generic message and leaves the list
            // unchanged.
            if (it.status == "success") {
                adapter.setFeedData(it.feedList)
                homeList.adapter = adapter
            } else {
                ViewUtil.showMessage(requireContext(), "Error has occurred")
            }
        }
    }
}
