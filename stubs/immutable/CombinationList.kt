// Facade: CombinationList is an invented name for kotlinx.collections.immutable.ImmutableList.
package immutable

typealias CombinationList<E> = kotlinx.collections.immutable.ImmutableList<E>
