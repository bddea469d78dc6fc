// Facade: mj.SuspendLambda, named in full by Java code, is kotlin.coroutines.jvm.internal.SuspendLambda
// (imports of it are pointed at the library class itself). Java can extend the library class.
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
