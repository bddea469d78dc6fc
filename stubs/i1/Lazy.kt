// Facade for androidx.compose.foundation.lazy's LazyListScope under the shrinker's package i1 (i1.v_2.a, LazyListScope.item under the same name, is not served: a type alias cannot hold it).
package i1

typealias v_2 = androidx.compose.foundation.lazy.LazyListScope

/** The list scope as the merged item builders cast it (LazyListIntervalContent's items under the name p). */
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope

/** items(count, key, contentType, itemContent), the item content passed as the composable lambda object it is. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.p(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Any,
) = items(count, key, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
