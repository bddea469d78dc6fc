// Stand-in for the Usercentrics SDK's toggle store (the SDK is not served): the values the user set on the
// consent layer's switches, by card or item id.
package toggles

import app.consent8.ConsentItem
import consentdata.ConsentSwitchSetting

class ConsentStore {
    /** The stored values by id. */
    val items = LinkedHashMap<String, ConsentItem>()

    /** The value stored for [id], or null while the user has not touched [option]. */
    fun resolveItem(id: String, option: ConsentSwitchSetting): ConsentItem? = items[id]
}
