// Stand-in for the shrunk holder that the merged lambdas build empty and fill field by field (kotlin's Ref.ObjectRef form: field a; the consent action keeps the activity in it, the contacts' lambda a view; the PayPal checkout fills a, b and c with its browser-switch options: metadata, URL, return scheme).
// One obfuscated name used for two things: HandlerScheduledFuture's a0.u1_2(future, flag, handler, task) is another class (a scheduled task's runnable) and is not written here.
package a0;

public final class u1_2 {
    public Object a;
    public Object b;
    public Object c;

    public u1_2() {}
}
