/*
 * Builds bare `NavDestination` objects from route patterns and typed arguments. It then parses the
 * strings produced by `MainRouteDefinition.buildMainRoute` and
 * `ProductRouteDefinition.buildProductRoute` with `matchRoute`. A non-null match whose arguments
 * read back as expected shows that each builder and its pattern agree on argument names, positions
 * and separators. Arguments left out of a built route fall back to the defaults declared here.
 */
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.navArgument
import androidx.navigation.NavType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The routes the callers build open the destinations the root graph registers: the main route (its
 * arguments joined with "/") and a coupon game's product route (joined with "?").
 */
@RunWith(RobolectricTestRunner::class)
class RouteDefinitionTest {

    /**
     * The arguments are attached to the destination so that `matchRoute` can convert each value to
     * its `NavType` and fill in defaults for absent ones.
     */
    private fun destination(pattern: String, vararg args: androidx.navigation.NamedNavArgument) =
        NavDestination("test").apply {
            route = pattern
            args.forEach { addArgument(it.name, it.argument) }
        }

    @Test
    fun mainRouteWithDefaultMaskOpensTheMainDestination() {
        val main = destination(
            "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
            navArgument("tab_destiny") { type = NavType.StringType; nullable = true },
            navArgument("from_onboarding_to_register") { type = NavType.BoolType; defaultValue = false },
            navArgument("home_open_personal_area") { type = NavType.BoolType; defaultValue = false },
            navArgument("home_open_rasca") { type = NavType.StringType; defaultValue = "" }
        )
        // mask 6: the onboarding flag left at false, the rasca given
        val toRasca = main.matchRoute(MainRouteDefinition.buildMainRoute(6, "velnolio_destacados", "rasca-7", true))
        assertNotNull(toRasca)
        val rascaArgs = toRasca!!.matchingArgs!!
        assertEquals("velnolio_destacados", rascaArgs.getString("tab_destiny"))
        // The false value here comes from the declared default, because mask 6 leaves this
        // argument out of the route.
        assertEquals(false, rascaArgs.getBoolean("from_onboarding_to_register"))
        assertEquals("rasca-7", rascaArgs.getString("home_open_rasca"))
        // mask 12: the flag given, the rasca left empty
        val home = main.matchRoute(MainRouteDefinition.buildMainRoute(12, "home", null, true))!!.matchingArgs!!
        assertEquals("home", home.getString("tab_destiny"))
        assertEquals(true, home.getBoolean("from_onboarding_to_register"))
        assertEquals(false, home.getBoolean("home_open_personal_area"))
    }

    @Test
    fun productRouteOpensTheCouponGameDestination() {
        // The pattern comes from the definition's own `route`, cast from a nullable type, so the
        // builder is checked against its own pattern with the argument types declared below.
        val product = ProductRouteDefinition("cupon_diario")
        val game = destination(
            product.route as String,
            navArgument("productindex") { type = NavType.IntType; defaultValue = -1 },
            navArgument("product_code") { type = NavType.StringType; defaultValue = "" },
            navArgument("product_expired") { type = NavType.BoolType; defaultValue = false },
            navArgument("cart_product_number") { type = NavType.StringType; nullable = true; defaultValue = "" },
            navArgument("arg_max_coupons") { type = NavType.StringType; defaultValue = "10" }
        )
        // The assertions map the builder's positional parameters onto the pattern: "ORD" goes to
        // `product_code`, "5" to `arg_max_coupons`, "2" to `cart_product_number`, 3 to
        // `productindex` and true to `product_expired`. The second and third string parameters
        // therefore do not follow the pattern's order.
        val match = game.matchRoute(product.buildProductRoute("ORD", "5", "2", 3, true))
        assertNotNull(match)
        val args = match!!.matchingArgs!!
        assertEquals(3, args.getInt("productindex"))
        assertEquals("ORD", args.getString("product_code"))
        assertEquals(true, args.getBoolean("product_expired"))
        assertEquals("2", args.getString("cart_product_number"))
        // The built value "5" replaces the declared default of "10".
        assertEquals("5", args.getString("arg_max_coupons"))
    }
}
