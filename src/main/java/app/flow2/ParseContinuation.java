/*
 * Suspension frame for the static DataProcessor.parse, which is called with the owner passed
 * explicitly. The frame saves the input, the parser and a Buffer.
 */
package app.flow2;

import app.buffer.Buffer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object input;
    public DataProcessor parser;
    public Buffer buffer;
    public Object userData;
    public int state;
    public final DataProcessor owner;

    public ParseContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unlike the other frames, this one stores the resumed value in userData rather than in a
        // result field.
        this.userData = obj;
        this.state |= Integer.MIN_VALUE;
        return DataProcessor.parse(this.owner, null, this);
    }
}
