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

        /**
         * The form with a default mask that the callers use: bit 2 leaves [fromOnboardingToRegister] at false,
         * bit 8 leaves [openRascaUrl] at "" (bit 4, the personal area flag, is always false here).
         */
        @JvmStatic
        fun buildMainRoute(mask: Int, tabDestiny: String, openRascaUrl: String?, fromOnboardingToRegister: Boolean): String =
            buildMainRoute(
                tabDestiny,
                if ((mask and 2) != 0) false else fromOnboardingToRegister,
                if ((mask and 8) != 0 || openRascaUrl == null) "" else openRascaUrl
            )

        /** [buildMainRoute] with a default mask, under the other name its callers use. */
        @JvmStatic
        fun buildRoute(mask: Int, tabDestiny: String, openRascaUrl: String?, fromOnboardingToRegister: Boolean): String =
            buildMainRoute(mask, tabDestiny, openRascaUrl, fromOnboardingToRegister)

        /** [buildMainRoute] with a default mask, under the name the merged actions call it by. */
        @JvmStatic
        fun build(mask: Int, tabDestiny: String, openRascaUrl: String?, fromOnboardingToRegister: Boolean): String =
            buildMainRoute(mask, tabDestiny, openRascaUrl, fromOnboardingToRegister)
    }
}
