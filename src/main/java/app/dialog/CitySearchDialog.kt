/*
 * Shows a cancelable dialog listing cities that narrows as the user types, and reports the city
 * the user taps. Construction builds the dialog, connects the search box to the adapter's filter
 * and fills the adapter, so the adapter exists before any text change arrives. A tap passes the
 * value to the registered listener and then closes the dialog.
 */
package app.dialog

import app.adapters.FuelCityAdapter
import app.adapters.ValueSelectListener
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fuelPrices.FuelCityPojo

class CitySearchDialog(private val context: Context, private var cities: List<FuelCityPojo>) {

    private lateinit var dialog: Dialog

    private lateinit var listener: CitySelectionListener

    private lateinit var searchInput: EditText

    private lateinit var cityList: RecyclerView

    private lateinit var adapter: FuelCityAdapter

    init {
        setUpDialog()
    }

    private fun setUpDialog() {

        dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_city_select)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Clears the default window background so only the layout's own background is drawn.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        searchInput = dialog.findViewById(R.id.input_search)
        cityList = dialog.findViewById(R.id.cities)
        searchInput.requestFocus()
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-runs the adapter's filter with the whole current text, not just
                // the part that changed.
                adapter.filter.filter(s.toString())
            }

        })
        setUpAdapter()
    }

    private fun setUpAdapter() {
        adapter = FuelCityAdapter()
        adapter.setItems(cities as ArrayList<FuelCityPojo>)
        cityList.adapter = adapter
        adapter.setOnClickListener(object : ValueSelectListener {
            override fun onValueSelected(value: String) {
                // The listener is read here, so setListener must have been called before a city is
                // tapped; the dialog closes right after the callback.
                listener.onCitySelected(value)
                dismiss()
            }

        })
    }

    fun dismiss() {
        // Dismissing only while showing makes a second call do nothing.
        if(this.dialog.isShowing) {
            this.dialog.dismiss()
        }
    }

    public fun setListener(listener: CitySelectionListener) {
        this.listener = listener
    }

    interface CitySelectionListener {
        fun onCitySelected(cityValue: String)
    }

    fun show() {
        try {
            this.dialog.show()
        } catch (e: Exception) {

        }
    }
}
