package actions

import app.navigation2.NavOptionsInit

/**
 * The options of a navigation to the main route that pop the main route below it (the block that
 * PersonalAreaActions navigates home with), under the name DispatchLambda's case 16 reads.
 */
val NavOptionsInit.Companion.HOME: NavOptionsInit
    get() = NavOptionsInit.tabDestinyNavigate
