// Facade: nm is the shrinker's name for kotlinx.collections.immutable.
package nm

/** ImmutableList. */
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
