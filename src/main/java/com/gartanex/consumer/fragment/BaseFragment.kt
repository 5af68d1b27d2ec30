package com.gartanex.consumer.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.BasePresenter2
import base.BaseView2

/**
 * Fragment base whose subclass hands over its presenter: once the view exists the subclass binds
 * its views in [setupViews] and the presenter is told of the launch (true only on a fresh start);
 * when the view goes, the presenter's subscriptions go with it. Subclasses build their presenter
 * before calling super.onViewCreated.
 */
abstract class BaseFragment<P : BasePresenter2?> : Fragment(), BaseView2 {

    /**
     * The type may be nullable; a null presenter skips both lifecycle calls.
     */
    abstract val presenter: P

    /** Binds the subclass's views; screens that bind them elsewhere keep this as it is. */
    open fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the presenter is told, so it can update them at once.
        setupViews()
        presenter?.onViewCreated(savedInstanceState == null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called on every view teardown, while the fragment may live on and create a new view.
        presenter?.onViewDestroyed()
    }
}
