// Facade for kotlin.collections.EmptySet (internal to the stdlib): the shrunk code reads its
// instance as the empty annotation set of Moshi adapters.
package collections

object EmptySet {
    @JvmField
    val instance: Set<Nothing> = emptySet()
}
