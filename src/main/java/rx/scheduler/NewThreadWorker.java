/*
 * A Scheduler.Worker that runs tasks on its own ScheduledExecutorService from
 * SchedulerPoolFactory. Each task is wrapped in an RxJava task object that holds the executor's
 * Future so it can be cancelled. schedule goes through scheduleActual, which can also register the
 * task with a parent container. scheduleDirect and schedulePeriodicallyDirect do not check the
 * disposed flag and return standalone tasks. Once dispose or shutdownExecutor sets the flag,
 * schedule returns an empty disposable. The executor also stops taking work, so later direct
 * submissions are rejected and reported to RxJavaPlugins.onError.
 */
package rx.scheduler;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class NewThreadWorker extends Scheduler.Worker implements Disposable {
    private final ScheduledExecutorService executor;

    /**
     * volatile so that a dispose on one thread is seen by schedule calls on other threads. It is
     * only ever set to true.
     */
    volatile boolean disposed;

    public NewThreadWorker(ThreadFactory threadFactory) {
        executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        // A null unit is fine here: a zero delay takes the submit path, which never reads the
        // unit.
        return schedule(run, 0, null);
    }

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        // After dispose, new work is not scheduled and EmptyDisposable.INSTANCE is returned instead.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones, unlike shutdownExecutor.
            executor.shutdownNow();
        }
    }

    public ScheduledRunnable scheduleActual(final Runnable run, long delayTime, TimeUnit unit, DisposableContainer parent) {
        // The plugin hook may wrap or replace the runnable, and whatever it returns is what runs.
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        // If the parent refuses the task, the task is returned unsubmitted and never runs.
        if (parent != null) {
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            // A zero or negative delay submits at once; for example, a delay of -5 behaves like 0.
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            // Linking the Future lets disposing the returned task cancel the work queued in the
            // executor.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection, for instance after shutdown, the task is removed from the parent again
            // and the error goes to RxJavaPlugins.onError. The task is still returned but never
            // runs.
            if (parent != null) {
                parent.remove(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }

    /**
     * Unlike schedule, this method neither checks disposed nor uses a parent. On rejection it
     * returns EmptyDisposable.INSTANCE instead of the task.
     */
    public Disposable scheduleDirect(final Runnable run, long delayTime, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));

        Future<?> f;
        try {
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        // A period of zero or less means no fixed rate. ScheduledCallableTask reruns the action by
        // resubmitting itself each time it finishes, so the runs follow each other back to back.
        if (period <= 0L) {
            ScheduledCallableTask task = new ScheduledCallableTask(decoratedRun, executor);
            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = executor.submit(task);
                } else {
                    f = executor.schedule(task, initialDelay, unit);
                }
                // The first Future is stored as the sequential one. The task stores each later
                // resubmission itself as the periodic one.
                task.setSequential(f);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return task;
        }

        ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);
        try {
            // A positive period uses the executor's fixed-rate scheduling. For example, an initial
            // delay of 100 ms and a period of 50 ms aim for runs at 100, 150 and 200 ms.
            Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return task;
    }

    /**
     * Unlike dispose, shutdown stops accepting new work without interrupting tasks that are
     * already running.
     */
    public void shutdownExecutor() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
