/*
 * Presenter that only hides the view's progress on every launch.
 */
package mitavo.presenter

import base.BasePresenter2

class GenericPresenter(private val baseView: BaseView): BasePresenter2(baseView){
    override fun onLaunch(isLaunched: Boolean) {
        baseView.hideProgress()
    }
}
