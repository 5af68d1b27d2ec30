/*
 * Runs an actor that takes messages one at a time from an unbuffered channel, collected in the
 * given scope, and hands each one to the subclass's handle. send suspends until the collector
 * takes the message. close sends SENTINEL and waits on done until shutdown finishes. Shutdown also
 * runs if the flow completes for any other reason.
 */
package app.store.multicast

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

abstract class StoreRealActor<T>(scope: CoroutineScope) {

    private val channel = Channel<Any?>()
    private val done = CompletableDeferred<Unit>()
    private val started = AtomicBoolean(false)

    init {
        channel.receiveAsFlow()
            .onEach { msg ->
                if (msg === SENTINEL) {
                    shutdown()
                } else {
                    handle(msg as T)
                }
            }
            .onCompletion { shutdown() }
            .launchIn(scope)
    }

    // Runs only once: calls onStart, then closes the channel and completes done.
    private fun shutdown() {
        // The AtomicBoolean makes these steps run once, whether they are reached through SENTINEL
        // or through onCompletion.
        if (!started.compareAndSet(false, true)) return
        try {
            onStart()
        } finally {
            channel.close()
            done.complete(Unit)
        }
    }

    abstract suspend fun handle(msg: T)

    // Called once while the actor is shutting down.
    open fun onStart() = Unit

    suspend fun send(msg: T) {
        channel.send(msg)
    }

    suspend fun close() {
        channel.send(SENTINEL)
        // This suspends until shutdown completes done, after onStart has run and the channel is
        // closed.
        done.await()
    }

    companion object {
        // Message that asks the actor to shut down.
        val SENTINEL = Any()
    }
}
