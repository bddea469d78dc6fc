package app.errors

import app.connectivity.ConnectivityRepo
import app.onboarding.ui.ErrorHandlingSuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * A request flow whose failure (a thrown exception) is reported to [connectivity] and emitted as a
 * RequestFailureResult, so the flow ends with a failure value instead of the exception.
 */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.handleConnectivityErrors(connectivity: ConnectivityRepo): Flow<Any?> =
    catch(ErrorHandlingSuspendLambda(connectivity) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
