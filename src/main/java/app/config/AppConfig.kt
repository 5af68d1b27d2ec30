package app.config

import com.gartanex.consumer.model.rest.config.AppConfigResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rest.config.AppConfigRepository

/**
 * Presenter of the config screen: loads the app's configuration and tells the screen whether it
 * came.
 */
class AppConfig(private val repository: AppConfigRepository) {

    interface View {
        fun onConfigLoaded(config: AppConfigResponse)

        fun onConfigFailed()
    }

    private var view: View? = null
    /**
     * This is the running load. A new fetch and detachView both dispose it, so a late answer never
     * reaches a view that was replaced or detached.
     */
    private var request: Disposable? = null

    fun attachView(view: View) {
        this.view = view
    }

    fun detachView() {
        request?.dispose()
        view = null
    }

    /**
     * The repository turns a failed call into an empty response; one without car types is
     * reported as a failure.
     */
    fun fetchConfig() {
        // Drops a fetch still in flight, so only the latest answer is delivered.
        request?.dispose()
        request = repository.fetchAppConfig(HashMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                if (config.carTypesV1 == null) view?.onConfigFailed() else view?.onConfigLoaded(config)
            }, { view?.onConfigFailed() })
    }
}
