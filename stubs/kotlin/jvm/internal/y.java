// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name y (the shrinker renamed its
// field element to a): the box of a captured var that a lambda changes.
package kotlin.jvm.internal;

public final class y {
    public Object a;
}
