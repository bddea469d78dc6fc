/*
 * A no-argument action that opens a personal area web page through CustomTabsLauncher.openUrl.
 * Kind 0 opens the promotions page under the promotions string, and every other kind opens a
 * second page under the my-account string.
 */
package app.personalarea

import app.navigation.CustomTabsLauncher
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import s6.d0_2
import s6.*

class PersonalAreaNavigationAction(val navController: d0_2, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            // Both branches pass false, null and 28 as the trailing arguments; only the string
            // resource and the URL differ.
            0 -> CustomTabsLauncher.openUrl(
                navController,
                R.string.personalArea_promotions, "https://www.lottery.example/promociones",
                false,
                null,
                28
            )
            else -> CustomTabsLauncher.openUrl(
                navController,
                R.string.personalArea_myAccount, "https://www.lottery.example/autoexclusion-temporal",
                false,
                null,
                28
            )
        }
    }
}
