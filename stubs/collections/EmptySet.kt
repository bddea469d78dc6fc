// Facade for kotlin.collections.EmptySet (internal in the stdlib) under the invented name collections.EmptySet,
// as the generated JSON adapters name it: instance is the empty set (emptySet() returns that object).
package collections

object EmptySet {
    @JvmField
    val instance: Set<Nothing> = emptySet()
}
