// Facade for androidx.compose.foundation.lazy (LazyListScope.item) under the shrinker's package i1.
package i1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object v_2 {
    /** scope.item(key, content) with its default mask (bit 0 key, bit 1 contentType). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(scope: LazyListScope, key: Any?, content: Any, default: Int) {
        scope.item(key = if (default and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
    }
}
