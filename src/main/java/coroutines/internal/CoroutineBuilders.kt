/*
 * Builds and starts coroutines from suspend lambdas that take a receiver, using Kotlin's internal
 * continuation classes, which the file-level suppression makes reachable.
 * createCoroutineUnintercepted returns an unstarted continuation. A compiled lambda creates its
 * own, and any other function is wrapped in a small state machine that calls it on the first
 * resume. startCoroutine instead calls the block at once. Both methods pass the completion through
 * probeCoroutineCreated first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

open class CoroutineBuilders {
	companion object {
		/**
		 * Creates a coroutine for this block with the given [receiver] and [completion].
		 * The returned continuation is not intercepted and runs the block when first resumed.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
			receiver: R,
			completion: Continuation<T>,
		): Continuation<Unit> {
			// Every path below uses the probed completion, not the raw one.
			val probeCompletion = probeCoroutineCreated(completion)
			val block = this
			// Compiled suspend lambdas extend BaseContinuationImpl and build their own state
			// machine through create.
			if (block is BaseContinuationImpl) {
				return block.create(receiver, probeCompletion)
			}
			val context = probeCompletion.context
			// The restricted variant carries no context, so it is chosen only for
			// EmptyCoroutineContext.
			return if (context === EmptyCoroutineContext) {
				object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
					private var label = 0

					override fun invokeSuspend(result: Result<Any?>): Any? =
						when (label) {
							// On the first resume, a failed start result is rethrown, then the
							// block runs with this continuation, and its return, possibly the
							// suspended marker, becomes the step result.
							0 -> {
								label = 1
								result.getOrThrow()
								(block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
							}
							// A second resume delivers the block's final result after a
							// suspension, and any further resume throws.
							1 -> {
								label = 2
								result.getOrThrow()
							}
							else -> throw IllegalStateException("This coroutine had already completed")
						}
				}
			} else {
				object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
					private var label = 0

					override fun invokeSuspend(result: Result<Any?>): Any? =
						when (label) {
							0 -> {
								label = 1
								result.getOrThrow()
								(block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
							}
							1 -> {
								label = 2
								result.getOrThrow()
							}
							else -> throw IllegalStateException("This coroutine had already completed")
						}
				}
			}
		}

		// Wraps the completion so the block can be invoked directly with a continuation of its own.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		private fun <T> wrapCompletion(completion: Continuation<T>): Continuation<T> {
			val context = completion.context
			return if (context === EmptyCoroutineContext) {
				object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
					override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
				}
			} else {
				object : ContinuationImpl(completion as Continuation<Any?>, context) {
					override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
				}
			}
		}

		/**
		 * Anything that is not a ContinuationImpl is returned as is, without an interceptor.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <T> Continuation<T>.intercepted(): Continuation<T> =
			((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

		// Invokes the block right away; the result may be the suspended marker.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <R, T> (suspend R.() -> T).startCoroutine(
			receiver: R,
			completion: Continuation<T>,
		): Any? {
			val wrapped = wrapCompletion(probeCoroutineCreated(completion))
			return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
		}
	}
}
