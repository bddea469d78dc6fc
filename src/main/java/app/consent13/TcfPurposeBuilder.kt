/*
 * Builds the toggle entries of a TCF purpose from a service entity, taking labels from settings.t.
 * Most constructor values are only kept as properties, because buildPurposeEntries reads just
 * settings and the entity passed to it. settings is also handed to BaseApiService. The
 * initializers unwrap settings.t with !!, so construction throws when it is null.
 */
package app.consent13

import ho.BaseApiService
import app.callbacks.ApiDependencies
import app.tasks.ConsentInfo
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import consent2.ConsentStatus
import consent2.ServiceEntity

/**
 * Builds the consent and legitimate interest entries of a TCF purpose.
 */
class TcfPurposeBuilder(
    val settings: UsercentricsSettings,
    val tcfData: TCFData,
    val translations: LegalBasisLocalization,
    val consentInfo: ConsentInfo,
    val isIabEnabled: Boolean,
    val categories: List<*>,
    val services: List<*>,
    val apiDependencies: ApiDependencies,
    val controllerId: String
) : BaseApiService(settings) {

    val isLegitimateInterestEnabled = !settings.t!!.z

    val isTcfV2 = settings.t!!.A

    /**
     * Returns zero, one or two entries. When its toggle is shown, the consent entry always comes
     * before the legitimate interest entry, so an entity showing both toggles yields a list of
     * size two in that order.
     */
    fun buildPurposeEntries(entity: ServiceEntity): ArrayList<ConsentStatus> {
        val purpose = arrayListOf<ConsentStatus>()
        if (entity.showConsentToggle) {
            purpose.add(
                ConsentStatus(
                    paymentAddition = false,
                    serviceAddition = entity.consentValue,
                    secondAddition = "consent",
                    thirdAddition = settings.t!!.o
                )
            )
        }

        if (entity.showLegitimateInterestToggle) {
            purpose.add(
                ConsentStatus(
                    paymentAddition = false,
                    serviceAddition = entity.legitimateInterestValue,
                    secondAddition = "legitimateInterest",
                    thirdAddition = settings.t!!.p
                )
            )
        }
        return purpose
    }

}
