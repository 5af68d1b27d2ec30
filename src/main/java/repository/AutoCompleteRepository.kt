package repository

import android.content.Context
import android.content.pm.PackageManager
import app.rest.MapsApiServiceProvider
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Address suggestions for what the user types in the search screens. The query goes to the
 * Google places autocomplete service off the main thread, whatever provider is set (no file holds
 * another provider's address or key); the suggestions come back to the [AutoCompleteListener] on
 * the main thread, labelled "GOOGLE_KEY" as the service that gave them. A failed request hands
 * back an empty list. A newer query cancels the pending one, so only the latest result arrives.
 */
class AutoCompleteRepository(private var searchProvider: String, context: Context) {

    interface AutoCompleteListener {
        fun onAutoCompleteResult(data: DUAutoCompleteCommonPojo)
    }

    private val appContext: Context = context.applicationContext ?: context
    private var listener: AutoCompleteListener? = null
    private var pending: Disposable? = null

    fun setListener(l: AutoCompleteListener) {
        listener = l
    }

    fun setSearchProvider(provider: String) {
        searchProvider = provider
    }

    /**
     * Looks up [query]; with [nearLocation] the results are biased towards [lat],[lng].
     */
    fun fetchAutoComplete(query: String, nearLocation: Boolean, lat: Double, lng: Double) {
        pending?.dispose()
        val location = if (nearLocation) "$lat,$lng" else null
        pending = Single.fromCallable {
            MapsApiServiceProvider().mapsService
                .getAutoCompleteAddresses(location, query, mapsApiKey())
                .predictions ?: emptyList<AutoCompleteAddress>()
        }
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { addresses ->
                listener?.onAutoCompleteResult(DUAutoCompleteCommonPojo("GOOGLE_KEY", addresses))
            }
    }

    /** The Maps key the app declares in its manifest (com.google.android.geo.API_KEY). */
    private fun mapsApiKey(): String? = try {
        appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.google.android.geo.API_KEY")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
