/*
 * Unpacks one ConfigResult by kind before calling back: kind 0 and the default kind expect a
 * ConfigSuccess, kind 1 a RequestFailureResult. The secondary constructor ignores its completion
 * argument and casts the callback.
 */
package app.coroutines3

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.navigation.CustomTabsLauncher
import home.model.HomeScreenState
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hands the outcome of a [ConfigResult] to [callback]. */
class CalvoroLoader(
    private val configResult: ConfigResult,
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the merged collectors build: result, no continuation yet, callback, kind. */
    @Suppress("UNCHECKED_CAST")
    constructor(configResult: ConfigResult, completion: Any?, callback: Function1<*, *>, kind: Int) :
        this(configResult, callback as (Any?) -> Unit, kind)
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Only the setting of the HomeScreenState is passed on; any other result or data
                // type makes the cast throw.
                val homeScreen = (configResult as ConfigSuccess).data as HomeScreenState
                callback.invoke(homeScreen.setting)
            }
            1 -> {
                configResult as RequestFailureResult
                // The failure's error is opened through CustomTabsLauncher first, then the
                // callback receives false.
                CustomTabsLauncher.open(configResult.error)
                callback.invoke(false)
            }
            else -> {
                // The default kind passes the whole list unchanged.
                val result = (configResult as ConfigSuccess).data as List<*>
                callback.invoke(result)
            }
        }
    }
}
