/*
 * Wraps a plain Dialog around a search field and a result list. Each edit of the field starts an
 * AddressSearchTask, whose callback replaces the shared results list and refreshes the adapter. A
 * tap on a row hands that suggestion to resolve, which geocodes it off the main thread and, on
 * success, closes the dialog and calls the listener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.util.LocationUtil
import geocoding.AddressSearchTask

/**
 * Address search on the saved-address screens: typed text gets place suggestions (near lat,lng
 * when nearLocation is set); the picked one is geocoded and the screen that opened the dialog gets
 * it back through AddressSelectListener.
 */
class AddressSearchDialog(
    private val activity: Activity,
    private val listener: AddressSelectListener,
    private val nearLocation: Boolean,
    private val lat: Double,
    private val lng: Double
) {
    private val dialog = Dialog(activity)
    /**
     * Owned here and handed to the adapter by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val results = ArrayList<AutoCompleteAddress>()

    interface AddressSelectListener {
        fun onAddressResolved(addressInfo: AddressInfo)
    }

    fun showDialog() {
        dialog.setContentView(R.layout.dialog_address_search)
        val adapter = AutocompleteRecyclerViewAdapter(activity, results) { address -> resolve(address) }
        dialog.findViewById<RecyclerView>(R.id.address_search_results).adapter = adapter
        dialog.findViewById<EditText>(R.id.address_search_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A new task is made for every edit, including edits that empty the field; its
                // callback swaps the whole list, so the rows show one search's results at a time.
                AddressSearchTask { addresses ->
                    results.clear()
                    results.addAll(addresses)
                    adapter.notifyDataSetChanged()
                }.search(s.toString(), activity, nearLocation, lat, lng)
            }
        })
        dialog.show()
    }

    private fun resolve(address: AutoCompleteAddress) {
        object : AsyncTask<Void, Void, AddressInfo?>() {
            override fun doInBackground(vararg params: Void?): AddressInfo? =
                LocationUtil.getLocationFromAddress(address, activity)

            /**
             * Runs on the main thread. A null result leaves the dialog open and the listener
             * uncalled, so the user can pick another row.
             */
            override fun onPostExecute(addressInfo: AddressInfo?) {
                if (addressInfo != null) {
                    dialog.dismiss()
                    listener.onAddressResolved(addressInfo)
                }
            }
        }.execute()
    }
}
