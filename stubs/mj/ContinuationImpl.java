// Facade: mj.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a
// suspending function's state machine) under the shrinker's package. Java and Kotlin can extend it
// (the library class is internal to Kotlin).
package mj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
