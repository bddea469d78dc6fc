/*
 * Maps each product in a results feed to a result detail. It converts the product, then passes it
 * to ResultDetailFactory with the next-game entries from the given list and three maps read from
 * the DataSource.
 */
package app.coroutine

import es.valrelor.juegosonce.mobile.features.results.data.model.ResultFeedResponse
import app.flow.DataSource
import mapper.toProductDVO
import lottery.results.ResultDetailFactory

/**
 * Maps every product of the feed to its result detail.
 */
suspend fun ResultFeedResponse.toResultDetails(
    dataSource: DataSource,
    productList: List<Any>
): List<Any> {

    // The output keeps the feed's product order and count, so empty products give an empty list.
    return this.result.products.map { product ->
        product.toProductDVO().let {
            // Only ResultNextGameApiModel elements of productList are passed on. The three maps
            // are read again for every product.
            ResultDetailFactory.createResultDetail(
                product = it,
                nextGames = productList.filterIsInstance<lottery.api.ResultNextGameApiModel>(),
                enabledMap = dataSource.getCategories(),
                comingSoonMap = dataSource.getPrices(),
                nativeMap = dataSource.getThirdFromEndGamePrize()
            )
        }

    }

}
