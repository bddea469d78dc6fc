/*
 * Wraps a suspend call in a cold Kotlin flow that emits one value.
 */
package errors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs the request once per collection and emits its answer; a failure is thrown to
 * the collector.
 */
fun <T> RequestFlow(request: suspend () -> T): Flow<T> = flow {
    // Each collector runs request again, and the flow completes after its single emission.
    emit(request())
}
