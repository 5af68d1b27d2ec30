package com.gartanex.consumer.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.AddCarFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMyGarageBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.waitUntil

/** Garage: the user's cars from the back end, and the add-car button that opens the add-car form. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    @Test
    fun theGarageListsTheCarsAndAddCarOpensTheForm() {
        BackEnd.serve("/care/garage/" to """{"status":"success","cars":[
            {"id":5,"nick_name":"Daily","registration_number":"KA01AB1234","manufacturer":{"make":"Honda","model":"City"}}]}""")

        val garage = Robolectric.buildActivity(DUMyGarageBaseActivity::class.java).setup().get()
        val addCar = garage.findViewById<View>(R.id.action_button_3)
        // The add button turning visible is taken as the sign that the garage reply has been
        // handled.
        waitUntil { addCar.visibility == View.VISIBLE }

        val cars = garage.findViewById<RecyclerView>(R.id.recycler_view_6)
        // Make and model are shown joined by one space.
        assertTrue(BackEnd.texts(cars).containsAll(listOf("Daily", "Honda City")))
        // With at least one car, container_4 stays hidden.
        assertEquals(View.GONE, garage.findViewById<View>(R.id.container_4).visibility)

        addCar.performClick()
        waitUntil { garage.supportFragmentManager.findFragmentById(R.id.container) is AddCarFragment }
        assertTrue(garage.supportFragmentManager.findFragmentById(R.id.container) is AddCarFragment)
    }
}
