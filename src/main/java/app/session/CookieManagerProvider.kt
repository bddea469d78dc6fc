/*
 * Hands out the platform CookieManager singleton as a nullable function value.
 */
package app.session

import android.webkit.CookieManager

internal object CookieManagerProvider : () -> CookieManager? {
    override operator fun invoke(): CookieManager? = CookieManager.getInstance()
}
