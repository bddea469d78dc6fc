/*
 * Emits a remaining-minutes-and-seconds label once per second from 540 seconds down to 1, then
 * null at zero.
 */
package app.sheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.emitReservedTimes() {
    /// 9 min de tiempo reservado.
    for (second in 60 * 9 downTo 0) {
        val minutes = second.div(60)
        val seconds = second.rem(60)
        emit(if (second == 0) null else "Reservado $minutes min $seconds seg")
        delay(1000)
    }

}
