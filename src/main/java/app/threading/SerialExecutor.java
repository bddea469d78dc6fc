/*
 * Runs submitted tasks one after another by queueing them and handing a single shared worker to
 * the wrapped executor. The queue also serves as the lock for state, whose values 1 to 4 decide
 * whether a new worker has to be submitted.
 */
package app.threading;

import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements java.util.concurrent.Executor {
    public final java.util.concurrent.Executor executor;
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public final androidx.customview.widget.g_2 worker = new androidx.customview.widget.g_2(this, 4);
    // states 3 and 4 mean a worker is already scheduled, so tasks are only queued
    public int state = 1;
    public long workerRunCount = 0L;

    public SerialExecutor(java.util.concurrent.Executor executor) {
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long runCount;
        androidx.customview.widget.g_2 task;
        synchronized (this.queue) {
            int i = this.state;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            runCount = this.workerRunCount;
            // The task is wrapped in its own entry so that this exact entry can be removed if
            // submission fails.
            task = new androidx.customview.widget.g_2(runnable, 3);
            this.queue.add(task);
            this.state = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error th) {
            synchronized (this.queue) {
                int i2 = this.state;
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(task);
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
            }
            return;
        }
        // Moves to state 3 only if workerRunCount has not changed since before submission; the
        // unlocked read is checked again under the lock.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.workerRunCount == runCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
