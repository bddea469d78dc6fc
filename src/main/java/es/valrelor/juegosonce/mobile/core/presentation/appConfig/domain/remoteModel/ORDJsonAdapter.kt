/*
 * Turns JSON objects keyed enabled, dateStart, hourStart, dateEnd and hourEnd into ORD values and
 * writes them back under the same keys. fromJson clears one mask bit for each key it reads. If
 * every bit is cleared, it uses ORD's plain constructor. Otherwise it uses a defaults constructor
 * that is found by reflection once and then reused from constructorRef.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import d9.G
import d9.P
import d9.d
import d9.f
import d9.g
import d9.i
import d9.k
import d9.v

class ORDJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ORD>() {
    /**
     * Each name's position is the index that the when in fromJson matches, so this order and
     * branches 0 to 4 must change together.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.of(
        "enabled", "dateStart", "hourStart", "dateEnd", "hourEnd"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "enabled"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "dateStart"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ORD)"

    override fun fromJson(reader: JsonReader): ORD {
        var enabled: Boolean? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null

        // Each field read clears its bit; -32 means all five were present.
        var mask = -1
        reader.d()

        while (reader.k()) {
            when (reader.v(options)) {
                -1 -> {
                    reader.G()
                    reader.P()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // The bit clears whatever the adapter returned, so an explicit null is kept
                    // rather than replaced by a default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    dateStart = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hourStart = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    hourEnd = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.g()

        // Example: reading only enabled and dateEnd gives -1 and ~1 and ~8 = -10, which is not
        // -32, so the else branch runs.
        if (mask == -32) {
            return ORD(
                enabled,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd
            )
        } else {
            // Missing fields: let the defaults constructor fill them in.
            val localConstructor: Constructor<ORD> =
                this.constructorRef ?: ORD::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask mark arguments that are ignored: with -10, dateStart,
            // hourStart and hourEnd take the defaults ORD declares, and the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                enabled,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ORD?) {
        // Null is refused rather than written, so a possibly null ORD needs a wrapping adapter.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.d()
        writer.i("enabled")
        booleanAdapter.toJson(writer, value.enabled)

        writer.i("dateStart")
        stringAdapter.toJson(writer, value.dateStart)

        writer.i("hourStart")
        stringAdapter.toJson(writer, value.hourStart)

        writer.i("dateEnd")
        stringAdapter.toJson(writer, value.dateEnd)

        writer.i("hourEnd")
        stringAdapter.toJson(writer, value.hourEnd)

        writer.f()
    }

    /**
     * Filled without locking, so two threads may both look it up and store equal constructors;
     * volatile makes the stored one visible to every thread.
     */
    @Volatile
    private var constructorRef: Constructor<ORD>? = null
}
