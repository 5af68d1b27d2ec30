package com.gartanex.consumer.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.BasePresenter2
import base.BaseView2

/**
 * Fragment base that ties a presenter to the fragment's view: once the view exists the fragment
 * sets itself up in [initView] and the presenter is told of the launch, true only on a fresh start
 * and false when restored from saved state; when the view goes, the presenter's subscriptions go
 * with it. Subclasses build their presenter before calling super.onViewCreated.
 */
abstract class BaseMvpFragment<P : BasePresenter2> : Fragment(), BaseView2 {

    /**
     * Called on view creation and destruction; it must return the same presenter both times so the
     * one that subscribed is the one released.
     */
    abstract fun getPresenter(): P

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set up before the presenter is told, so the presenter can update it at once.
        initView()
        getPresenter().onViewCreated(savedInstanceState == null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter().onViewDestroyed()
    }
}
