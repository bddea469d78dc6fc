/*
 * Holds both mappings of the config fetch in one class chosen by kind: kind 0 passes the fetched
 * body through, and kind 1 turns a status and error body into a failure through HttpErrorMapper.
 * Calling the method of the other kind throws IllegalStateException.
 */
package app.sources

import app.errors.HttpErrorMapper
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody

/**
 * The config fetch's mappings, as ViewModelSuspendLambda 27 hands them to handleResponse: [kind] 0
 * is the success mapping (the fetched AppConfigModel is the result's data), kind 1 the error
 * mapping (the status and the error body, read as every request's errors are: HttpErrorMapper).
 */
class RemoteSourceTask(
    private val source: RemoteSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(body: Any?): Any? = when (kind) {
        // The body is already the fetched config, so it is returned unchanged.
        0 -> body
        else -> throw IllegalStateException("RemoteSourceTask kind $kind is the error mapping")
    }

    /** Kind 1: the failure for [status] and the error [body]. */
    suspend fun mapError(status: Int, body: ResponseBody?): Any? = when (kind) {
        // Delegates to the same mapper the other requests' errors go through.
        1 -> HttpErrorMapper.INSTANCE.mapError(status, body)
        else -> throw IllegalStateException("RemoteSourceTask kind $kind is the success mapping")
    }
}
