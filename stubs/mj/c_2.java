// Facade: mj.c_2 is the shrinker's name for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame
// of a suspending function's state machine). Java can extend the library class (internal to Kotlin).
package mj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
