/*
 * Hosts the garage screens in R.id.container, switching between the garage list, a car's details
 * and the add-car form by replacing the current fragment. Because replace is committed without a
 * back stack, onBackPressed decides where to go by checking which fragment is shown. Intent extras
 * read in onCreate choose the first fragment and are also passed on to the add-car form or used on
 * back navigation.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.ui.AddCarFragment
import app.ui.GarageCarDetailFragment
import app.ui.GarageFragment

import com.gartanex.consumer.R
import com.gartanex.consumer.model.myGarage.GarageCar

class DUMyGarageBaseActivity : AppCompatActivity() {
    /**
     * Set from the intent: true means the activity was opened straight to the add-car form, so
     * backing out of that form closes the activity.
     */
    private var isAddVehicle = false
    private var fromHome = false
    private var fromFastag = false
    private var screenName = ""

    /**
     * The car and the garage size reach the detail fragment as arguments under "my_car_data" and
     * "garage_size".
     */
    fun showCarDetailsFragment(data: GarageCar, garageSize: Int) {
        val bundle = Bundle()
        bundle.putParcelable("my_car_data", data)
        bundle.putInt("garage_size", garageSize)
        val fragment: Fragment = GarageCarDetailFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * fromHome and screenName hold their defaults until onCreate has read the intent.
     */
    fun showAddVehicleFragment() {
        val bundle = Bundle()
        bundle.putBoolean("from_home", fromHome)
        bundle.putString("screen_name",screenName)
        val fragment: Fragment = AddCarFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showGarageFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.container, GarageFragment()).commit()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    /**
     * Detail goes back to the garage list. Add-car goes back to the garage list, unless it was
     * opened straight from the intent; then it closes, first starting DUFastTagRechargeActivity
     * when from_fastag was set. Any other fragment closes the activity.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is GarageCarDetailFragment) {
            showGarageFragment()
        } else if (fragment is AddCarFragment) {
            if (isAddVehicle) {
                if (fromFastag) {
                    val intent = Intent(this, DUFastTagRechargeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            } else {
                showGarageFragment()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garage_base)
        isAddVehicle = intent.getBooleanExtra("is_add_vehicle", false)
        fromHome = intent.getBooleanExtra("from_home", false)
        fromFastag = intent.getBooleanExtra("from_fastag", false)
        if (intent.hasExtra("screen_name")){
            screenName = intent.getStringExtra("screen_name")!!
        }

        // On recreation the FragmentManager restores the fragment that was shown, so a first
        // fragment is only added on a fresh start.
        if (savedInstanceState == null) {
            if (isAddVehicle) {
                showAddVehicleFragment()
            } else {
                showGarageFragment()
            }
        }
    }
}
