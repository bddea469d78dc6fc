// Facade: defaults.ComposableDefaults is kotlinx.collections.immutable's empty persistent list under the shrunk code's name.
package defaults

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object ComposableDefaults {
    /** persistentListOf(): the shared empty persistent list. */
    @JvmField
    val emptyList: PersistentList<Nothing> = persistentListOf()
}
