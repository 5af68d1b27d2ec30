/*
 * Lets the user pick a fuel type for a manufacturer and model that were chosen earlier, then hands
 * the full selection back to the host activity. onCreate copies the identifiers, names, image URL
 * and a JSON list of fuel types from the arguments into fields. onCreateView inflates the binding,
 * and onViewCreated calls initViews, which reads those fields to fill the title, the image and a
 * horizontal list. An adapter callback records the tapped fuel type and restyles the save button.
 * Saving does nothing until a fuel type has been picked.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FuelTypeAdapter
import app.binding.GuidelinesListBinding
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarManufacturerBaseActivity
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class CarFuelTypeFragment : Fragment() {

    /**
     * These stay empty only when there are no arguments; when arguments exist, each of the five
     * string keys must be present, because the !! in onCreate throws on a missing one.
     */
    private var manufacturerId = ""
    private var manufacturerName = ""
    private var modelId = ""
    private var modelName = ""
    private var modelImage = ""
    /**
     * Stays an empty list when the arguments have no "available_fuel_types" key, so the adapter
     * then shows no items.
     */
    private var availableFuelTypes = arrayListOf<String>()

    private lateinit var carTitleName: AppCompatTextView
    private lateinit var carModelImage: AppCompatImageView
    private lateinit var backCta: AppCompatImageButton
    private lateinit var fuelTypesRecyclerView: RecyclerView
    private lateinit var btnSaveCar: AppCompatButton
    /**
     * Both fields are written only by the adapter callback; onSaveCarClicked checks
     * fuelTypeChosen, and selectedFuelType keeps "N/A" until a tap.
     */
    var fuelTypeChosen = false
    var selectedFuelType = "N/A"
    private lateinit var mBinding: GuidelinesListBinding

    /**
     * Needs mBinding from onCreateView and the fields from onCreate, so it must run after both.
     * The Rx subscriptions are not stored, which is why the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    fun initViews() {
        carTitleName = mBinding.titleText
        carModelImage = mBinding.iconImage
        backCta = mBinding.backButton
        btnSaveCar = mBinding.actionButton
        fuelTypesRecyclerView = mBinding.itemList
        // The resulting spacing is passed to the decorator as the gap between list items.
        val spaceBtwItems = AppUtils.pxToDp(4, requireContext())
        fuelTypesRecyclerView.addItemDecoration(HorizontalListItemDecorator(spaceBtwItems))
        fuelTypesRecyclerView.setHasFixedSize(true)
        fuelTypesRecyclerView.itemAnimator = DefaultItemAnimator()
        fuelTypesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val fuelTypeAdapter = FuelTypeAdapter()
        fuelTypeAdapter.registerFuelTypeSelectedListener(object : FuelTypeAdapter.FuelTypeSelectedListener {
            // Each tap overwrites the previous choice, so only the last tapped tag is saved.
            override fun onFuelTypeSelected(fuelTypeTag: String) {
                selectedFuelType = fuelTypeTag
                fuelTypeChosen = true
                btnSaveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.black_color));
                btnSaveCar.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_7dp_corners_car_supported)
            }
        })
        // The list is set on the adapter before the adapter is attached, so the first layout
        // already has the items.
        fuelTypeAdapter.setFuelTypes(availableFuelTypes)
        fuelTypesRecyclerView.adapter = fuelTypeAdapter
        Glide.with(requireContext()).load(modelImage).into(carModelImage)
        carTitleName.text = "$manufacturerName $modelName"
        // throttleFirst passes only the first click in each 500 ms window. For example, taps at 0,
        // 200 and 600 ms are handled at 0 and 600 ms.
        RxView.clicks(backCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<Any> { o: Any -> onBackClicked(o) })
        RxView.clicks(btnSaveCar)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer<Any> { o: Any -> onSaveCarClicked(o) })
    }

    // Gson type token for the fuel type list passed as JSON
    private class FuelTypeListToken : TypeToken<java.util.ArrayList<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            manufacturerId = getString("manufacturer_id")!!
            manufacturerName = getString("manufacturer_name")!!
            modelId = getString("model_id")!!
            modelName = getString("model_name")!!
            modelImage = getString("model_image")!!
            // Without this key, availableFuelTypes keeps its empty default instead of being
            // parsed.
            if (containsKey("available_fuel_types")) {
                val availableFuelTypesJson = getString("available_fuel_types")!!
                val gson = Gson()
                val token = FuelTypeListToken()
                // Gson needs the token's generic type to build an ArrayList<String> from a JSON
                // array of strings. A string that is not such an array makes fromJson throw.
                availableFuelTypes = gson.fromJson(availableFuelTypesJson, token.type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because initViews reads its views later.
        mBinding = GuidelinesListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun onBackClicked(o: Any) {
        requireActivity().onBackPressed()
    }

    /**
     * The cast assumes the host is a DUCarManufacturerBaseActivity and throws ClassCastException
     * under any other host. The fuel type list is passed back together with the selection.
     */
    private fun onSaveCarClicked(o: Any) {
        if (fuelTypeChosen) {
            val duCarManufacturerBaseActivity = activity as DUCarManufacturerBaseActivity
            duCarManufacturerBaseActivity.returnSelection(
                manufacturerId,
                manufacturerName,
                modelId,
                modelName,
                selectedFuelType,
                modelImage, availableFuelTypes
            )
        }
    }
}
