/*
 * Suspension frame for DataProcessor.writeFile. The target File, the main FileOutputStream and a
 * second stream named backup stay alive across suspensions. On resumption the frame stores the
 * value, sets the sign bit of state and calls writeFile on the owner again.
 */
package app.flow2;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public DataProcessor type;
    public File file;
    public FileOutputStream stream;
    public FileOutputStream backup;
    public Object result;
    public int state;
    public final DataProcessor owner;

    public WriteFileContinuation(DataProcessor dataProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataProcessor;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
