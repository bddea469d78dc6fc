// Facade for kind 25 of app.callbacks.MultiTypeHolder: the shrinker merged Moshi's JsonReader.Options
// into that holder, and the generated *JsonAdapter classes name it (ofStrings, of, optionsOf) for their
// key tables. It holds the real JsonReader.Options, which JsonReader.selectName reads.
package jsonoptions

import com.squareup.moshi.JsonReader

class MultiTypeHolder private constructor(@JvmField val options: JsonReader.Options) {

    companion object {
        /** JsonReader.Options.of: the index of each name is what selectName returns for it. */
        @JvmStatic
        fun ofStrings(vararg values: String): MultiTypeHolder = MultiTypeHolder(JsonReader.Options.of(*values))

        @JvmStatic
        fun of(vararg values: String): MultiTypeHolder = ofStrings(*values)

        @JvmStatic
        fun optionsOf(vararg values: String): MultiTypeHolder = ofStrings(*values)

        /** The name app.callbacks.s1_2 gives to JsonReader.Options.of. */
        @JvmStatic
        fun A(vararg values: String): MultiTypeHolder = ofStrings(*values)
    }
}

/** JsonReader.selectName with the options this holder carries. */
fun JsonReader.selectName(options: MultiTypeHolder): Int = selectName(options.options)
