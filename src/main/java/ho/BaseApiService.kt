/*
 * Holds either a list of product positions or an API service, never both. Each public constructor
 * fills one field and leaves the other at its empty value, so a subclass built one way cannot rely
 * on the other field.
 */
package ho

import analytics.ProductPosition
import app.errors.ApiService

/**
 * Written from its callers. The name stands for two things: the base of the analytics item-list
 * events ([analytics.LotteryListView], [analytics.LotteryListClick]), holding the listed products,
 * and the base of a repository, holding the API service ([app.errors2.ConnectivityAwareRepository]).
 * The constructor's argument type keeps them apart.
 */
open class BaseApiService private constructor(
    val items: List<ProductPosition>,
    val apiService: ApiService?,
) {
    /**
     * Items only: apiService stays null here.
     */
    constructor(items: List<ProductPosition>) : this(items, null)

    /**
     * Service only: items is an empty list, not null, so iterating it is harmless.
     */
    constructor(apiService: ApiService) : this(emptyList(), apiService)
}
