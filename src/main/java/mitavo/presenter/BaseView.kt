/*
 * Extends BaseView2 with a single hideProgress callback for simple screens.
 */
package mitavo.presenter

import base.BaseView2

interface BaseView : BaseView2 {
    fun hideProgress()
}
