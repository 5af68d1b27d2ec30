/*
 * Single-method callback receiving each new value; usable as a lambda.
 */
package work.constraints

internal fun interface ValueListener<T> {
    fun onChanged(newValue: T)
}
