/*
 * Suspension frame for DataProcessor.load. Across suspensions it holds a source, two saved
 * objects, a buffer, a ProcessorHandle and an iterator. invokeSuspend records the resumed value,
 * sets the sign bit of state to mark a resumption, and calls load again on the owner.
 */
package app.flow2;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public DataProcessor source;
    public Object first;
    public Serializable buffer;
    public Object second;
    public ProcessorHandle handle;
    public Iterator iterator;
    public Object result;
    public int state;

    public final DataProcessor owner;

    public LoadContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
