/*
 * Declares the operations of a coroutine context: folding over entries, lookup and removal by key,
 * and combining two contexts.
 */
package app.coroutines2;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object obj, final Function2 function2);

    ContextElement get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
