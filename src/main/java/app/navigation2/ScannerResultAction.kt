/*
 * Callbacks for a scan result screen. Each one logs an "escaner" event through the view model's
 * tracker before acting on the controller. Both log entries include a screen parameter computed by
 * JalnoViaUtils.scanResultStatus from screen. Mode 0 adds the product passed in, then calls
 * handleNavigation. Every other mode ignores its argument, adds fixed action and option values,
 * then calls q().
 */
package app.navigation2

import params.AnalyticsParams
import app.analytics.FlowUtils
import app.lottery.ui3.JalnoViaUtils
import app.navigation.CustomTabsLauncher
import app.scan.ScanResult
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerResultViewModel
import kotlin.jvm.internal.Lambda
import s6.*

class ScannerResultAction(
    @JvmField val viewModel: ScannerResultViewModel,
    @JvmField val screen: ScanResult,
    @JvmField val navController: s6.d0_2,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // p1 must be a non-null String; null or any other type makes this cast throw
                // before anything is logged.
                val str = p1 as String
                val analyticsTracker = viewModel.analyticsTracker
                // The event is logged before the navigation call, so it is recorded even if that
                // call throws.
                analyticsTracker.logEvent(
                    "escaner",
                    FlowUtils.paramsOf(
                        arrayOf(
                            AnalyticsParams.param(
                                analyticsTracker,
                                "screen",
                                JalnoViaUtils.scanResultStatus(screen),
                            ),
                            Pair("producto", str),
                        ),
                    ),
                    true,
                )
                CustomTabsLauncher.handleNavigation(navController)
                return Unit
            }

            else -> {
                val analyticsTracker = viewModel.analyticsTracker
                analyticsTracker.logEvent(
                    "escaner",
                    FlowUtils.paramsOf(
                        arrayOf(
                            AnalyticsParams.param(
                                analyticsTracker,
                                "screen",
                                JalnoViaUtils.scanResultStatus(screen),
                            ),
                            Pair("action", "escanea_tu_compra"),
                            Pair("option", "escaner_superior"),
                        ),
                    ),
                    true,
                )
                // This branch never reads p1.
                navController.q()
                return Unit
            }
        }
    }
}
