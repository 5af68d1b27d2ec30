/*
 * Address search screen that shows autocomplete, favourite and recent address lists and sends user
 * actions to an injected SearchPresenter, which drives the screen back through the SearchView
 * callbacks. Typing, clearing and back presses from the search bar go to the presenter. The
 * presenter's calls switch the lists, the loader and the empty-location layout, and forward a
 * picked Address or a back press to the host's listeners. Hosts register those listeners with the
 * setters and pass stored recents and favourites in through loadRecents and loadFavourites.
 */
package com.gartanex.consumer.view

import addresspicker.contract.SearchPresenter
import addresspicker.contract.SearchView
import app.binding.SearchResultsBinding
import app.di.ViewModule
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.show
import javax.inject.Inject

/**
 * The nullable context is force-unwrapped, so constructing with a null context throws a
 * NullPointerException.
 */
class AddressPickerViewNew(
    context: Context?, attrs: AttributeSet?
) : ConstraintLayout(context!!, attrs), SearchView {

    /**
     * Set only by the injection call in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SearchPresenter

    /**
     * No-op defaults mean presenter callbacks that arrive before a host registers a listener are
     * dropped rather than failing.
     */
    private var onAddressPicked: (Address) -> Unit = { }
    private var onBackPressed: () -> Unit = { }

    /**
     * Assigned in renderView, which must run first in init because every later setup step reads
     * it.
     */
    private lateinit var mBinding: SearchResultsBinding

    /**
     * The search bar lambdas read presenter only when they fire, so they can be installed before
     * injection. attach runs last, so the presenter can reach a view whose binding and lists are
     * already built.
     */
    init {
        renderView()
        setupRecyclerViews()
        setupSearchQueryChangeListener()
        setupSearchBarActionListeners()
        AppController.getInstance().cleverTapHelper.component(ViewModule()).inject(this)
        presenter.attach(this)
    }

    private fun renderView() {
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // binding finds the inflated children.
        mBinding = SearchResultsBinding.bind(inflate(context, R.layout.search_results, this))
    }

    private fun setupRecyclerViews() {
        // From the show methods: recyclerView3 holds recents, recyclerView2 favourites and
        // recyclerView1 autocomplete results.
        mBinding.recyclerView3?.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView2?.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView1?.layoutManager = LinearLayoutManager(context)
    }

    private fun setupSearchBarActionListeners() {
        mBinding.searchBar?.setOnBackPressedListener { presenter.goBack() } // back pressed
        mBinding.searchBar?.setOnTextClearedListener { presenter.resetSearchLists() } // text has been cleared
    }

    private fun setupSearchQueryChangeListener() {
        // Example: "ab" (length 2) shows the title and sends no search, "abcd" (length 4) hides
        // the title and calls presenter.search, and "" hides the title.
        mBinding.searchBar?.setOnTextChangeListener {
            when {
                // if the search query is 4 or more characters long
                it.length > 3 -> {
                    mBinding.titleText.visibility = View.GONE
                    presenter.search(it)
                }

                it.isNotEmpty() -> // if the search query is between 1 and 3 characters long
                mBinding.titleText.visibility = View.VISIBLE

                else -> // if the search query is empty
                mBinding.titleText.visibility = View.GONE
            }
        }
    }

    fun animateStartup() {
        val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        // Overrides whatever duration the animation resource declares.
        slideDown.duration = 200
        // Made visible before the animation starts, so the slide plays on a shown view.
        mBinding.scrollView?.show()
        mBinding.scrollView?.startAnimation(slideDown)
    }

    /**
     * Sets the search bar's hint, not its typed text.
     */
    fun setSearchBarText(hint: String) {
        mBinding.searchBar?.setHint(hint)
    }

    fun setOnAddressPickedListener(onAddressPicked: (Address) -> Unit) {
        this.onAddressPicked = onAddressPicked
    }

    fun setOnBackPressedListener(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
    }

    override fun showAutocompleteAddresses(autoCompleteList: List<AutoCompleteAddress>) {
        // Each call replaces the previous adapter. The clicked item is force-unwrapped, so a null
        // item throws instead of reaching the presenter.
        mBinding.recyclerView1?.adapter =
            AutocompleteRecyclerViewAdapter(context, autoCompleteList) { presenter.pickAutoCompleteAddress(it!!) }
    }

    override fun showFavouriteAddresses(favouriteList: List<Favourite>) {
        mBinding.recyclerView2?.adapter =
            FavouritesRecyclerViewAdapter(context, favouriteList) { presenter.pickFavourite(it!!) }
    }

    override fun showRecentAddresses(recentList: List<RecentLocation>) {
        mBinding.recyclerView3?.adapter =
            RecentLocationRecyclerViewAdapter(context, recentList) { presenter.pickRecent(it!!) }
    }

    override fun displayErrorMessage(error: Any?) {
    }

    override fun clearSearchText() {
        mBinding.searchBar?.clearText()
    }

    override fun hideKeyboard() {
        mBinding.searchBar?.hideKeyboard()
    }

    override fun hideAutoCompleteList() {
        mBinding.recyclerView1?.hide()
    }

    override fun showAutoCompleteList() {
        mBinding.recyclerView1?.show()
    }

    override fun showFavouritesList() {
        mBinding.recyclerView2?.show()
    }

    override fun showRecentsList() {
        mBinding.recyclerView3?.show()
    }

    override fun showNoLocationLayout() {
        mBinding.relativeLayout?.show()
    }

    override fun hideNoLocationLayout() {
        mBinding.relativeLayout?.hide()
    }

    override fun hideFavouritesList() {
        mBinding.recyclerView2?.hide()
    }

    override fun hideRecentsList() {
        mBinding.recyclerView3?.hide()
    }

    override fun showProgressLoader() {
        mBinding.searchBar?.switchToLoadingState()
    }

    override fun hideProgressLoader() {
        mBinding.searchBar?.switchToNormalState()
    }

    /**
     * Calls the host's address listener, or the no-op default if none was registered.
     */
    override fun sendPickedAddressToListener(address: Address) {
        onAddressPicked(address)
    }

    override fun notifyListenerToHandleBackPress() {
        onBackPressed()
    }

    override fun fetchContext(): Context = context

    /**
     * Hands the list to the presenter instead of setting an adapter here, so the presenter decides
     * what the recents list shows.
     */
    fun loadRecents(recentList: List<RecentLocation>) {
        presenter.showRecents(recentList)
    }

    fun loadFavourites(favouriteList: List<Favourite>) {
        presenter.showFavourites(favouriteList)
    }
}
