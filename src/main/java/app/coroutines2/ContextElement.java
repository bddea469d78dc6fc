/*
 * A coroutine context entry that also reports the Key it is stored under.
 */
package app.coroutines2;

public interface ContextElement extends CoroutineContext {
    Key getKey();
}
