// Facade for androidx.compose.foundation.lazy.grid's item scope under the shrinker's package j1.
package j1

typealias j = androidx.compose.foundation.lazy.grid.LazyGridItemScope
