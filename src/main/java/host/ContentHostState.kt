/*
 * Holds a composable in Compose state, so a host that reads it recomposes when it changes. dispose
 * sets it to null, after which HostLayout draws nothing over its own content.
 */
package host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The state of a content host: the content it shows, until it is disposed. */
class ContentHostState(content: @Composable () -> Unit) {
    var content: (@Composable () -> Unit)? by mutableStateOf(content)
        /**
         * Only dispose can change content from outside this class, and only to null.
         */
        private set

    fun dispose() {
        content = null
    }
}
