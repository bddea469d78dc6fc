/*
 * Holds one consent controller's settings (theme, id, category and service lists, enabled flag and
 * legal-basis translations) and hands the nullable UsercentricsSettings to the c_2 base.
 */
package app.consent.settings2

import app.tasks.l_2
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import ho.c_2

class ControllerSettings(
    settings: UsercentricsSettings?,
    val theme: l_2?,
    val controllerId: String,
    val categories: List<*>,
    val services: List<*>,
    val isEnabled: Boolean,
    val translations: LegalBasisLocalization,
) : c_2(settings) {
    companion object
}
