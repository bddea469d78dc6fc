/*
 * Adapts a Callable to RunnableScheduledFuture with a fixed run time in wall-clock milliseconds.
 * The result future is created in the constructor from the handler and task. run() completes it
 * with the task's value or exception, and the Future methods delegate to it. Delay and ordering
 * depend on runAtMillis alone.
 */
package app.threading;

public final class HandlerScheduledFuture implements java.util.concurrent.RunnableScheduledFuture {
    /**
     * Starts empty; run() does nothing while it holds null.
     */
    public final java.util.concurrent.atomic.AtomicReference completerRef = new java.util.concurrent.atomic.AtomicReference(null);
    public final androidx.concurrent.futures.n_2 future;
    public final java.util.concurrent.Callable task;
    public final long runAtMillis;

    public HandlerScheduledFuture(android.os.Handler handler, long runAtMillis, java.util.concurrent.Callable task) {
        this.runAtMillis = runAtMillis;
        this.task = task;
        this.future = a0.f_2.r0(new a0.u1_2(this, false, handler, task));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    /**
     * Orders by remaining delay in milliseconds, so the entry due soonest sorts first; it works
     * against any Delayed.
     */
    @Override
    public final int compareTo(Object obj) {
        java.util.concurrent.Delayed delayed = (java.util.concurrent.Delayed) obj;
        java.util.concurrent.TimeUnit timeUnit = java.util.concurrent.TimeUnit.MILLISECONDS;
        return java.lang.Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final java.lang.Object get() throws java.lang.InterruptedException, java.util.concurrent.ExecutionException {
        return this.future.b.get();
    }

    @Override
    public final long getDelay(java.util.concurrent.TimeUnit timeUnit) {
        // A wall-clock difference that turns negative once the time has passed. Example: with
        // runAtMillis 1500 ms ahead, SECONDS gives 1, because convert truncates.
        return timeUnit.convert(this.runAtMillis - java.lang.System.currentTimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.b.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.b.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        // One-shot: the task is never rescheduled.
        return false;
    }

    @Override
    public final void run() {
        // the completer is taken only once, so the task runs at most once
        androidx.concurrent.futures.k_2 completer = (androidx.concurrent.futures.k_2) this.completerRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.a(this.task.call());
            } catch (java.lang.Exception e) {
                // Any Exception from the task fails the future instead of escaping run().
                completer.b(e);
            }
        }
    }

    @Override
    public final java.lang.Object get(long j, java.util.concurrent.TimeUnit timeUnit) throws java.lang.InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
        return this.future.b.get(j, timeUnit);
    }
}
