package base

/**
 * View side of a [BasePresenter]. Each screen's contract extends it; every such view can show an
 * error, which may be a message string or null for a generic one.
 */
interface BaseView {
    /**
     * A null error asks the view for its generic message.
     */
    fun displayErrorMessage(error: Any?)
}
