/*
 * Lists the user's garage cars in a RecyclerView and routes taps to the host activity. onCreate
 * builds a MyGarageViewModel over a MyGaragePresenter. bindViews caches the views from the binding
 * and wires the adapter and buttons, then observeGarage starts a refresh and switches between the
 * list, the empty view, the progress layout and the add button based on the response. Item taps
 * and the add button cast the activity to DUMyGarageBaseActivity, so the fragment must be hosted
 * by one.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GarageCarAdapter
import app.adapters.GarageCarSelectionListener
import app.binding.RecyclerItemBinding2
import app.garage.MyGaragePresenter
import app.garage.viewmodel.MyGarageViewModel
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import com.gartanex.consumer.activity.DUMyGarageBaseActivity
import com.gartanex.consumer.model.myGarage.GarageCar
import com.gartanex.consumer.rest.DriveURestServiceNew
import java.util.concurrent.TimeUnit

class GarageFragment: Fragment() {

    private lateinit var mBinding: RecyclerItemBinding2
    lateinit var viewModel: MyGarageViewModel
    lateinit var adapter: GarageCarAdapter
    private lateinit var myGarageList:RecyclerView
    private lateinit var backCta: ImageView
    private lateinit var progressLayout: ConstraintLayout
    private lateinit var btnAddNewCar: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = GarageCarAdapter()
        val restService: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        val presenter = MyGaragePresenter(restService)
        // Built directly, so each creation of this fragment gets its own view model and runs a
        // fresh refresh.
        viewModel = MyGarageViewModel(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = RecyclerItemBinding2.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindViews must run first because the observer callback uses the lateinit view fields it
        // assigns.
        bindViews()
        observeGarage()
    }

    private fun observeGarage() {
        viewModel.refreshMyGarage()
        viewModel.getMyGarage().observe(viewLifecycleOwner) { response ->
            if(response.status == "success"){
                if(response.cars.isNotEmpty()){
                    adapter.submitList(response.cars)
                    myGarageList.visibility = View.VISIBLE
                    mBinding.emptyGarageLayout.emptyView.visibility = View.GONE
                }else{
                    mBinding.emptyGarageLayout.emptyView.visibility = View.VISIBLE
                    myGarageList.visibility = View.GONE
                }
                // Progress is hidden and the add button shown after any successful response,
                // whether or not it has cars.
                progressLayout.visibility = View.GONE
                btnAddNewCar.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun bindViews() {
        myGarageList = mBinding.myGarageList
        backCta = mBinding.backCta
        progressLayout = mBinding.progressLayout
        btnAddNewCar = mBinding.btnAddNewCar
        // Stays hidden until the first successful response.
        btnAddNewCar.visibility = View.GONE
        myGarageList.adapter = adapter

        adapter.setOnItemSelectedListener(object: GarageCarSelectionListener{
            // data is cast to GarageCar and the position is passed on unchanged; ItemType is not
            // used.
            override fun onItemSelected(ItemType: Int, data: Any, position: Int) {
                (activity as DUMyGarageBaseActivity).showCarDetailsFragment(
                    data as GarageCar,
                    position
                )
            }
        })

        // Only the first tap in each 500 ms window goes through, so a double tap triggers one back
        // navigation.
        RxView.clicks((backCta)).throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe { _ ->
            requireActivity().onBackPressed() }
        RxView.clicks((btnAddNewCar)).throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe { _ ->
            (activity as DUMyGarageBaseActivity).showAddVehicleFragment() }
    }


}
