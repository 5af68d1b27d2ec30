/*
 * A Save tap reads and checks the fields, locks Save behind a progress bar and asks the coins view
 * model to add the address. The answer comes back through the view model's order LiveData, which
 * onViewCreated observes and hands to onSaved to unlock the form or close the sheet.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import app.rest.RestServiceFactory
import app.viewmodel.CoinsViewModel
import coins.CoinsPresenter
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Form for a delivery address for coins orders. A complete form is saved to the coins addresses;
 * on success the [UpdateAddressListener] hears about it (so the caller reloads its list) and the
 * sheet closes, on failure the message is shown and the form stays.
 */
class AddressFormBottomSheet : BottomSheetDialogFragment() {

    /**
     * Called once per successful save, just before the sheet closes; nothing is called on failure.
     */
    interface UpdateAddressListener {
        fun onAddressUpdated()
    }

    private lateinit var viewModel: CoinsViewModel
    private var updateAddressListener: UpdateAddressListener? = null

    fun setUpdateAddressListener(listener: UpdateAddressListener) {
        updateAddressListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh view model is built on each onCreate, not taken from a ViewModelProvider, so it
        // belongs to this fragment instance alone.
        viewModel = CoinsViewModel(CoinsPresenter(RestServiceFactory().getDriveURestService()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.coins_address_form_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.address_form_close).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.address_form_save).setOnClickListener { onSaveClicked(view) }
        // Tied to the view's lifecycle, so answers stop arriving once the view is destroyed.
        viewModel.orderLiveData().observe(viewLifecycleOwner) { onSaved(view, it) }
    }

    /**
     * Trimmed text of the EditText with this id; a field of spaces alone reads as empty.
     */
    private fun field(view: View, id: Int): String = view.findViewById<EditText>(id).text.toString().trim()

    private fun onSaveClicked(view: View) {
        val line1 = field(view, R.id.address_form_line1)
        val line2 = field(view, R.id.address_form_line2)
        val landmark = field(view, R.id.address_form_landmark)
        val city = field(view, R.id.address_form_city)
        val state = field(view, R.id.address_form_state)
        val pincode = field(view, R.id.address_form_pincode)
        // Home 0, Office 1, anything else 2, as the coins sheet reads the type back.
        val addressType = when (view.findViewById<RadioGroup>(R.id.address_form_type).checkedRadioButtonId) {
            R.id.address_form_type_home -> 0
            R.id.address_form_type_office -> 1
            else -> 2
        }
        // Five text fields must be non-empty and the pincode exactly six characters long. Only the
        // length is checked, so "12345" fails while any six characters pass.
        if (listOf(line1, line2, landmark, city, state).any { it.isEmpty() } || pincode.length != 6) {
            ViewUtil.showMessage(context, getString(R.string.address_form_incomplete))
            return
        }
        // Save stays disabled until onSaved, so repeated taps can't send the same address twice
        // while a request is out.
        view.findViewById<AppCompatButton>(R.id.address_form_save).isEnabled = false
        view.findViewById<ProgressBar>(R.id.address_form_progress).visibility = View.VISIBLE
        viewModel.addAddress(line1, line2, landmark, addressType, city, state, pincode)
    }

    private fun onSaved(view: View, response: DefaultResponse) {
        view.findViewById<ProgressBar>(R.id.address_form_progress).visibility = View.GONE
        // Only the exact status "success" closes the sheet; any other status keeps the form and
        // re-enables Save.
        if (response.status == "success") {
            updateAddressListener?.onAddressUpdated()
            // Allowing state loss lets the sheet close even when the answer lands after the host
            // saved its state.
            dismissAllowingStateLoss()
        } else {
            view.findViewById<AppCompatButton>(R.id.address_form_save).isEnabled = true
            // An empty server message falls back to a fixed text.
            ViewUtil.showMessage(context, response.message.ifEmpty { "Something went wrong!" })
        }
    }

    companion object {
        private val TAG: String = AddressFormBottomSheet::class.java.simpleName

        fun getTag(): String = TAG
    }
}
