// Stand-in for the Usercentrics SDK's card view models (the SDK is not served): a card's rows as
// ConsentHelper.buildViewModel builds them.
package consentview

import consentstate.ConsentSwitchState

sealed class ConsentRow

class ConsentRowText(val text: String, val groupTitle: String? = null) : ConsentRow()

class ConsentRowSwitch(val key: String, val text: String, val switchState: ConsentSwitchState?) : ConsentRow()

class ConsentViewModel(
    val id: String,
    val title: String,
    val description: String?,
    val switch: ConsentSwitchState?,
    val rows: List<ConsentRow>,
    val optionSwitches: List<ConsentSwitchState>?
)
