// Facade: kotlin.jvm.internal.i_2 is the shrinker's name for FunctionReferenceImpl (the base of a bound
// function reference), with the constructor's arguments in the order that the code passes them.
package kotlin.jvm.internal;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
