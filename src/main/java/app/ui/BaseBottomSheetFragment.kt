/*
 * Base class for bottom sheets that each pair with a presenter of type P. It applies the app's
 * font-scale adjustment and then tells the presenter when its view is created and destroyed.
 */
package app.ui

import android.os.Bundle
import base.BasePresenter2
import base.BaseView2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.util.AppUtils

abstract class BaseBottomSheetFragment<P: BasePresenter2>: BottomSheetDialogFragment(), BaseView2 {

    abstract val presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, context)
        // Passes true only on first creation, and false when restoring from saved state, so the
        // presenter can skip one-time work after recreation.
        presenter.onViewCreated(savedInstanceState == null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter drop view work once the view is gone, mirroring the onViewCreated
        // call above.
        presenter.onViewDestroyed()
    }
}
