package app.resources

import app.velnolio.model.VelnolioPrize
import app.velnolio.model.VelnolioSectionModel
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioSectionsResponse

/**
 * Maps the scratch-card screen's sections from their responses.
 */
object ImageResources {
    /** A section's title and its cards, in the response's order. */
    fun toSectionPrize(section: VelnolioSectionsResponse): VelnolioPrize =
        VelnolioPrize(
            section.title,
            ArrayList(section.velnolio.map { VelnolioSectionModel(it.product, it.code, it.img, it.cost, it.new, it.prize, it.url) }),
        )
}
