// Facade for androidx.navigation.NavGraph.Companion.findStartDestination under the readable name navgraph.GraphStarts.
package navgraph

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object GraphStarts {
    /** graph.findStartDestination(). */
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
