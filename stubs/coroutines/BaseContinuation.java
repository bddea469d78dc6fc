// Facade: coroutines.BaseContinuation is kotlin.coroutines.jvm.internal.ContinuationImpl (the frame
// of a suspending function's state machine) under an invented package; Java frames extend it.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends mj.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
