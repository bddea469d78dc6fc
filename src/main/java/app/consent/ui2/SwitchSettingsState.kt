/*
 * Copies a switch's enabled flag, its inverted disabled flag and its label from SwitchSettings,
 * together with its ConsentItem style.
 */
package app.consent.ui2

import app.consent.model.SwitchSettings
import app.consent8.ConsentItem

internal class SwitchSettingsState(switchSettings: SwitchSettings, val style: ConsentItem) {
    val isEnabled = switchSettings.isEnabled
    val isDisabled = switchSettings.isDisabled.not()
    val labelText = switchSettings.labelText
}
