// Facade: CombinationList is an invented name for kotlinx.collections.immutable.ImmutableList (raw in the
// shrunk code, so its elements are read as Any?).
package combinations

typealias CombinationList = kotlinx.collections.immutable.ImmutableList<Any?>
