/*
 * Callbacks of the scratch card screen: stop progress, show the image, report errors.
 */
package app.scratchcard

import android.graphics.drawable.Drawable
import base.BaseView2

interface ScratchCardView : BaseView2 {
    fun hideProgress()
    fun showImage(image: Drawable)
    fun onError(throwable: Throwable)
}
