// Facade for androidx.navigation's NavController under the screens' name navigation.Navigator.
// The name stands for the NavController where screens take it (LotteryScreens, ResultsScreenContent,
// actions/DispatchLambda: navigate(route, options)); DividerComposables' rememberNavController copy
// also names navigation-compose's own Navigator array by it (library internals, not this meaning).
package navigation

import androidx.navigation.NavController

/** The screens' navigator: the NavController. */
typealias Navigator = NavController
