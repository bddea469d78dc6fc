package app.decode;

import app.coroutines2.Continuation;

/**
 * Suspending decode; may return a suspension marker instead of the result.
 */
public interface Decoder2 {
   Object decode(Continuation continuation);
}
