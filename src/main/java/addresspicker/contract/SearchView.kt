/*
 * Lists the screen operations the search presenter calls: filling and toggling the three address
 * lists, the loader and the no-result layout, clearing input, and passing a picked Address to a
 * listener.
 */
package addresspicker.contract

import android.content.Context
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.Favourite
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.search.Address
import base.BaseView

interface SearchView : BaseView {

    fun showAutocompleteAddresses(autoCompleteList: List<AutoCompleteAddress>)

    fun showFavouriteAddresses(favouriteList: List<Favourite>)

    fun showRecentAddresses(recentList: List<RecentLocation>)

    fun showFavouritesList()

    fun hideFavouritesList()

    fun showAutoCompleteList()

    fun hideAutoCompleteList()

    fun showRecentsList()

    fun hideRecentsList()

    fun hideKeyboard()


    fun clearSearchText()

    fun showNoLocationLayout()

    fun hideNoLocationLayout()

    fun showProgressLoader()

    fun hideProgressLoader()

    fun notifyListenerToHandleBackPress()

    /**
     * Supplies the Context that the autocomplete use case needs for each fetch.
     */
    fun fetchContext(): Context

    fun sendPickedAddressToListener(address: Address)

}
