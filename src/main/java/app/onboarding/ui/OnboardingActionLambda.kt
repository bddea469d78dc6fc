/*
 * Runs the onboarding view model's startFlow for every case index; index 1 first tracks a sign-up
 * event.
 */
package app.onboarding.ui

import analytics.AnalyticsTracker
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel

public class OnboardingActionLambda(
    public val viewModel: OnboardingViewModel,
    public val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.startFlow()
            }
            1 -> {
                val vm = viewModel
                val tracker = vm.analytics as AnalyticsTracker
                // The current step is read before startFlow runs, so num_slide records the slide
                // the user was on. The cast above throws if analytics is not an AnalyticsTracker.
                val step = vm.currentStep.toString()
                tracker.trackEvent(
                    "onboarding",
                    mapOf(
                        Pair("screen", "onboarding"),
                        Pair("action", "registrarse"),
                        Pair("num_slide", step),
                    ),
                    false,
                )
                vm.startFlow()
            }
            else -> {
                viewModel.startFlow()
            }
        }
    }
}
