/*
 * Shows a cancellable bottom-sheet dialog that lists the given places with PlacesAdapter.
 * needHeader shows or hides the header text and thumbnail. Every row tap calls
 * callback.openFirstPlace, whichever row was tapped. Once the content is laid out in the dialog,
 * the sheet's peek height is set and hiding by drag is turned off.
 */
package com.gartanex.consumer.nearByPlaces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import app.binding.CardListBinding4
import model.Place
import viewmodel.PlacesCallback

object PlacesBottomSheet {

    fun show(
        context: Context,
        callback: PlacesCallback,
        results: List<Place>,
        needHeader: Boolean
    ) {
        // Inflated with no parent, since the dialog supplies the container in setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.card_list, null)
        val dialog = BottomSheetDialog(
            context,
            R.style.BottomSheetDialogTheme
        )
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val binding = CardListBinding4.bind(view)
        binding.emptyText.setText("Fuel stations near by")
        binding.emptyText.visibility = if (needHeader) View.VISIBLE else View.GONE
        binding.thumbnailImage.visibility = if (needHeader) View.VISIBLE else View.GONE

        val adapter = PlacesAdapter(object : PlacesAdapter.OnPlaceClickListener {
            override fun onPlaceClicked(place: Place) {
                callback.openFirstPlace()
            }

        })
        val layoutManager = LinearLayoutManager(context)
        binding.itemsList.run {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        dialog.run {
            adapter.submitList(results)
        }
        // Deferred until the view is attached, because expandSheet needs the view's parent, which
        // is the dialog's bottom-sheet container.
        view.post {
            expandSheet(view)
        }
    }

    private fun expandSheet(view: View) {
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Peeks 360 px. With hiding off, dragging cannot hide the sheet, and it closes by outside
        // touch or back.
        bottomSheetBehavior.setPeekHeight(360)
        bottomSheetBehavior.setHideable(false)
    }
}
