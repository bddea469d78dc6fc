package app.navigation

import app.ui.compose.BaseApiService

/**
 * Class that represents the main route definition for the application.
 */
class MainRouteDefinition(route: Any): BaseApiService(route)
{
    companion object {
        /**
         * Runs once when the companion loads. It builds an instance with the route pattern and
         * keeps no reference to it.
         */
        init {
            MainRouteDefinition(
                "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}"
            )
        }

        /**
         * Builds the main route for the application.
         *
         * @param tabDestiny The tab destiny for the route.
         * @param fromOnboardingToRegister The '.fromOnboardingToRegister' arg of the main route.
         * @param openRascaUrl The rasca to open, the empty string by default.
         * @return The built main route.
         */
        @JvmStatic
        fun buildMainRoute(tabDestiny: String, fromOnboardingToRegister: Boolean = false, openRascaUrl: String = ""): String {
            // The placeholders must match the names in the pattern above. home_open_personal_area
            // is always false here, and an empty openRascaUrl leaves that value blank.
            return "main?tab_destiny=${tabDestiny}/from_onboarding_to_register=${fromOnboardingToRegister}/home_open_personal_area=${false}/home_open_rasca=${openRascaUrl}"
        }
    }
}
