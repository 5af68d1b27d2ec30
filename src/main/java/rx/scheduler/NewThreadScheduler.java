/*
 * An RxJava 2 Scheduler whose workers each own a separate executor built from the given thread
 * factory, so different workers run on different threads. The default factory takes its thread
 * priority from the rx2.newthread-priority system property, clamped to Java's valid range.
 */
package rx.scheduler;

import io.reactivex.internal.schedulers.RxThreadFactory;

import io.reactivex.Scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * Schedules work on a new thread.
 */
public final class NewThreadScheduler extends Scheduler {

    private static final RxThreadFactory THREAD_FACTORY;

    static {
        // Clamped to 1..10. A property of 15 gives 10, 0 gives 1, and a missing property gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Worker createWorker() {
        // Each call makes a new NewThreadWorker, and with it a new executor. The caller must
        // dispose the worker to shut that executor down.
        return new NewThreadWorker(threadFactory);
    }

}
