// Stand-in for the Usercentrics SDK's card models (the SDK is not served): a card (section) of the
// consent layer, its switch, its options and its content, with the members ConsentHelper.buildViewModel reads.
package consentdata

/** A switch of a card: its id, label and value before the user touched it. */
class ConsentSwitchSetting(val id: String, val label: String, val currentValue: Boolean)

class ConsentSection(
    val id: String,
    val title: String,
    val description: String?,
    val switchSetting: ConsentSwitchSetting?,
    val singleOrMultiSetting: List<ConsentSwitchSetting>?,
    /** A [ConsentTextKind], a [ConsentListKind] or null. */
    val content: Any?
)

/** Text content: the text, and an optional subtitle under its title. */
class ConsentTextKind(val text: String, val title: String?, val subtitle: String)

/** List content: one switch row per item. */
class ConsentListKind(val items: List<ConsentListItem>)

class ConsentListItem(val id: String, val text: String, val switchSetting: ConsentSwitchSetting?)
