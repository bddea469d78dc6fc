package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * A data pipeline exposing a stream of data and a suspending update operation.
 */
public interface DataSource {
    /**
     * The output stream of data.
     *
     * @return the data flow
     */
    Flow getData();

    /**
     * Applies a transformation function.
     *
     * @param process the transformation to apply
     * @param continuation the completion continuation
     * @return the coroutine result
     */
    Object process(Function2 process, Continuation continuation);
}
