// Facade: mj.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's state
// machine) under the shrinker's package. Java and Kotlin can extend it (the library class is internal to Kotlin).
package mj;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
