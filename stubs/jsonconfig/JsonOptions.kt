// Facade: jsonconfig.JsonOptions is a shrinker-merged class whose kind 1 is Moshi's Builder: the wiring adds
// factories to its list and hands it to json.JsonMapper(options), which builds the real Moshi.
package jsonconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JsonOptions(@JvmField val kind: Int, unused: Boolean) {
    /** User factories, tried in this order before Moshi's built-in ones. */
    @JvmField
    val factories: ArrayList<JsonAdapter.Factory> = ArrayList()

    /** Moshi.Builder.build: the real Moshi, these factories in order ahead of the built-in ones. */
    fun build(): Moshi {
        val builder = Moshi.Builder()
        for (factory in factories) {
            builder.add(factory)
        }
        return builder.build()
    }
}
