package base

/**
 * Presenter whose view is attached after construction, once the screen exists.
 */
abstract class BasePresenter<V : BaseView> {

    /** The attached view; reading it before [attachView] throws. */
    lateinit var view: V
        protected set

    /**
     * Call this before anything reads view; a later call replaces the attached view.
     */
    fun attachView(view: V) {
        this.view = view
    }
}
