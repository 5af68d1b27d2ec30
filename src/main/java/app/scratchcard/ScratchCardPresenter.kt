/*
 * Loads a scratch card image and reports a scratched card to the server with RxJava. Each request
 * runs on the io scheduler, and its result or error is delivered to the view on the main thread.
 * Subscriptions go through addDisposable.
 */
package app.scratchcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import base.BasePresenter2
import app.rest.RestServiceFactory
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.common.BaseApiResponseObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ScratchCardPresenter constructor(private val mView: ScratchCardView, private val driveURestAdapterNew: RestServiceFactory) :
    BasePresenter2(mView) {

    override fun onLaunch(isLaunched: Boolean) {
        mView.hideProgress()
    }

    fun loadImage(context : Context, imageURL: String) {
        // fromCallable defers the blocking Glide load until subscription, so subscribeOn moves it
        // onto an io thread.
        addDisposable(Observable.fromCallable<Drawable> { loadDrawable(context,imageURL) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onBitmapDataDelivered, ::onError))
    }

    private fun loadDrawable(context: Context, imageUrl: String) : Drawable {
        // submit().get() blocks until the image is ready. A load failure throws here and reaches
        // onError.
        return Glide.with(context).asDrawable().load(imageUrl).submit().get()
    }

    fun onBitmapDataDelivered(image: Drawable) {
        mView.showImage(image)
    }

    fun onError(throwable: Throwable) {
        mView.onError(throwable)
    }

    fun onScreenScratched(data: BaseApiResponseObject){
        // The response data is not read; only an empty log line is written.
        Log.e("Response","")
    }

    fun scratchCard(uuid : String, scratchCardId : String) {
        val disposable = driveURestAdapterNew.service.scratchCardScratched(scratchCardId,uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onScreenScratched, ::onError)
        addDisposable(disposable)
    }
}
