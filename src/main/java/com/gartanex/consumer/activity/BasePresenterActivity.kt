/*
 * Base activity that scales fonts on create and reports view creation and destruction to the
 * subclass's presenter.
 */
package com.gartanex.consumer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartanex.consumer.util.AppUtils
import base.BasePresenter2
import base.BaseView2

abstract class BasePresenterActivity<P : BasePresenter2> : AppCompatActivity(), BaseView2 {

    abstract fun getPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        // True only on a fresh start; when restored from saved state the presenter gets false.
        getPresenter().onViewCreated(savedInstanceState == null)
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().onViewDestroyed()
    }

}
