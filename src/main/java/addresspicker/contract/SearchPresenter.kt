/*
 * Drives an address search screen through SearchView: a typed query fetches autocomplete results,
 * and saved favourites and recent locations are shown as alternative lists. The presenter holds no
 * state of its own, and each step toggles the view's lists, loader and no-result layout. Every
 * pick maps its entry to an Address, hands it to the view's listener and asks the listener to
 * handle a back press.
 */
package addresspicker.contract

import com.gartanex.consumer.clean_arch.domain.search.AutoCompleteUseCase
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.Favourite
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.util.ModelMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections
import base.BasePresenter

class SearchPresenter(private val useCase: AutoCompleteUseCase) : BasePresenter<SearchView>() {

    fun search(searchQuery: String) {
        // An empty query does nothing, so the current lists stay visible.
        if (searchQuery.isNotEmpty()) {
            view.showProgressLoader()

            // toList gathers all results, so the view updates once, on the main thread, after the
            // stream completes.
            useCase.fetchAutoCompleteAddresses(searchQuery, view.fetchContext()).observeOn(AndroidSchedulers.mainThread()).toList()
                    .subscribe({ list, e ->
                        view.hideProgressLoader()

                        // On error only the loader is hidden, and the lists stay as they were.
                        if (e != null) {
                            return@subscribe
                        }
                        view.hideFavouritesList()
                        view.hideRecentsList()

                        // Three results show the autocomplete list, while zero results show the
                        // no-location layout instead.
                        if (list.isNotEmpty()) {
                            view.hideNoLocationLayout()
                            view.showAutoCompleteList()
                            view.showAutocompleteAddresses(list)
                        } else {
                            view.hideAutoCompleteList()
                            view.showNoLocationLayout()
                        }
                    })
        }

    }

    fun showFavourites(favouriteList: List<Favourite>) {
        if (favouriteList.isEmpty()) {
            view.hideFavouritesList()
        } else {
            view.showFavouriteAddresses(favouriteList)
            view.showFavouritesList()
        }
    }

    fun showRecents(recentList: List<RecentLocation>) {
        if (recentList.isEmpty()) {
            view.hideRecentsList()
        } else {
            // Newest entries first; reverses the passed list in place.
            Collections.reverse(recentList)
            view.showRecentAddresses(recentList)
            view.showRecentsList()
        }
    }

    fun pickAutoCompleteAddress(autoCompleteAddress: AutoCompleteAddress) {
        view.sendPickedAddressToListener(ModelMapper.getAddress(autoCompleteAddress))
        // After the address is handed over, the screen resets to favourites and recents with empty
        // search text.
        goBack()
        view.hideKeyboard()
        view.clearSearchText()
        view.hideAutoCompleteList()
        view.showFavouritesList()
        view.showRecentsList()
    }

    fun goBack() {
        view.notifyListenerToHandleBackPress()
    }

    /**
     * Favourite and recent picks leave the search text and lists untouched.
     */
    fun pickFavourite(favourite: Favourite) {
        view.sendPickedAddressToListener(ModelMapper.getAddress(favourite))
        view.notifyListenerToHandleBackPress()
    }

    fun pickRecent(recentLocation: RecentLocation) {
        view.sendPickedAddressToListener(ModelMapper.getAddress(recentLocation))
        view.notifyListenerToHandleBackPress()
    }

    fun resetSearchLists() {
        view.hideAutoCompleteList()
        view.hideNoLocationLayout()
        view.showFavouritesList()
        view.showRecentsList()
    }

}
