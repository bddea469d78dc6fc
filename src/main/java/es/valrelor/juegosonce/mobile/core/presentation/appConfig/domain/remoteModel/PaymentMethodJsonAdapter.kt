/*
 * Maps JSON objects with seven string keys, from id to hourEnd, to PaymentMethod and back. One
 * String adapter, fetched from Moshi at construction, reads and writes every property. fromJson
 * clears mask bit n when it reads the key at options index n. If bits 0 to 6 are all clear, it
 * calls the constructor directly; otherwise it fills absent properties through the cached defaults
 * constructor.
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

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    /**
     * Positions 0 to 6 here pair with the when branches and with mask values 1, 2, 4 and so on up
     * to 64, so all three must change together.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.of(
        "id", "appId", "name", "dateStart", "hourStart", "dateEnd", "hourEnd"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethod)"

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var id: String? = null
        var appId: String? = null
        var name: String? = null
        var dateStart: String? = null
        var hourStart: String? = null
        var dateEnd: String? = null
        var hourEnd: String? = null

        // Each field read clears its bit; -128 means all seven were present.
        var mask = -1
        reader.d()

        while (reader.k()) {
            when (reader.v(options)) {
                -1 -> {
                    // An index of -1 from v matches none of the seven names, and the loop moves on
                    // with the mask unchanged.
                    reader.G()
                    reader.P()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    appId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dateStart = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    hourStart = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    hourEnd = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.g()

        // -128 is -1 with bits 0 to 6 cleared. For example, reading only id and name gives -1 and
        // ~1 and ~4 = -6, so the else branch runs.
        if (mask == -128) {
            return PaymentMethod(
                id,
                appId,
                name,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd
            )
        } else {
            // Missing fields: let the defaults constructor fill them in.
            val localConstructor: Constructor<PaymentMethod> =
                this.constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With mask -6, bits 1, 3, 4, 5 and 6 are still set, so appId, dateStart, hourStart,
            // dateEnd and hourEnd become empty strings while id and name keep the values read; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                appId,
                name,
                dateStart,
                hourStart,
                dateEnd,
                hourEnd,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        // Throws for null, so nullable PaymentMethod values need a wrapping adapter.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.d()
        // All seven keys are written unconditionally, in the same order as options.
        writer.i("id")
        stringAdapter.toJson(writer, value.id)

        writer.i("appId")
        stringAdapter.toJson(writer, value.appId)

        writer.i("name")
        stringAdapter.toJson(writer, value.name)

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
     * Filled without locking, so concurrent first calls may each look up and store an equal
     * constructor; volatile publishes the stored one to all threads.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null
}
