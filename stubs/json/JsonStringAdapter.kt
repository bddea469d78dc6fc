// Facade: json.JsonStringAdapter is a shrinker-merged class; the wiring creates its kind 6 and puts it first
// in Moshi's factories, as an app does with moshi-kotlin's KotlinJsonAdapterFactory (whose Binding class the
// tree keeps as app.sync.Binding). Only kind 6 is called.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun JsonStringAdapter(kind: Int): JsonAdapter.Factory {
    require(kind == 6) { "kind $kind" }
    return KotlinJsonAdapterFactory()
}
