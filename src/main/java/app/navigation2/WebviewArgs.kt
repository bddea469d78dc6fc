/*
 * Each block only sets a type and a default on the builder it is given, so one block can serve any
 * number of arguments.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The web view route's argument blocks (title, url, force_landscape, allow_back_navigation), as the
 * PDF route declares the same four names: the strings default to "", force_landscape to false and
 * allow_back_navigation to true, so a link that leaves one out still opens the route.
 */
object WebviewArgs {
    /**
     * nullable is left at the builder's default, so a route opened without this argument reads the
     * default given here rather than null.
     */
    @JvmField
    val stringArg: (NavArgumentBuilder) -> Unit = { builder ->
        builder.type = NavType.StringType
        builder.defaultValue = ""
    }

    /**
     * Builds exactly the same string argument as stringArg.
     */
    @JvmField
    val stringArgDefault: (NavArgumentBuilder) -> Unit = { builder ->
        builder.type = NavType.StringType
        builder.defaultValue = ""
    }

    @JvmField
    val falseBooleanArg: (NavArgumentBuilder) -> Unit = { builder ->
        builder.type = NavType.BoolType
        builder.defaultValue = false
    }

    @JvmField
    val trueBooleanArg: (NavArgumentBuilder) -> Unit = { builder ->
        builder.type = NavType.BoolType
        builder.defaultValue = true
    }
}
