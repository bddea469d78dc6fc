/*
 * Adapts a RemoteSourceTask to the ErrorMapper interface by forwarding each status code and error
 * body to its mapError unchanged.
 */
package app.errors

import app.sources.RemoteSourceTask
import okhttp3.ResponseBody

/** [ErrorMapper] over a merged mapping lambda, as the config fetch builds it (ViewModelSuspendLambda 27). */
fun ErrorMapper(mapping: RemoteSourceTask): ErrorMapper = object : ErrorMapper {
    override suspend fun mapError(statusCode: Int, response: ResponseBody?): Any? = mapping.mapError(statusCode, response)
}
