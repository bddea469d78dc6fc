/*
 * Loads the velnolio content as a flow body. For kind 12 the target is cast to ServiceHolder, its
 * API is called, and the response goes through handleResponse with a mapper that returns its input
 * unchanged. The one result is then emitted. An IOException goes to the connectivity handler
 * instead, and any other kind throws. The dispatcher extension puts the repository's requests on
 * the IO dispatcher.
 */
package flows

import app.balance.ConfigResult
import app.di.ServiceHolder
import app.errors.HttpErrorMapper
import app.network.handleResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's block as SwitchingSuspendLambda builds the velnolio load (flow(FlowBlock(repository,
 * null, 12))): kind 12 fetches the velnolio content and emits it as a [ConfigResult]
 * (ConfigSuccess with the response, or the error mapper's failure); a network failure goes to the
 * connectivity handler and emits nothing.
 */
@Suppress("UNUSED_PARAMETER")
class FlowBlock(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            12 -> {
                // A target of any other type throws ClassCastException here.
                val repository = target as ServiceHolder
                // The mapper returns the body unchanged, so a success carries the raw response.
                val body: suspend (Any?) -> Any? = { it }
                val result = try {
                    handleResponse(repository.apiService.getVelnolio(), body, HttpErrorMapper.INSTANCE)
                } catch (e: IOException) {
                    repository.connectivityErrorHandler.handleThrowable(e)
                    // Returning ends the flow with no value, so collectors see it complete without
                    // an error.
                    return
                }
                collector.emit(result)
            }
            else -> throw IllegalStateException("FlowBlock kind $kind")
        }
    }
}

/** The dispatcher the repository's requests run on. */
val ServiceHolder.dispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
