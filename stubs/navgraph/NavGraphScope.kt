// Facade for androidx.navigation.NavGraphBuilder under the readable name navgraph.NavGraphScope.
package navgraph

typealias NavGraphScope = androidx.navigation.NavGraphBuilder
