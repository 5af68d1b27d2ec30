package base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter built for its view. The host screen reports its creation, true only on a fresh start
 * and false when recreated from saved state, and its destruction, which disposes every
 * subscription the presenter registered.
 */
abstract class BasePresenter2(view: BaseView2) {

    private val disposables = CompositeDisposable()

    /** Called when the host screen is created; [isLaunched] is false on a restore. */
    abstract fun onLaunch(isLaunched: Boolean)

    /**
     * Everything added here is disposed together in onViewDestroyed. Because that only clears,
     * additions made after it are still kept and disposed next time.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Passes the host's flag on unchanged, so subclasses tell a fresh start from a restore.
     */
    fun onViewCreated(isLaunched: Boolean) {
        onLaunch(isLaunched)
    }

    fun onViewDestroyed() {
        // clear, not dispose, so a presenter kept across a recreation can register again.
        disposables.clear()
    }
}
