/*
 * Turns lists of service entities into consent structures, using flags read from settings.t.
 * buildServiceGroup wraps ungrouped services into a ServiceGroup. buildCategories collects grouped
 * services into one category entity that carries one consent item per service. Both methods read
 * only constructor values, so they may be called in any order. The property initializers unwrap
 * settings.t with !!, so construction throws when it is null.
 */
package app.consent13

import app.consent5.CategoryIdWithAttributes
import app.tasks.ConsentInfo
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import consent2.ConsentItem
import consent2.ConsentStatus
import consent2.ServiceEntity
import consent2.ServiceGroup
import consent2.ServiceWrapper
import consent2.TcfPurposeInfo

/**
 * Builds consent entities from the settings and the TCF data.
 */
public class ConsentDataBuilder(
    public val settings: UsercentricsSettings,
    public val tcfData: TCFData,
    public val labels: ConsentInfo,
    public val isGdprApplied: Boolean,
    public val categories: List<*>,
    public val services: List<*>
) {

    /**
     * Holds the negation of settings.t.y, which buildCategories reuses as consentNeeded.
     */
    public val showConsentButton = settings.t!!.y.not()

    public val isDataCollectionUnknown = settings.t!!.A

    /**
     * Built once, on first access, with categories placed before services.
     */
    public val lazyState: Lazy<List<Any?>> = lazy { categories + services }

    public fun buildServiceGroup(
        id: String,
        vendorEntities: ArrayList<ServiceEntity>,
        vendorEntitiesPm: ArrayList<ServiceEntity>
    ): ServiceGroup {
        // Entries from vendorEntities keep their order and come before those from
        // vendorEntitiesPm. Grouped entries are dropped, so three vendors plus two pm entries, one
        // of them grouped, yield four wrappers.
        val services = vendorEntities.plus(vendorEntitiesPm).mapNotNull { service ->
            if (service.isGrouped) {
                return@mapNotNull null
            }
            val tcfPurposeInfo = if (settings.t!!.U) {
                TcfPurposeInfo("", "", service.details)
            } else {
                null
            }
            ServiceWrapper(
                service = service,
                tcfPurposeInfo = tcfPurposeInfo,
                serviceStatus = null
            )
        }

        return ServiceGroup(id, services, null)
    }

    public fun buildCategories(
        categoryId: CategoryIdWithAttributes,
        pmCategories: List<*>,
        controllerId: ArrayList<ServiceEntity>
    ): ServiceEntity {
        // A service counts only when it is grouped and its itemId appears in pmCategories. If
        // nothing matches, consent is an empty list.
        val selectedServices = controllerId.filter { service ->
            service.isGrouped && pmCategories.contains(service.itemId)
        }

        val consent = selectedServices
            .map { service ->
                val status = ConsentStatus(
                    paymentAddition = false,
                    serviceAddition = service.consentValue
                )
                ConsentItem(service.id, status)
            }

        return ServiceEntity(
            categoryId = categoryId,
            consentNeeded = showConsentButton,
            consent = consent
        )
    }

    internal companion object
}
