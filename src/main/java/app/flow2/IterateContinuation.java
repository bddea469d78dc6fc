/*
 * Suspension frame for ScreenComposablesKt.runAllSequentially. The items and iterator fields keep
 * their state across suspensions. On resumption the frame stores the value, flags itself as
 * resumed through the sign bit of state, and re-enters that function with itself.
 */
package app.flow2;

import java.io.Serializable;
import java.util.Iterator;

import app.ui.composables.ScreenComposablesKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public Serializable items;
    public Iterator iterator;
    public Object result;
    public int state;

    public IterateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ScreenComposablesKt.runAllSequentially(null, null, this);
    }
}
