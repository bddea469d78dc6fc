// Facade: intrinsics is an invented package for kotlin.coroutines.intrinsics.
package intrinsics

/** COROUTINE_SUSPENDED, the marker that a suspending call answers when it suspends. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
