/*
 * Shows the log list as a scrolling column and adapts it to the route table's four-argument
 * content form. The screen copies the shared list under its lock before composing, so lines
 * appended from other threads cannot disturb the iteration. Because the copy is a snapshot, new
 * lines appear only when the screen recomposes.
 */
package es.valrelor.juegosonce.mobile.features.logger.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

/**
 * The "logger" destination of the root graph (the debug menu navigates to it): shows the app's
 * log list that [LoggerViewModel] holds, one line per item, newest last. The model is the entry's
 * Hilt view model (the wiring's binding 11: a destination's default factory cannot build it).
 */
@Composable
fun LoggerScreen(viewModel: LoggerViewModel = hiltViewModel()) {
    // The list is shared with the log tree, which may add to it from other threads.
    val lines = synchronized(viewModel.logList) { viewModel.logList.toList() }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(8.dp)) {
        items(lines) { line -> Text(text = line) }
    }
}

/**
 * The route table's content for "logger", in the form the table registers (scope, back stack
 * entry, composer, changed mask).
 */
class LoggerRouteContent : (Any, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The screen is held as a composable lambda and called with the composer the table passes. The
     * scope and back stack entry it receives are not used.
     */
    private val content: @Composable () -> Unit = { LoggerScreen() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // At run time a composable lambda takes the composer and the changed mask.
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
