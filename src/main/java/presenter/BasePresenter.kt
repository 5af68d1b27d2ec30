package presenter

/**
 * Common parent of the repository-style presenters that feed a view model. Each one holds its own
 * subscriptions and releases them in its own method.
 */
abstract class BasePresenter
