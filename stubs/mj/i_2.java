// Facade: mj.i_2 is the shrinker's name for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend
// lambda's state machine). Java can extend the library class (internal to Kotlin).
package mj;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }
}
