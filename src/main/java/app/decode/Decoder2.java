/*
 * One decode operation that takes the continuation it may suspend on and returns an untyped
 * result.
 */
package app.decode;

import kotlin.coroutines.Continuation;

public interface Decoder2 {
   Object decode(Continuation continuation);
}
