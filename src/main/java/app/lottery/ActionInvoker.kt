/*
 * Wraps a one-argument callback and its ResultItem as a no-argument function. Each call passes the
 * stored item to the callback. Only argCount 1 returns true; any other count returns Unit.
 */
package app.lottery

import lottery.results.ResultItem
import kotlin.jvm.internal.Lambda

class ActionInvoker(
    val callback: Function1<ResultItem, *>,
    val item: ResultItem,
    val argCount: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (argCount) {
            0 -> {
                callback.invoke(item)
                return Unit
            }
            1 -> {
                callback.invoke(item)
                return true
            }
            else -> {
                callback.invoke(item)
                return Unit
            }
        }
    }
}
