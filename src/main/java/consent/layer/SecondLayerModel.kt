/*
 * Builds the second consent layer's model from category states and service consents. Two flags are
 * read from settings at construction and decide its shape. When the service list is hidden, every
 * category gets a null services model and a controller id section is added. Otherwise each
 * category lists its services and the controller id section is left out. buildLayer groups
 * services by category and then maps each group to one category model.
 */
package consent.layer

import base.BaseApiService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import consent.CategoryStatus
import consent.ServiceConsent
import consent.StartupStep
import model.CategoryModel
import model.ControllerIdModel
import model.ImageModel
import model.LayerExtras
import model.ServiceItemModel
import model.ServicesModel
import app.scanner.LayerContext

class SecondLayerModel(
    private val settings: UsercentricsSettings,
    private val translations: LegalBasisLocalization,
    private val layerContext: LayerContext?,
    private val controllerId: String,
    private val categories: List<CategoryStatus>,
    private val services: List<ServiceConsent>,
    extras: LayerExtras?
) : BaseApiService(settings) {
    /**
     * Read once in init from field c of settings.b and passed unchanged to every service item.
     */
    private val hideServiceToggles: Boolean
    /**
     * Read once in init from field d of settings.b; it drives both branches in buildLayer.
     */
    private val hideServiceList: Boolean
    
    init {
        val secondLayerData = settings.b
        this.hideServiceToggles = secondLayerData.c
        this.hideServiceList = secondLayerData.d
    }

    fun buildLayer(): ImageModel {
        val servicesByCategory = StartupStep.groupServicesByCategory(categories, services)
        val categoryModels = servicesByCategory.map { group ->
            // Without the per-category service list only the controller id section is shown
            val servicesModel = if (hideServiceList) null else {
                // Every item gets the same labels from settings.C and the shared toggle flag, and
                // its own details passed through mapDetails.
                val itemModels = group.services.map { serviceEntity ->
                    val labels = settings.C
                    val details = mapDetails(serviceEntity.details)
                    val hideToggles = this.hideServiceToggles
                    ServiceItemModel(serviceEntity, null, hideToggles, labels, details, 2)
                }
                ServicesModel(itemModels)
            }

            val categoryId = group.category.id
            CategoryModel(group, servicesModel, categoryId)
        }

        val controllerIdModel: ControllerIdModel?

        if (hideServiceList) {
            // The title comes from translations.a.f, and controllerId is passed as given.
            val title = translations.a.f
            val model = ControllerIdModel(title, controllerId)
            controllerIdModel = model
        } else {
            controllerIdModel = null
        }
        // The first argument is always null here, and the category models keep the order returned
        // by the grouping step.
        return ImageModel(null, categoryModels, controllerIdModel)
    }

    companion object
}
