package app.di;

/**
 * The module of the child graph for the profile screen: its presenters and preferences
 * (ComponentHolder.plus). It holds no state of its own.
 */
public class CleverTapProfileTracker {
}
