/*
 * Reads JSON objects with the enabled, dateStart, hourStart, dateEnd and hourEnd keys into Pasivo,
 * and writes Pasivo back in that key order. Each key found in options is read through the shared
 * Boolean or String adapter and clears its mask bit; unmatched keys change nothing. After the
 * object is read, the mask decides between Pasivo's direct constructor and its defaults
 * constructor, and the defaults constructor is cached in constructorRef.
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

class PasivoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pasivo>() {
    /**
     * The indices 0 to 4 in fromJson follow this list's order, so adding a key needs a new branch,
     * a new mask bit and a new all-read value.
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

    override fun toString(): String = "GeneratedJsonAdapter(Pasivo)"

    override fun fromJson(reader: JsonReader): Pasivo {
        // Slots stay null until read, and only the mask decides whether a null slot is replaced by
        // Pasivo's default.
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

        // Example: input with only "enabled": true leaves mask at -1 and ~1 = -2, so the else
        // branch yields Pasivo(true, "", "", "", "").
        if (mask == -32) {
            return Pasivo(
                enabled,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd
            )
        } else {
            // Missing fields: let the defaults constructor fill them in.
            val localConstructor: Constructor<Pasivo> =
                this.constructorRef ?: Pasivo::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor lookup above succeeds only while Pasivo keeps exactly these five
            // property types; if they change, the first input with a missing key throws
            // NoSuchMethodException.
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

    override fun toJson(writer: JsonWriter, value: Pasivo?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.d()
        writer.i("enabled")
        // Each key is emitted before its value even when the property is null, and what gets
        // written for that null is up to the adapter.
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
     * Written without locking after a lookup that any thread may repeat; volatile makes a stored
     * constructor visible to every later fromJson call.
     */
    @Volatile
    private var constructorRef: Constructor<Pasivo>? = null
}
