package base

/**
 * View side of a [BasePresenter2]; the screen's own contract extends it with its callbacks.
 */
interface BaseView2
