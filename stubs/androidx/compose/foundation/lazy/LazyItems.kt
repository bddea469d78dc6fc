// Facade for androidx.compose.foundation.lazy's LazyItemScope under the shrinker's name a_2.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
