package app.adapters

/**
 * The name-and-id pick callback that the occupation lists take: the same contract as
 * ItemSelectionListener (name and id, both as strings).
 */
typealias NameIdSelectListener = ItemSelectionListener
