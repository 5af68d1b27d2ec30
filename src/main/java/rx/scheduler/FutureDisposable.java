package rx.scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds onto the Future of a task so that it can be disposed or signal that the task is done.
 */
abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;

    /**
     * FINISHED and DISPOSED are sentinels, compared only by identity. The shown code never runs
     * them.
     */
    protected static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    protected static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    protected final Runnable task;
    protected Thread runner;

    FutureDisposable(Runnable task) {
        this.task = task;
    }

    /**
     * Sets the underlying Future that can be disposed or has finished.
     * @param f the future representing the state of the runnable.
     */
    public final void setFuture(Future<?> f) {
        // Loops until the compare-and-set wins. If disposal came first, the new future is
        // cancelled at once. After FINISHED it is simply dropped.
        for (;;) {
            Future<?> o = get();
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                // Interrupts only when cancelling from another thread, so a task disposing itself
                // is not interrupted.
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // Only the thread that wins the swap cancels, so a future is cancelled at most once. A
        // null future means disposal came before setFuture.
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }
}
