/*
 * Collects a view model's request results, switching on kind. Only kind 13, the login, is handled;
 * any other kind throws on the first emitted value. For the login, a success and a failure each go
 * to a LoginDataJob run on the main dispatcher. The emit suspends until that job finishes, so
 * results reach the view model one at a time.
 */
package app.collectors

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.login.effects.LoginDataJob
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The collector of a view model's request results (each value a [ConfigResult]), as
 * ViewModelSuspendLambda collects the flows with it; [kind] picks the view model:
 * - 13: [LoginViewModel]'s login (ViewModelSuspendLambda 12, started by the login button): on the
 *   main thread a success goes to the view model's onEvent and a failure to its error message
 *   (LoginDataJob 0 and 1).
 * Kinds 10 (permissions), 12 (result detail) and 16 (lottery) are not written: what their flows
 * emit and how those view models take it are not in the tree.
 */
@Suppress("UNCHECKED_CAST")
class ValueCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            13 -> {
                // A value that is neither ConfigSuccess nor RequestFailureResult matches no branch
                // and is ignored.
                val result = value as ConfigResult
                val viewModel = owner as LoginViewModel
                if (result is ConfigSuccess) {
                    // The cast lets the job serve as withContext's block. withContext returns only
                    // after it completes, so flow collection waits for the view model to take this
                    // result.
                    withContext(Dispatchers.Main, LoginDataJob(result, null, viewModel, 0) as suspend CoroutineScope.() -> Any?)
                } else if (result is RequestFailureResult) {
                    withContext(Dispatchers.Main, LoginDataJob(result, null, viewModel, 1) as suspend CoroutineScope.() -> Any?)
                }
            }
            else -> throw IllegalStateException("ValueCollector kind $kind")
        }
    }
}
