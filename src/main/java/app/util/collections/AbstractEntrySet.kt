package app.util.collections

/**
 * Base for a mutable set of map entries. Membership checks are delegated to [matchesEntry]
 * and removals to [removeEntry].
 */
abstract class AbstractEntrySet<E : Map.Entry<out K, out V>, K, V> : AbstractMutableSet<E>() {
  /**
   * Final, so membership always goes through matchesEntry and never through iteration.
   */
  final override fun contains(element: E): Boolean
  = containsEntry(element)

  public fun containsEntry(element: E): Boolean
  = matchesEntry(element)

  /**
   * The unchecked cast lets a foreign entry through to super.remove, which decides by equality.
   */
  @Suppress("UNCHECKED_CAST")
  open fun removeEntry(entry: Map.Entry<*, *>): Boolean
  = super.remove(entry as E)

  /**
   * Final, so subclasses change removal only by overriding removeEntry.
   */
  final override fun remove(element: E): Boolean
  = removeEntry(element)

  /**
   * Called by [containsEntry] to decide whether the entry belongs to this set.
   */
  abstract fun matchesEntry(element: Map.Entry<out K, out V>): Boolean

}
