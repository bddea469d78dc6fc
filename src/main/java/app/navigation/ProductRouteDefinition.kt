package app.navigation

import app.ui.compose.BaseApiService

/**
 * Definition of the product route and helper to build nav command
 *
 *  @param basePathProduct Base path for products screens.
 */
class ProductRouteDefinition(@JvmField val basePathProduct: String):BaseApiService(
    "$basePathProduct?productindex={productindex}?product_code={product_code}?product_expired={product_expired}?cart_product_number={cart_product_number}?arg_max_coupons={arg_max_coupons}"
)
{

    /**
     * Build product route
     *
     * @param productCode          Product code for selected product
     * @param maxCoupons           Max coupons for current offer by package
     * @param cartProductNumber    Current number of product in link (if any)
     * @param productIndex         Index of the selected product
     * @param isProductExpired     Boolean flag for showing product info if expired
     */
    fun buildProductRoute(productCode: String,
                          maxCoupons: String,
                          cartProductNumber : String?,
                          productIndex: Int,
                          isProductExpired : Boolean):String
    {
        // Segments are joined with "?" in the same order as the pattern. A null cartProductNumber
        // becomes the text "null", and values are inserted without encoding.
        return "$basePathProduct?productindex=$productIndex?product_code=$productCode?product_expired=$isProductExpired?cart_product_number=$cartProductNumber?arg_max_coupons=$maxCoupons"
    }
}
