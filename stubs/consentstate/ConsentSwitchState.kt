// Stand-in for the Usercentrics SDK's switch state (the SDK is not served): a switch and the value the
// user stored for it, which wins over the switch's own value.
package consentstate

import app.consent8.ConsentItem
import consentdata.ConsentSwitchSetting

class ConsentSwitchState(val setting: ConsentSwitchSetting, val stored: ConsentItem?) {
    val checked: Boolean
        get() = stored?.value ?: setting.currentValue
}
