/*
 * A RelativeLayout that lets the user pick an address from recent locations, favourites or
 * autocomplete results, acting as the passive view for an injected AddressPickerPresenter.
 * Construction inflates the layout, wires the recycler views and search bar listeners, then
 * injects and attaches the presenter. User input is forwarded to the presenter, and the overridden
 * AddressPickerView methods fill, show or hide the lists and loader. Chosen addresses and back
 * presses reach the host only through the callbacks set with setOnAddressPickedListener and
 * setOnBackPressedListener.
 */
package com.gartanex.consumer.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter
import com.gartanex.consumer.adapter.FavouritesRecyclerViewAdapter
import com.gartanex.consumer.adapter.RecentLocationRecyclerViewAdapter
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.Favourite
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.search.Address
import com.gartanex.consumer.o.b.AddressPickerModule
import com.gartanex.consumer.presenter.u.AddressPickerPresenter
import com.gartanex.consumer.presenter.u.AddressPickerView
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.show
import kotlinx.android.synthetic.main.view_address_picker.*
import javax.inject.Inject

class AddressPickerViewNew(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs), AddressPickerView {
    /**
     * Starts as a no-op, so a pick made before the host registers a listener is silently dropped.
     */
    private var onAddressPicked: (Address) -> Unit = {}
    override fun displayErrorMessage(error: Any?) {

    }

    @Inject
    lateinit var presenter: AddressPickerPresenter

    private var onBackPressed: () -> Unit = {}

    /**
     * Inflation must come first because the synthetic view references resolve against the inflated
     * children. The listener lambdas read presenter only when they run, so injection can follow
     * their registration, but any callback fired before injection would hit the uninitialised
     * lateinit property.
     */
    init {
        /*Inflate view from xml*/
        renderView()
        /*Setup initial recycler views which will be used to display
        * all addresses*/
        setupRecyclerViews()
        /*Setup listener to detect text changes on searchbar and pass
        * long enough queries to the presenter*/
        setupSearchQueryChangeListener()
        /*Setup searchbar action listeners such as back button press*/
        setupSearchBarActionListeners()
        /*Inject presenter*/
        AppController.component().searchComponent().module(AddressPickerModule()).inject(this)
        /*Attach presenter to view*/
        presenter.attach(this)
    }

    private fun renderView() {
        inflate(context, R.layout.view_address_picker, this)
    }

    private fun setupRecyclerViews() {
        // Each list gets its own vertical LinearLayoutManager; adapters are attached later by the
        // show methods.
        recentLocationsRv?.layoutManager = LinearLayoutManager(context)
        favouritesListRv?.layoutManager = LinearLayoutManager(context)
        autocompleteListRv?.layoutManager = LinearLayoutManager(context)
    }

    private fun setupSearchBarActionListeners() {
        searchBar?.apply {
            setOnBackPressedListener {
                presenter.onBackPressed()
            }
            setOnTextClearedListener {
                presenter.onTextCleared()
            }
        }
    }

    private fun setupSearchQueryChangeListener() {
        searchBar?.setOnTextChangeListener {
               // Only queries longer than three characters reach the presenter: "abc" shows the
               // minimum-length hint and sends nothing, "abcd" hides the hint and sends the query,
               // and empty text just hides the hint.
               if(it.length > 3) {
                   minCharactersHintTv.visibility = View.GONE
                   presenter.onQueryChanged(it)
               }
            else if(it.isNotEmpty()) {
                   minCharactersHintTv.visibility = View.VISIBLE
               } else {
                    minCharactersHintTv.visibility = View.GONE
               }
        }
    }

    override fun showRecentAddresses(recentList: MutableList<out RecentLocation>) {
        // A fresh adapter replaces the old one on every call rather than updating it in place;
        // tapping a row hands that item to the presenter.
        recentLocationsRv?.adapter = RecentLocationRecyclerViewAdapter(context, recentList) {
            presenter.onRecentLocationPicked(it)
        }
    }

    override fun showFavouriteAddresses(favouriteList: MutableList<out Favourite>) {
        favouritesListRv?.adapter = FavouritesRecyclerViewAdapter(context, favouriteList) {
            presenter.onFavouritePicked(it)
        }
    }

    override fun showAutocompleteAddresses(autoCompleteList: MutableList<out AutoCompleteAddress>) {
        autocompleteListRv?.adapter = AutocompleteRecyclerViewAdapter(context, autoCompleteList) {
            presenter.onAutocompleteAddressPicked(it)
        }
    }

    /**
     * Called by the presenter to run the host's back callback, which defaults to a no-op.
     */
    override fun notifyListenerToHandleBackPress() {
        onBackPressed()
    }

    override fun sendPickedAddressToListener(address: Address) {
        onAddressPicked(address)
    }

    override fun hideKeyboard() {
        searchBar?.hideKeyboard()
    }

    override fun fetchContext(): Context {
        return context
    }

    override fun clearSearchText() {
        searchBar?.clearText()
    }

    /**
     * Sets the search bar's hint, not its entered text.
     */
    fun setSearchBarText(hint: String) {
        searchBar?.setHint(hint)
    }

    fun setOnBackPressedListener(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
    }

    fun setOnAddressPickedListener(onAddressPicked: (address: Address) -> Unit) {
        this.onAddressPicked = onAddressPicked
    }

    /**
     * The host's data is handed to the presenter rather than bound directly, so the presenter
     * controls what is shown.
     */
    fun loadFavourites(favouriteList: List<Favourite>) {
        presenter.loadFavourites(favouriteList)
    }

    fun loadRecents(recentList: List<RecentLocation>) {
        presenter.loadRecents(recentList)
    }

    fun animateStartup() {
        // Setting duration here replaces whatever the animation resource declares, giving 200 ms.
        // The wrapper is made visible before the animation starts so the slide can be seen.
        val anim = AnimationUtils.loadAnimation(context, R.anim.toolbar_slide_down)
        anim.duration = 200L
        scrollViewWrapper?.show()
        scrollViewWrapper?.startAnimation(anim)
    }

    override fun showRecentsList() {
        recentLocationsRv?.show()
    }

    override fun hideRecentsList() {
        recentLocationsRv?.hide()
    }

    override fun showFavouritesList() {
        favouritesListRv?.show()
    }

    override fun hideFavouritesList() {
        favouritesListRv?.hide()
    }

    override fun showAutoCompleteList() {
        autocompleteListRv?.show()
    }

    override fun hideAutoCompleteList() {
        autocompleteListRv?.hide()
    }

    /**
     * Shown or hidden independently of the three lists, so callers must also toggle those lists
     * themselves.
     */
    override fun hideNoLocationLayout() {
        locationNotFoundLayout?.hide()
    }

    override fun showNoLocationLayout() {
        locationNotFoundLayout?.show()
    }

    /**
     * Loading state is shown by the search bar itself rather than by a separate progress view.
     */
    override fun hideProgressLoader() {
        searchBar?.switchToNormalState()
    }

    override fun showProgressLoader() {
        searchBar?.switchToLoadingState()
    }
}
