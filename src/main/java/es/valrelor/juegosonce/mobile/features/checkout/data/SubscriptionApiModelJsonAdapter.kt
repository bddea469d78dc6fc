/*
 * Reads and writes SubscriptionApiModel, whose two properties are non-null: a JSON null for either
 * key fails the read, while a missing key falls back to the class default. Each key clears a bit
 * in a mask as it arrives. With both keys present the constructor is called directly; otherwise
 * the cached reflective constructor receives the values and the mask and fills in the defaults.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class SubscriptionApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscribe",
        "subscriptionName",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "subscribe",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subscriptionName",
    )

    @Volatile
    private var cachedConstructor: Constructor<SubscriptionApiModel>? = null

    override fun fromJson(reader: JsonReader): SubscriptionApiModel {
        var mask0 = -1
        // Starts as false rather than null. When the key is absent, this false only fills the
        // primitive boolean slot of the reflective call, where the set mask bit makes the
        // constructor use its own default.
        var subscribe: Boolean? = false
        var subscriptionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscribe = booleanAdapter.fromJson(reader)
                    // Unlike the nullable adapters in PurchaseResponseJsonAdapter, a JSON null
                    // here throws a JsonDataException naming the property and the reader's path.
                    if (subscribe == null) {
                        throw Util.unexpectedNull(
                            "subscribe",
                            "subscribe",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x001.inv()
                }
                1 -> {
                    subscriptionName = stringAdapter.fromJson(reader)
                    if (subscriptionName == null) {
                        throw Util.unexpectedNull(
                            "subscriptionName",
                            "subscriptionName",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x002.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0x3 covers the two key bits. For example, {"subscribe":true} leaves mask0 as ~0x1 with
        // bit 0x002 still set, so the reflective branch runs: subscriptionName takes its default
        // and subscribe stays true.
        if (mask0 == 0x00000003.inv()) {
            // All parameters present, invoke constructor
            return SubscriptionApiModel(
                subscriptionName = subscriptionName as String,
                subscribe = subscribe!!,
            )
        } else {
            // Reflectively invoke constructor with defaults
            val localConstructor: Constructor<SubscriptionApiModel> = this.cachedConstructor
                ?: SubscriptionApiModel::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.cachedConstructor = it }
            // Arguments signature are Bool, String, Int, null?
            // Arguments are 4
            return localConstructor.newInstance(
                subscribe,
                subscriptionName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionApiModel?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, since neither property can be null.
        writer.beginObject()
        writer.name("subscribe")
        booleanAdapter.toJson(
            writer,
            value.subscribe,
        )
        writer.name("subscriptionName")
        stringAdapter.toJson(
            writer,
            value.subscriptionName,
        )
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix and its parenthesis, 20 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubscriptionApiModel").append(')')
    }
}
