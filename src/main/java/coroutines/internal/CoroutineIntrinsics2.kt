/*
 * Adds a static accessor for Kotlin's COROUTINE_SUSPENDED marker to the inherited builders.
 */
package coroutines.internal

open class CoroutineIntrinsics2 : CoroutineBuilders() {
	companion object {
		@JvmStatic
		fun getCOROUTINE_SUSPENDED(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
	}
}
