/*
 * Builds view models from consent settings: categories grouped with their matching services, and
 * TCF purposes and special features, each sorted and wrapped with an initial checked state. All
 * three functions are pure transforms that keep no state.
 */
package app.consent5

internal object ConsentFilters {
    fun groupServicesByCategory(
        categories: List<com.usercentrics.sdk.v2.settings.data.UsercentricsCategory>,
        services: List<app.data.ServiceModel>,
    ): List<CategoryProps> {
        return categories
            .asSequence()
            .filter { cat -> !cat.e }
            .map { cat ->
                val catServices = services.filter { svc -> svc.categorySlug == cat.a }
                // A category counts as checked when d is set or any of its services has consent
                // status true; categories with e set, or with no service whose categorySlug equals
                // a, never appear in the result.
                CategoryProps(
                    cat,
                    cat.d || catServices.any { svc ->
                        svc.consent.status
                    },
                    catServices,
                )
            }
            .filter { grouped -> grouped.services.isNotEmpty() }
            .toList()
    }

    fun getPurposes(tcfData: com.usercentrics.sdk.services.tcf.interfaces.TCFData): List<PurposeProps> {
        return tcfData.b
            .sortedWith(app.consent.lambda.SortComparator(9))
            .map { purpose ->
                app.consent5.PurposeProps(
                    purpose.e ?: false,
                    purpose.g ?: true,
                    purpose,
                )
            }
    }

    fun getSpecialFeatures(tcfData: com.usercentrics.sdk.services.tcf.interfaces.TCFData): List<SpecialFeatureProps> {
        return tcfData.c
            .sortedWith(app.consent.lambda.SortComparator(10))
            .map { feature ->
                app.consent5.SpecialFeatureProps(
                    feature.e ?: false,
                    feature,
                )
            }
    }
}
