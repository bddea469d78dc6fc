/*
 * Records a feed analytics event under the "home" category with screen "feed", then runs the
 * wrapped click callback. Variant 0 logs one action name and every other variant logs a second
 * one. The event is sent before onClick runs, so it is recorded even when the callback navigates
 * away or throws.
 */
package app.ui.compose

import analytics.AnalyticsTracker
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import kotlin.jvm.internal.Lambda
import e0.FlowUtils

/** Feed click callbacks that log the action before running [onClick]. */
class FeedActionLambda(
    @JvmField val viewModel: FeedViewModel,
    @JvmField val onClick: Function0<*>,
    @JvmField val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Throws ClassCastException if the view model's analytics object is not an
                // AnalyticsTracker, and then neither the event nor onClick happens.
                val analytics = viewModel.analytics as AnalyticsTracker
                analytics.logEvent(
                    "home",
                    FlowUtils.bundleOf(Pair("screen", "feed"), Pair("action", "unirse_juegos_once")),
                    true
                )
                onClick.invoke()
                return Unit
            }
            else -> {
                val analytics = viewModel.analytics as AnalyticsTracker
                analytics.logEvent(
                    "home",
                    FlowUtils.bundleOf(Pair("screen", "feed"), Pair("action", "ver_mas_velnolio")),
                    true
                )
                onClick.invoke()
                return Unit
            }
        }
    }
}
