/*
 * Wraps a continuation so that it is resumed at most once, keeping the outcome in a volatile
 * result field changed only by compare-and-set through resultUpdater. The field starts as
 * COROUTINE_SUSPENDED; resumeWith either stores the value when it finds UNDECIDED, or switches
 * SUSPENDED to RESUMED and forwards the value to the delegate. Context and caller frame both come
 * from the delegate.
 */
package app.coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.CallerFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation2, CallerFrame {
    /**
     * The name string must match the private result field exactly, or newUpdater fails while the
     * class initializes.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation2 delegate;
    private volatile Object result;

    public SafeContinuation(Continuation2 continuation2) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation2;
        this.result = coroutineSingletons;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed compare-and-set means another thread changed result, so the loop re-reads the
        // state and handles it again.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // When the marker is UNDECIDED the value is stored in result for later reading rather
            // than passed to the delegate.
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                continue;
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than the two markers means a value was already stored or
                // delivered, so a second resume fails here.
                if (obj2 != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = resultUpdater;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that wins the switch to RESUMED calls the delegate, so the
                    // delegate is resumed once even when resumes race.
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
            }
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
