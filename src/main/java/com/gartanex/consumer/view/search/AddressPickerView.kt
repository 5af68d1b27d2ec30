/*
 * A custom ConstraintLayout that acts as the view side of an address search screen. It inflates
 * the search_results layout, wires the search bar and three lists, then gets its presenter from a
 * Dagger subcomponent and attaches itself. Search bar events (long enough queries, back, clear)
 * and taps in the autocomplete, favourite and recent lists are all forwarded to the presenter. The
 * SearchView overrides toggle lists, loader and the empty-location layout. Results reach the host
 * only through the two callbacks it registers.
 */
package com.gartanex.consumer.view.search

import addresspicker.contract.SearchPresenter
import addresspicker.contract.SearchView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchResultsBinding
import app.di.AddressPickerModule
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter
import com.gartanex.consumer.adapter.FavouritesRecyclerViewAdapter
import com.gartanex.consumer.adapter.RecentLocationRecyclerViewAdapter
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.Favourite
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.search.Address
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.show
import javax.inject.Inject

/**
 * The `context!!` makes construction throw at once if a null Context is passed.
 */
class AddressPickerView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs), SearchView {

    private lateinit var mBinding: SearchResultsBinding
    /**
     * Both callbacks default to no-ops, so a pick or back press before the host registers a
     * listener is silently dropped.
     */
    private var onAddressPicked: (Address) -> Unit = {}
    private var onBackPressed: () -> Unit = {}

    @Inject
    lateinit var presenter: SearchPresenter

    init {
        // The binding must exist before the setup calls below touch its views. The listeners read
        // `presenter` only when they fire, so registering them before injection is fine.
        renderView()
        setupRecyclerViews()
        setupSearchQueryChangeListener()
        setupSearchBarActionListeners()

        //  Initialize Dagger Component
        AppController.getInstance().appComponent.plus(AddressPickerModule()).inject(this)

        // Attaching comes after inject because reading the lateinit `presenter` earlier would
        // throw.
        presenter.attach(this)
    }
    /*****************************************SETUP**START**************************************************/

    private fun renderView() {
        // Passing `this` as the root attaches the inflated layout to this view, and the returned
        // view is what gets bound.
        mBinding = SearchResultsBinding.bind(inflate(context, R.layout.search_results, this))
    }

    private fun setupRecyclerViews() {
        // The safe calls skip any list that is null in the binding instead of failing.
        mBinding.recentLocationsList?.layoutManager = LinearLayoutManager(context)
        mBinding.favouritesList?.layoutManager = LinearLayoutManager(context)
        mBinding.autoCompleteList?.layoutManager = LinearLayoutManager(context)
    }

    private fun setupSearchBarActionListeners() {
        mBinding.searchBar.setOnBackPressedListener { presenter.goBack() }
        mBinding.searchBar.setOnTextClearedListener { presenter.resetSearchLists() }
    }

    private fun setupSearchQueryChangeListener() {
        // For example, "abc" (length 3) only shows the header text, while "abcd" hides it and
        // triggers a search. Clearing to "" hides the header.
        mBinding.searchBar?.setOnTextChangeListener { queryText ->
            when {
                // Search only once more than three characters are typed
                queryText.length > 3 -> {
                    mBinding.headerText.visibility = View.GONE
                    presenter.search(queryText)
                }
                queryText.isNotEmpty() -> mBinding.headerText.visibility = View.VISIBLE
                else -> mBinding.headerText.visibility = View.GONE
            }
        }
    }
    /*****************************************SETUP**END**************************************************/

    /*****************************************VIEW INTERFACE**START**************************************************/
    override fun fetchContext(): Context = context
    override fun clearSearchText() = mBinding.searchBar.clearText()
    override fun displayErrorMessage(error: Any?) {}
    override fun hideKeyboard() = mBinding.searchBar.hideKeyboard()
    override fun hideProgressLoader() {
        mBinding.searchBar?.switchToNormalState()
    }
    override fun showNoLocationLayout() = mBinding.noLocationLayout.show()
    override fun hideNoLocationLayout() = mBinding.noLocationLayout.hide()
    override fun showProgressLoader() = mBinding.searchBar.switchToLoadingState()
    override fun showAutoCompleteList() {
        mBinding.autoCompleteList?.show()
    }
    override fun hideAutoCompleteList() {
        mBinding.autoCompleteList?.hide()
    }
    override fun showFavouritesList() {
        mBinding.favouritesList?.show()
    }
    override fun hideFavouritesList() {
        mBinding.favouritesList?.hide()
    }
    override fun showRecentsList() {
        mBinding.recentLocationsList?.show()
    }
    override fun hideRecentsList() {
        mBinding.recentLocationsList?.hide()
    }

    override fun showAutocompleteAddresses(autoCompleteList: List<AutoCompleteAddress>) {
        // Each call builds a fresh adapter over the given list. A tapped item is passed with `!!`,
        // so a null item would throw rather than reach the presenter.
        mBinding.autoCompleteList?.adapter = AutocompleteRecyclerViewAdapter(context, autoCompleteList) { address ->
            presenter.pickAutoCompleteAddress(address!!)
        }
    }

    override fun showFavouriteAddresses(favouriteList: List<Favourite>) {
        mBinding.favouritesList?.adapter = FavouritesRecyclerViewAdapter(context, favouriteList) { favourite ->
            presenter.pickFavourite(favourite!!)
        }
    }

    override fun showRecentAddresses(recentList: List<RecentLocation>) {
        mBinding.recentLocationsList?.adapter = RecentLocationRecyclerViewAdapter(context, recentList) { location ->
            presenter.pickRecent(location!!)
        }
    }

    /**
     * These two overrides are the only path from the presenter's decisions to the host's
     * registered callbacks.
     */
    override fun notifyListenerToHandleBackPress() = onBackPressed.invoke()
    override fun sendPickedAddressToListener(address: Address) = onAddressPicked.invoke(address)
    /*****************************************VIEW INTERFACE**END**************************************************/


    //  Public APIs
    fun setOnAddressPickedListener(onAddressPicked: (Address) -> Unit) {
        this.onAddressPicked = onAddressPicked
    }

    fun setOnBackPressedListener(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
    }

    /**
     * Despite the name, this sets the search bar's hint, not its typed text.
     */
    fun setSearchBarText(hint: String) {
        mBinding.searchBar.setHint(hint)
    }

    fun animateStartup() {
        // The 200 ms duration overrides whatever duration the animation resource declares.
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.anim_enter_from_right)
        slideUp.duration = 200
        // The layout is shown before the animation starts so the slide is visible.
        mBinding.pickAddressLayout.show()
        mBinding.pickAddressLayout.startAnimation(slideUp)
    }

    /**
     * The host's lists go through the presenter rather than straight into adapters, leaving
     * display decisions to it.
     */
    fun loadFavourites(favouriteList: List<Favourite>) = presenter.showFavourites(favouriteList)
    fun loadRecents(recentList: List<RecentLocation>) = presenter.showRecents(recentList)
}
