// Facade: lj is the shrinker's name for kotlin.coroutines.intrinsics.
package lj

/** CoroutineSingletons; the code reads only the marker that a suspending call answers when it suspends. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
