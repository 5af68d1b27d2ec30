/*
 * Runs a car picker inside one container view. The screens are a manufacturer list, then a model
 * list, then a fuel type screen, and each is swapped in with a fragment replace that is never
 * added to the back stack. Selections travel forward as Bundle arguments, and the final choice
 * goes back to the caller as the activity result. The is_car_manufacturer extra decides whether
 * the flow starts at the manufacturer list or jumps straight to the fuel type screen, and
 * onBackPressed uses the same flag to walk the screens backwards by hand.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.CarFuelTypeFragment
import app.ui.ManufacturerListFragment
import app.ui.ManufacturerModelFragment
import com.google.gson.Gson
import com.gartanex.consumer.R

class DUCarManufacturerBaseActivity : AppCompatActivity() {
    /**
     * Set by showModelList, or by onCreate when it jumps straight to the fuel type screen;
     * onBackPressed reuses these values to rebuild the model list.
     */
    private var manufacturerId: String = ""
    private var manufacturerName: String = ""
    private var modelId: String = ""
    private var modelName: String = ""
    private var modelImage: String = ""
    /**
     * Stays false when the is_car_manufacturer extra is absent, which sends onCreate down the path
     * that requires all the model extras.
     */
    private var isCarManufacturer: Boolean = false
    private var availableFuelTypes: ArrayList<String> = arrayListOf()

    private fun showManufacturerList() {
        supportFragmentManager.beginTransaction().replace(R.id.container, ManufacturerListFragment()).commit()
    }

    fun showModelList(manufacturerId: String, manufacturerName: String) {
        val modelFragment = ManufacturerModelFragment()
        val bundle = Bundle()
        // Saved into the fields before the swap because showModelDetails does not store them, so
        // going back from the fuel type screen depends on these values.
        this.manufacturerId = manufacturerId
        this.manufacturerName = manufacturerName
        bundle.putString("manufacturer_id", manufacturerId)
        bundle.putString("manufacturer_name", manufacturerName)
        modelFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, modelFragment).commit()
    }

    fun showModelDetails(
        manufacturerId: String,
        manufacturerName: String,
        modelId: String,
        modelName: String,
        modelImage: String,
        availableFuelType: ArrayList<String>
    ) {
        val fuelTypeFragment = CarFuelTypeFragment()
        val bundle = Bundle()
        bundle.putString("manufacturer_id", manufacturerId)
        bundle.putString("manufacturer_name", manufacturerName)
        bundle.putString("model_id", modelId)
        bundle.putString("model_name", modelName)
        bundle.putString("model_image", modelImage)
        // A Bundle holds the list as one Gson JSON string, so whatever reads it needs a matching
        // list type to decode it.
        bundle.putString("available_fuel_types", Gson().toJson(availableFuelType))
        fuelTypeFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, fuelTypeFragment).commit()
    }

    fun returnSelection(manufacturerId: String, manufacturerName: String, modelId: String, modelName: String, fuelType: String, modelImage: String,fuelTypesAvailable: ArrayList<String>) {
        val intent = Intent()
        intent.putExtra("manufacturer_id", manufacturerId)
        intent.putExtra("manufacturer_name", manufacturerName)
        intent.putExtra("model_id", modelId)
        intent.putExtra("model_name", modelName)
        intent.putExtra("fuel_type", fuelType)
        intent.putExtra("model_image", modelImage)
        // Encoded the same way as the fragment argument, so the caller receives a JSON string
        // rather than a string list extra.
        intent.putExtra("available_fuel_types", Gson().toJson(fuelTypesAvailable))
        // setResult has to come before finish for the caller to receive RESULT_OK with these
        // extras.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Fragments are replaced without a back stack, so back navigation is chosen here from the
     * visible fragment; super is never called, and every branch either swaps a fragment or
     * finishes.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        when (currentFragment) {
            is ManufacturerModelFragment -> showManufacturerList()
            is CarFuelTypeFragment -> {
                if (isCarManufacturer) {
                    showModelList(manufacturerId, manufacturerName)
                } else {
                    // Without a model list to return to, back closes the activity and sets no
                    // result.
                    finish()
                }
            }
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturer)
        if (intent.hasExtra("is_car_manufacturer")) {
            // The default only matters if the extra holds a non-boolean value, since its presence
            // was checked first.
            isCarManufacturer = intent.getBooleanExtra("is_car_manufacturer", true)
        }
        if (!isCarManufacturer) {
            // Each !! throws if the caller left out that extra, so this path needs the
            // manufacturer and model id, name and image.
            manufacturerId = intent.getStringExtra("manufacturer_id")!!
            manufacturerName = intent.getStringExtra("manufacturer_name")!!
            modelId = intent.getStringExtra("model_id")!!
            modelName = intent.getStringExtra("model_name")!!
            modelImage = intent.getStringExtra("model_image")!!
            if (intent.hasExtra("available_fuel_types")) {
                // FuelTypeListToken supplies the ArrayList<String> type for Gson; without the
                // extra the list stays empty.
                availableFuelTypes = Gson().fromJson(intent.getStringExtra("available_fuel_types"), FuelTypeListToken().type)
            }

            showModelDetails(manufacturerId, manufacturerName, modelId, modelName, modelImage, availableFuelTypes)
        } else {
            showManufacturerList()
        }
    }
}
