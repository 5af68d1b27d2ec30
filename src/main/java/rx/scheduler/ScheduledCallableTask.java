/*
 * Runs an action back to back: each call runs the action and then submits itself to the same
 * executor, so the next run starts as soon as a thread is free. The first Future goes into
 * sequentialFuture through setSequential, and each later one goes into periodicFuture through
 * setPeriodic. dispose swaps both references for DISPOSED_NEW and cancels what they held.
 * isDisposed checks only sequentialFuture.
 */
package rx.scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the task and then submits itself to the executor again, until disposed.
 */
final class ScheduledCallableTask implements Callable<Void>, Disposable {
    final Runnable task;

    /**
     * Holds the Future of the first submission, set by NewThreadWorker.
     */
    final AtomicReference<Future<?>> sequentialFuture;

    final AtomicReference<Future<?>> periodicFuture;

    final ExecutorService executor;
    /**
     * Set to the running thread while call runs and cleared afterwards. The cancel calls compare
     * against it so that a thread cancelling its own run is not interrupted.
     */
    Thread runner;

    /**
     * A marker instance compared by identity only. It is never run.
     */
    static final FutureTask<Void> DISPOSED_NEW = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    ScheduledCallableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        sequentialFuture = new AtomicReference<Future<?>>();
        periodicFuture = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // The resubmission happens only after the action returns normally. If the action
            // throws, the catch reports the error, nothing is resubmitted, and the loop stops.
            setPeriodic(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    void setSequential(Future<?> future) {
        for (;;) {
            Future<?> current = sequentialFuture.get();
            // If dispose has already run, the new Future is cancelled at once instead of being
            // stored, so a submission that races with dispose still stops.
            if (current == DISPOSED_NEW) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            // The loop retries only when another thread changed the reference between the get and
            // the compareAndSet.
            if (sequentialFuture.compareAndSet(current, future)) {
                return;
            }
        }
    }

    void setPeriodic(Future<?> future) {
        for (;;) {
            Future<?> current = periodicFuture.get();
            if (current == DISPOSED_NEW) {
                // When this is called from inside call, runner equals the current thread, so
                // cancel passes false and the running thread is not interrupted.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (periodicFuture.compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet marks the task disposed and takes the old Future in one step, so a second
        // dispose sees the marker and cancels nothing.
        Future<?> current = sequentialFuture.getAndSet(DISPOSED_NEW);
        if (current != null && current != DISPOSED_NEW) {
            current.cancel(runner != Thread.currentThread());
        }
        current = periodicFuture.getAndSet(DISPOSED_NEW);
        if (current != null && current != DISPOSED_NEW) {
            current.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Reads only sequentialFuture. dispose sets both references, so the two agree once it has
        // run.
        return sequentialFuture.get() == DISPOSED_NEW;
    }
}
