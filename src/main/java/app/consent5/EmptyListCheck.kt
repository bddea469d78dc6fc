/*
 * Checks a listener registry list when invoked: kind 0 reads the secondary list and any other kind
 * reads the primary; it returns Unit only when that list is empty or holds just nulls.
 */
package app.consent5

internal class EmptyListCheck(target: Any?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        val listeners = when (kind) {
            0 -> ListenerRegistry.secondary.listeners
            else -> ListenerRegistry.primary.listeners
        }
        // any registered entry fails the listener cast
        listeners.forEach { entry ->
            if (entry != null) {
                throw ClassCastException()
            }
        }

        return kotlin.Unit
    }
}
