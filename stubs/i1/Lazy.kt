// Facade for androidx.compose.foundation.lazy's LazyListScope under the shrinker's package i1 (i1.v_2.a, LazyListScope.item under the same name, is not served: a type alias cannot hold it).
package i1

typealias v_2 = androidx.compose.foundation.lazy.LazyListScope
