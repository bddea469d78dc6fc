/*
 * Suspension frame for DataProcessor.readFile. The open FileInputStream and a DataProcessor stay
 * alive across suspensions. invokeSuspend records the resumed value, flags state as resumed and
 * calls readFile on the owner again.
 */
package app.flow2;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {
    public DataProcessor encoded;
    public FileInputStream stream;
    public Object result;
    public int state;
    public final DataProcessor owner;

    public ReadFileContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}
