/*
 * Lets the user search a car list held by the application, pick one suggestion and save it through
 * the presenter, then leaves onboarding once the save succeeds. Text typed into the search field
 * filters the suggestion adapter. Tapping a suggestion stores it in userSelectedCarName and sets
 * allowCarSelection, which the save button and the keyboard Done action both check before calling
 * saveCarDetails. Any later edit clears that flag, so a save only follows a fresh pick. The
 * presenter answers through onEditUserSuccess or onError, and the selection, flag and typed text
 * survive recreation through the instance state bundle.
 */
package com.gartanex.consumer.fragment

import app.adapters.CarSuggestionAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import app.binding.SearchHeaderBinding
import mitavo.presenter.CarDetailsPresenter
import mitavo.presenter.CarSelectionView
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoOnboardingActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.ViewUtil
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * A simple {@link Fragment} subclass.
 */
class CarSelectionFragment : BaseFragment<CarDetailsPresenter>(), CarSelectionView {

    /**
     * Becomes true only on a suggestion click or on restore. It is cleared by every text change
     * and whenever the adapter reports its content layout as visible.
     */
    var allowCarSelection: Boolean = false
    lateinit var myPresenter: CarDetailsPresenter
    /**
     * Assigned only from a suggestion click or restored state. The flag above is set true only
     * alongside an assignment, so the save button path reads this field without an isInitialized
     * check.
     */
    lateinit var userSelectedCarName: CarDetailsPojo
    lateinit var carAutoCompleteTextView: EditText
    lateinit var suggestionList: ListView
    lateinit var adapter: CarSuggestionAdapter
    lateinit var closeButton: AppCompatImageButton
    lateinit var saveData: FloatingActionButton
    lateinit var progressBar: ProgressBar
    lateinit var progressScrim: View
    lateinit var appPreferences: AppPreferences
    private lateinit var mBinding: SearchHeaderBinding

    /**
     * Reads myPresenter, which onViewCreated assigns. Reading it before that throws for an
     * uninitialized lateinit.
     */
    override val presenter: CarDetailsPresenter get() {
        return myPresenter
    }

    /**
     * Reads every view from mBinding, so it must run after onCreateView has inflated the binding.
     */
    @SuppressLint("CheckResult")
    override fun setupViews() {
        closeButton = mBinding.backButton
        saveData = mBinding.addButton
        carAutoCompleteTextView = mBinding.searchInput
        suggestionList = mBinding.itemList
        progressBar = mBinding.loadingSpinner
        // The binding's divider view serves as the scrim that is shown and hidden together with
        // the spinner.
        progressScrim = mBinding.divider
        // The save button starts hidden. It appears once at least two characters are typed or the
        // adapter hides its content layout.
        saveData.hide()
        appPreferences = AppPreferences(context)

        if (appPreferences.userCarDetails == "N/A") {
            closeButton.visibility = View.INVISIBLE
            closeButton.isClickable = false
        } else {
            closeButton.visibility = View.VISIBLE
            closeButton.isClickable = true
        }
        // Tapping the empty-state text opens FAQ articles filtered by the "car_not_found" tag.
        // throttleFirst drops repeat taps within 500 ms.
        RxView.clicks(mBinding.emptyText)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    val tags: MutableList<String> = java.util.ArrayList()
                    tags.add("car_not_found")
                    val faqOptions: FaqOptions = FaqOptions().filterByTags(tags, "Shine", FaqOptions.FilterType.ARTICLE)
                    Freshchat.showFAQs(requireActivity(), faqOptions)
                }
        // The adapter receives a new ArrayList built from the application's car list, so filtering
        // works on that list rather than the application's.
        adapter = CarSuggestionAdapter(activity, R.layout.view_suggestion_item, R.id.item_text,
                ArrayList((activity?.application as AppController).carDetailsList))
        // A visible content layout means no pick can be saved, so the save button is hidden, the
        // flag cleared and the keyboard dismissed. Any other visibility shows the save button.
        adapter.setOnVisibilityChanged { visibility ->
            mBinding.contentLayout.visibility = visibility
            if (visibility == View.VISIBLE) {
                saveData.hide()
                allowCarSelection = false
                AppUtils.dismissKeyboard(context, saveData.windowToken)
            } else {
                saveData.show()
            }
        }

        suggestionList.adapter = adapter
        carAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                allowCarSelection = false
                // Filtering starts at two characters. Typing "a" hides the list and the save
                // button, while "ab" shows the list, filters it and shows the save button.
                if (text != null && text.isNotEmpty() && text.length > 1) {
                    suggestionList.visibility = View.VISIBLE
                    adapter.filter.filter(text)
                    saveData.show()
                } else {
                    suggestionList.visibility = View.GONE
                    saveData.hide()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // position indexes the filtered items, and !! throws if the adapter returns null there.
        // setText fires afterTextChanged, which clears the flag and, for a name of two or more
        // characters, reshows the list. Hiding the list and setting the flag must therefore come
        // after setText.
        suggestionList.setOnItemClickListener { _, _, position, _ ->
            userSelectedCarName = adapter.getItem(position)!!
            carAutoCompleteTextView.setText(Editable.Factory.getInstance().newEditable(adapter.getItem(position)?.name))
            suggestionList.visibility = View.GONE
            AppUtils.dismissKeyboard(context, saveData.windowToken)
            allowCarSelection = true
            // Moves the cursor to the end of the inserted name.
            carAutoCompleteTextView.setSelection(carAutoCompleteTextView.text.length)
        }
        // Done saves only when a suggestion was picked and the text has not been edited since.
        // Returning false leaves the event to the default editor action handling.
        carAutoCompleteTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && this::userSelectedCarName.isInitialized && allowCarSelection) {

                AppUtils.dismissKeyboard(context, saveData.windowToken)
                showProgressBar()
                myPresenter.saveCarDetails(userSelectedCarName)
            }
            false
        }

        // The cast throws if the host activity is not a DUMitaVoOnboardingActivity.
        RxView.clicks(closeButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    (activity as DUMitaVoOnboardingActivity).onBackPressed()
                }

        RxView.clicks(saveData)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    // When no fresh pick exists, the tap does nothing and shows no message.
                    if (allowCarSelection) {
                        AppUtils.dismissKeyboard(context, saveData.windowToken)
                        showProgressBar()
                        myPresenter.saveCarDetails(userSelectedCarName)
                    }
                }
    }

    /**
     * Called before each saveCarDetails request. onError hides the spinner and scrim, while the
     * success path finishes the activity instead.
     */
    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        progressScrim.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
        progressScrim.visibility = View.GONE
    }

    /**
     * Stores the chosen car as JSON and finishes the host activity. It then either calls
     * openOnboardingOrPitstop(false) or setLoggedIn(true), depending on the config's showFastag
     * value.
     */
    override fun onEditUserSuccess(data: EditUserResponse) {
        appPreferences.saveCarDetails(Gson().toJson(userSelectedCarName))
        trackCarSelection()
        (activity as DUMitaVoOnboardingActivity).finish()
        val showFastag = AppController.instance.config?.showFastag
        if (!showFastag!!)
            LaunchBaseDrawerActivity.getInstance().openOnboardingOrPitstop(false)
        else LaunchBaseDrawerActivity.getInstance().setLoggedIn(true)
    }

    /**
     * The same network-failure message is shown whatever the throwable is.
     */
    override fun onError(throwable: Throwable) {
        hideProgressBar()
        ViewUtil.showMessage(activity, requireActivity().getString(R.string.error_network_call_failed))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is created here, and setupViews and the restore step read its views
        // afterwards.
        mBinding = SearchHeaderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The car JSON is written only when a car was assigned, the flag always, and the text only
     * when it is non-empty. onViewStateRestored reads the same three keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::userSelectedCarName.isInitialized)
            outState.putString("CAR_SELECTED_POJO", Gson().toJson(userSelectedCarName))
        outState.putBoolean("ALLOW_CAR_SELECTION", allowCarSelection)
        if (carAutoCompleteTextView != null && carAutoCompleteTextView.text != null && carAutoCompleteTextView.text.isNotEmpty())
            outState.putString("USER_ENTERED_TEXT", carAutoCompleteTextView.text.toString())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated because the presenter getter reads this lateinit property
        // and would throw if it were not yet set.
        myPresenter = CarDetailsPresenter((activity?.application as AppController).userConfig!!,
                this, RestServiceFactory().driveURestService)
        super.onViewCreated(view, savedInstanceState)
        // Runs only while the fragment has a context.
        context?.let { AppUtils.adjustFontScale(resources.configuration, it) }
    }

    /**
     * Without the car key the field stays uninitialized, and the Done handler's isInitialized
     * check covers that case. Restoring two or more characters of text refilters and reshows the
     * list through the watcher.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("CAR_SELECTED_POJO"))
                userSelectedCarName = Gson().fromJson(savedInstanceState.getString("CAR_SELECTED_POJO"), CarDetailsPojo::class.java)

            if (savedInstanceState.containsKey("USER_ENTERED_TEXT"))
                carAutoCompleteTextView.setText(Editable.Factory.getInstance().newEditable(
                        savedInstanceState.getString("USER_ENTERED_TEXT")))
            // Restored after the text, since the text watcher clears the flag
            allowCarSelection = savedInstanceState.getBoolean("ALLOW_CAR_SELECTION")
        }
    }

    /**
     * Builds a map keyed by "Customer Type" and "Size-ID". It reads userSelectedCarName, so it may
     * only run after a car has been selected, as it does from onEditUserSuccess.
     */
    fun trackCarSelection() {
        val eventParams: MutableMap<String, String> = java.util.HashMap()
        eventParams["Customer Type"] = "Customer"
        eventParams["Size-ID"] = userSelectedCarName.sizeId
    }
}
