// Facade: nm is the shrinker's name for kotlinx.collections.immutable.
package nm

/** ImmutableList (raw in the shrunk code, so its elements are read as Any?). */
typealias b_2 = kotlinx.collections.immutable.ImmutableList<Any?>

/** ImmutableList under an invented name, as nm.b_2. */
typealias CombinationList = kotlinx.collections.immutable.ImmutableList<Any?>

/** ImmutableMap. */
typealias d_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
