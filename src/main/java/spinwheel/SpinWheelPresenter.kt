/*
 * Drives a spin-wheel screen: it asks the REST service for the user's wheel configuration, passes
 * it to the view, then fetches past rewards, and it can also fetch a match prediction. Each
 * request is an RxJava Single that runs on the io scheduler, is observed on the main thread, and
 * is registered with addDisposable. Failures go to onError, which forwards them to the view.
 * startSpinWheel builds the wheel segments off the main thread. For each offer it loads the image
 * with Glide and rotates it to the angle of its segment.
 */
package spinwheel

import rubikstudio.library.model.LuckyItem
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.pastRewards.PastRewardsData
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppConstants
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import base.BasePresenter2

class SpinWheelPresenter(baseView: SpinWheelView, driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter2(baseView) {
    private val view = baseView
    private val service = driveURestServiceNew

    fun onPastRewardsDataFetched(data: PastRewardsData) = view.showPastRewards(data)
    /**
     * Past rewards are requested only after the configuration arrives, so the two requests always
     * run in this order.
     */
    fun onSpinConfigFetched(data: SpinWheelUserConfig) {
        view.showSpinWheelConfig(data)
        fetchPastRewards()
    }
    fun onSpinnerDataProcessed(data: ArrayList<LuckyItem>) {
        view.showSpinnerOffers(data)
    }

    /**
     * Progress is hidden on every launch callback, but data loading starts only when isLaunched is
     * true.
     */
    override fun onLaunch(isLaunched: Boolean) {
        view.hideProgress()
        if (isLaunched) {
            loadSpinWheelConfig()
        }
    }

    private fun onMatchPredictionDataDelivered(data: MatchPredictionResponse) = view.showMatchPrediction(data)

    /**
     * fromCallable is used because building the offers blocks on image downloads. subscribeOn
     * moves that work to io wherever it sits in the chain, and observeOn delivers the list on the
     * main thread.
     */
    fun startSpinWheel(spinWheelData: SpinWheelUserConfig, context: Context) {
        addDisposable(
            Single.fromCallable { buildSpinnerOffers(spinWheelData, context, this) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSpinnerDataProcessed, this::onError)
        )
    }

    fun fetchPastRewards() {
        val paramMap = HashMap<String, String>()
        // When there is no user, the request is still sent, with an empty id.
        paramMap[AppConstants.USER_UUID] = (AppController.getAppControllerOrInit().user?.userId ?: "")
        // Prefer the chosen location, fall back to the current one
        paramMap["latitude"] =
            if (AppController.getAppControllerOrInit().latLng != null) AppController.getAppControllerOrInit().latLng?.latitude.toString() else AppController.getAppControllerOrInit().currentAppLatLng?.latitude.toString()
        paramMap["longitude"] =
            if (AppController.getAppControllerOrInit().latLng != null) AppController.getAppControllerOrInit().latLng?.longitude.toString() else AppController.getAppControllerOrInit().currentAppLatLng?.longitude.toString()
        addDisposable(
            service.fetchRewardsWon(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPastRewardsDataFetched, this::onError)
        )
    }

    fun loadSpinWheelConfig() {
        val paramMap = HashMap<String, String>()
        paramMap[AppConstants.USER_UUID] = (AppController.getAppControllerOrInit().user?.userId ?: "")
        paramMap["latitude"] =
            if (AppController.getAppControllerOrInit().latLng != null) AppController.getAppControllerOrInit().latLng!!.latitude.toString() else AppController.getAppControllerOrInit().currentAppLatLng?.latitude.toString()
        paramMap["longitude"] =
            if (AppController.getAppControllerOrInit().latLng != null) AppController.getAppControllerOrInit().latLng!!.longitude.toString() else AppController.getAppControllerOrInit().currentAppLatLng?.longitude.toString()

        addDisposable(
            service.fetchSpinUserConfig(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSpinConfigFetched, this::onError)
        )
    }

    /**
     * The chosen location must be set before this call, because, unlike the other requests, this
     * one has no fallback to the current location.
     */
    fun fetchMatchPrediction(uuid: String) {
        addDisposable(
            service.getMatchPredictionResponse(
                uuid,
                AppController.getAppControllerOrInit().latLng!!.latitude,
                AppController.getAppControllerOrInit().latLng!!.longitude
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onMatchPredictionDataDelivered, this::onError)
        )
    }

    /**
     * Errors from every request and from offer building end up here and are passed to the view
     * unchanged.
     */
    fun onError(throwable: Throwable) {
        view.onError(throwable)
    }

    companion object {
        // Color resource ids of the wheel segments
        private val segmentColorIds =
            arrayOf(2131101306, 2131101308, 2131101307, 2131101306, 2131101308, 2131101307)
        /**
         * Rotation in degrees for each segment's image, matched by position with the colors above;
         * both arrays have six entries.
         */
        private val segmentAngles =
            arrayOf(120f, 180f, 240f, 300f, 360f, 60f)

        /**
         * Runs on the io thread. Glide's submit().get() blocks until each image is loaded at 96 by
         * 96, so offers are handled one at a time in list order.
         */
        private fun buildSpinnerOffers(
            config: SpinWheelUserConfig,
            context: Context,
            presenter: SpinWheelPresenter
        ): ArrayList<LuckyItem> =
            ArrayList<LuckyItem>().apply list@{
                config.spinnerOffers.forEach {
                    this.add(
                        LuckyItem().apply {
                            title = it.offerTitle
                            color = ContextCompat.getColor(context, segmentColorIds.get(this@list.size))
                            // The angle comes from the offer's last index in the list, so equal
                            // offers all get the angle of the last one. With distinct offers, the
                            // first one is rotated 120 degrees.
                            bitmap = presenter.rotateBitmap(Glide.with(context).asBitmap().override(96, 96).load(it.imageURL).submit().get(), segmentAngles[config.spinnerOffers.lastIndexOf(it)])
                        }
                    )
                }
            }
    }

    /**
     * createBitmap sizes the result to the rotated bounds, so a 96 by 96 image turned 120 degrees
     * becomes about 131 pixels across (96 × (0.5 + 0.866)). The filter flag smooths the edges.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
