package rx.scheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class NewThreadWorker extends Scheduler.Worker implements ib.b_2 {
    private final ScheduledExecutorService executor;

    volatile boolean disposed;

    public NewThreadWorker(ThreadFactory threadFactory) {
        executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public ib.b_2 schedule(Runnable run) {
        return schedule(run, 0, null);
    }

    @Override
    public ib.b_2 schedule(Runnable action, long delayTime, TimeUnit unit) {
        // After dispose, new work is not scheduled and lb.d_2.INSTANCE is returned instead.
        if (disposed) {
            return lb.d_2.INSTANCE;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones. shutdownExecutor below
            // lets them finish.
            executor.shutdownNow();
        }
    }

    public ScheduledRunnable scheduleActual(final Runnable run, long delayTime, TimeUnit unit, lb.b_2 parent) {
        Runnable decoratedRun = Bb.a_2.u(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // If the parent refuses sr, it is returned without ever being submitted.
            if (!parent.b(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            // A delay of zero or less submits at once. That is the only case where unit may be
            // null, as schedule(Runnable) passes.
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            // If sr was disposed while being submitted, setFuture cancels f.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected task is removed from the parent so no dead entry stays there. sr is still
            // returned.
            if (parent != null) {
                parent.c(sr);
            }
            Bb.a_2.s(ex);
        }

        return sr;
    }

    public ib.b_2 scheduleDirect(final Runnable run, long delayTime, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(Bb.a_2.u(run));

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
            Bb.a_2.s(ex);
            return lb.d_2.INSTANCE;
        }
    }

    public ib.b_2 schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = Bb.a_2.u(run);
        // A period of zero or less means back-to-back runs. The task resubmits itself after each
        // run instead of using a fixed-rate schedule.
        if (period <= 0L) {
            ScheduledCallableTask task = new ScheduledCallableTask(decoratedRun, executor);
            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = executor.submit(task);
                } else {
                    f = executor.schedule(task, initialDelay, unit);
                }
                task.setSequential(f);
            } catch (RejectedExecutionException ex) {
                Bb.a_2.s(ex);
                return lb.d_2.INSTANCE;
            }

            return task;
        }

        ScheduledPeriodicTask task = new ScheduledPeriodicTask(decoratedRun);
        try {
            // scheduleAtFixedRate rejects a period of zero or less, which is why that case is
            // handled above.
            Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            Bb.a_2.s(ex);
            return lb.d_2.INSTANCE;
        }
        return task;
    }

    public void shutdownExecutor() {
        // shutdown lets queued and running tasks complete, but accepts no new work.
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
