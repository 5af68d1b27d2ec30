/*
 * Lets the user pick a service-area city for selling a car. Construction builds the dialog and
 * wires its views once, so show and dismiss always act on the same window. Typing sends queries to
 * the server and fills the city list. A picked city is stored in AppController, the dialog closes
 * and DUSellCarActivity starts; the calling activity is finished when fromSellCar is true. The
 * results list and the message text take turns: each branch that changes them shows one and hides
 * the other.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ServiceAreaCityListAdapter
import io.reactivex.disposables.CompositeDisposable
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.model.sellCar.DUServiceAreaCityListDataPojo
import com.gartanex.consumer.model.sellCar.DUServiceAreaCityPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class SellCarCitySearchDialog(
    private val context: Context,
    private val fromSellCar: Boolean,
) {
    private lateinit var dialog: Dialog
    private lateinit var searchEditText: EditText
    private lateinit var resultsRecycler: RecyclerView
    private lateinit var resultsScroll: NestedScrollView
    private lateinit var progressBar: ProgressBar
    private lateinit var messageText: TextView

    private val serviceHelper = CompositeDisposable()
    private val apiService: DriveURestServiceNew = RestServiceFactory().create()
    private lateinit var cityAdapter: ServiceAreaCityListAdapter

    init {
        setupDialog()
    }

    private fun setupDialog() {
        dialog = Dialog(context).apply {
            setContentView(R.layout.dialog_cities_search_1)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.9f)
        }

        // Initialize views
        searchEditText = dialog.findViewById(R.id.input_location)
        resultsRecycler = dialog.findViewById(R.id.cities_list)
        resultsScroll = dialog.findViewById(R.id.cities_list_container)
        progressBar = dialog.findViewById(R.id.progress_bar)
        messageText = dialog.findViewById(R.id.message_text)
        resultsRecycler.layoutManager = LinearLayoutManager(context)
        resultsRecycler.itemAnimator = DefaultItemAnimator()


        // Setup RecyclerView
        cityAdapter = ServiceAreaCityListAdapter()


        // Set text input focus and keyboard
        searchEditText.requestFocus()
        // Both run at construction, before show, so the field is focused and the keyboard is
        // requested up front.
        AppUtils.forceOpenKeyboard(context)

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only text longer than two characters is searched. For example, "Pu" hides the
                // list and shows the message, while "Pun" sends a request and shows the list. Each
                // qualifying keystroke sends its own request.
                if(searchEditText.text.toString().length > 2) {
                    searchCities(searchEditText.text.toString())
                    resultsScroll.visibility = View.VISIBLE
                    messageText.visibility = View.GONE
                } else {
                    resultsScroll.visibility = View.GONE
                    messageText.visibility = View.VISIBLE
                }
            }
        })

        cityAdapter.setOnCityClickListener(object : ServiceAreaCityListAdapter.CityClickListener {
            override fun onCityClick(cityValue: DUServiceAreaCityPojo) {
                // The id is stored as a string beside the whole city object, before the dialog
                // closes and the sell-car screen starts.
                AppController.getAppControllerOrInit().setSellCarServiceAreaId(cityValue.id.toString())
                AppController.getAppControllerOrInit().setServiceAreaCity(cityValue)
                dismiss()

                val intent = Intent(context, DUSellCarActivity::class.java)
                getActivity(context)?.startActivity(intent)
                // When opened from the sell-car screen, that activity is finished, so the new one
                // takes its place instead of stacking above it.
                if(fromSellCar) {
                    getActivity(context)?.finish()
                }
            }

        })
    }

    /**
     * Unwraps ContextWrapper layers until an AppCompatActivity turns up. A context with none
     * yields null, and the safe calls at the click site then skip both the start and the finish.
     */
    private fun getActivity(context: Context?): AppCompatActivity? {
        if (context == null) return null

        if (context is AppCompatActivity) {
            return context
        }

        return if (context is ContextWrapper) {
            getActivity(context.baseContext)
        } else null
    }

    private fun searchCities(query: String) {
        val call = RestServiceFactory().create().getSellCarServiceAreaList(query)
        call.enqueue(object : Callback<DUServiceAreaCityListDataPojo> {
            override fun onResponse(
                call: Call<DUServiceAreaCityListDataPojo>,
                response: Response<DUServiceAreaCityListDataPojo>
            ) {
                if(response.isSuccessful) {
                    // Both HTTP success and a body status of "success" are needed to touch the
                    // list; a successful reply with any other status leaves the views as they
                    // were.
                    if(response.body()?.status == "success") {
                        // No matches shows a hint in place of the list, but the empty list is
                        // still passed to the adapter below.
                        if(response.body()!!.cities!!.isEmpty()) {
                            messageText.text = "Oops!\nPlease check the spelling or try another city name."
                            resultsScroll.visibility = View.GONE
                            messageText.visibility = View.VISIBLE
                        }
                        cityAdapter.setCities(response.body()?.cities as ArrayList<DUServiceAreaCityPojo>)
                        // The adapter is attached to the list on each usable reply, so the list
                        // has no adapter until the first one arrives.
                        resultsRecycler.adapter = cityAdapter
                    }
                } else {
                    // A non-2xx reply and a network failure both hide the list and show the same
                    // retry message.
                    resultsScroll.visibility = View.GONE
                    messageText.visibility = View.VISIBLE
                    messageText.text = "Please enter correct words."
                }
            }

            override fun onFailure(call: Call<DUServiceAreaCityListDataPojo>, t: Throwable) {
                resultsScroll.visibility = View.GONE
                messageText.visibility = View.VISIBLE
                messageText.text = "Please enter correct words."
            }

        })

    }



    fun dismiss() {
        // Guarded so that dismissing a hidden dialog does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // A failure to show is caught and dropped.
        try {
            dialog.show()
        } catch (e: Exception) {

        }
    }

}
