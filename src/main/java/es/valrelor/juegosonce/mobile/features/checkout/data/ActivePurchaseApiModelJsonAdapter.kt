/*
 * Converts ActivePurchaseApiModel to and from JSON with Moshi, using one delegate adapter per
 * value type. fromJson matches each name against options and reads the value into a nullable
 * local. It records in mask0 which of the two defaulted properties, subscription and favorite,
 * were seen. After the object ends, it builds the model through the primary constructor when both
 * were present. Otherwise it uses the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all fifteen properties in declaration order, and the adapter
 * keeps no per-call state apart from that cached constructor.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import d9.Types
import e9.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class ActivePurchaseApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivePurchaseApiModel>() {
    /**
     * Each name's position here is the index selectName returns and the `when` in fromJson
     * switches on. Reordering or inserting a name means renumbering those branches to match, or
     * values land in the wrong locals.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings(
        "quantityOfNumbersPlayed", "amount", "drawType", "subscription", "bets", "userId",
        "betType", "sequence", "productAmount", "betAmount", "drawDate", "quantityOfDraws", "favorite",
        "productType", "quantityOfBets"
    )

    /**
     * Shared by quantityOfNumbersPlayed and betAmount; these are the only two properties whose
     * JSON null is kept rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantityOfNumbersPlayed")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "amount")

    /**
     * Shared by drawType, userId, betType, drawDate and productType; a JSON null for any of them
     * throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "drawType")

    private val subscriptionApiModelAdapter: JsonAdapter<SubscriptionApiModel> =
        moshi.adapter(SubscriptionApiModel::class.java, emptySet(), "subscription")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "bets"
        )

    /**
     * Shared by sequence, productAmount, quantityOfDraws and quantityOfBets, each of which rejects
     * a JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "favorite")

    @Volatile
    private var constructorRef: Constructor<ActivePurchaseApiModel>? = null

    /**
     * An explicit JSON null for a required property fails at once via unexpectedNull. An absent
     * one is caught only after the whole object is read, via missingProperty, on either
     * construction path.
     */
    override fun fromJson(reader: JsonReader): ActivePurchaseApiModel {
        var _quantityOfNumbersPlayed: Int? = null
        var _amount: Float? = null
        var _drawType: String? = null
        var _subscription: SubscriptionApiModel? = null
        var _bets: List<String>? = null
        var _userId: String? = null
        var _betType: String? = null
        var _sequence: Int? = null
        var _productAmount: Int? = null
        var _betAmount: Int? = null
        var _drawDate: String? = null
        var _quantityOfDraws: Int? = null
        // Starts at the data class default, so an absent favorite already holds the right value.
        var _favorite = false
        var _productType: String? = null
        var _quantityOfBets: Int? = null
        // Bits of properties with defaults that were not read: subscription (0x8), favorite (0x1000)
        var mask0 = -1
        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: quantityOfNumbersPlayed is nullable, so both a JSON null and
                // an absent key leave it null.
                0 -> _quantityOfNumbersPlayed = nullableIntAdapter.fromJson(reader)
                1 -> _amount = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> _drawType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drawType", "drawType", reader)
                // Subscription has a default, yet an explicit JSON null is still rejected; only
                // absence falls back to the default. Bit 0x8 is 1 shl 3, the parameter position of
                // subscription.
                3 -> {
                    _subscription = subscriptionApiModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscription", "subscription", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> _bets = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bets", "bets", reader)
                5 -> _userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                6 -> _betType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("betType", "betType", reader)
                7 -> _sequence = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                8 -> _productAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productAmount", "productAmount", reader)
                9 -> _betAmount = nullableIntAdapter.fromJson(reader)
                10 -> _drawDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drawDate", "drawDate", reader)
                11 -> _quantityOfDraws = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantityOfDraws", "quantityOfDraws", reader)
                // Bit 0x1000 is 1 shl 12, the parameter position of favorite; it is cleared only
                // after a non-null value was read.
                12 -> {
                    _favorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> _productType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productType", "productType", reader)
                14 -> _quantityOfBets = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantityOfBets", "quantityOfBets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used
        if (mask0 == 0x1008.inv()) {
            // Reached when mask0 equals ~0x1008 (-4105), that is, with both defaulted bits
            // cleared. The cast on subscription cannot fail, because bit 0x8 is cleared only after
            // a non-null assignment.
            return ActivePurchaseApiModel(
                quantityOfNumbersPlayed = _quantityOfNumbersPlayed,
                amount = _amount ?: throw Util.missingProperty("amount", "amount", reader),
                drawType = _drawType ?: throw Util.missingProperty(
                    "drawType",
                    "drawType",
                    reader
                ),
                subscription = _subscription as SubscriptionApiModel,
                bets = _bets ?: throw Util.missingProperty("bets", "bets", reader),
                userId = _userId ?: throw Util.missingProperty("userId", "userId", reader),
                betType = _betType ?: throw Util.missingProperty("betType", "betType", reader),
                sequence = _sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                productAmount = _productAmount ?: throw Util.missingProperty(
                    "productAmount",
                    "productAmount",
                    reader
                ),
                betAmount = _betAmount,
                drawDate = _drawDate ?: throw Util.missingProperty("drawDate", "drawDate", reader),
                quantityOfDraws = _quantityOfDraws ?: throw Util.missingProperty(
                    "quantityOfDraws",
                    "quantityOfDraws",
                    reader
                ),
                favorite = _favorite,
                productType = _productType ?: throw Util.missingProperty(
                    "productType",
                    "productType",
                    reader
                ),
                quantityOfBets = _quantityOfBets ?: throw Util.missingProperty(
                    "quantityOfBets",
                    "quantityOfBets",
                    reader
                )
            )
        }
        // Example: JSON with subscription but no favorite leaves mask0 at ~0x8 (-9), so this path
        // runs. The parameter list is the fifteen properties followed by an int mask and the
        // marker type. It must match the data class exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<ActivePurchaseApiModel> = this.constructorRef
            ?: ActivePurchaseApiModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Float::class.javaPrimitiveType,
                String::class.java,
                SubscriptionApiModel::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The Kotlin defaults constructor substitutes the default for each parameter whose mask
        // bit is still set. So the null subscription or false favorite passed for an absent
        // property is replaced; bits of non-defaulted parameters are not consulted.
        return localConstructor.newInstance(
            _quantityOfNumbersPlayed,
            _amount ?: throw Util.missingProperty("amount", "amount", reader),
            _drawType ?: throw Util.missingProperty("drawType", "drawType", reader),
            _subscription,
            _bets ?: throw Util.missingProperty("bets", "bets", reader),
            _userId ?: throw Util.missingProperty("userId", "userId", reader),
            _betType ?: throw Util.missingProperty("betType", "betType", reader),
            _sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            _productAmount ?: throw Util.missingProperty("productAmount", "productAmount", reader),
            _betAmount,
            _drawDate ?: throw Util.missingProperty("drawDate", "drawDate", reader),
            _quantityOfDraws ?: throw Util.missingProperty("quantityOfDraws", "quantityOfDraws", reader),
            _favorite,
            _productType ?: throw Util.missingProperty("productType", "productType", reader),
            _quantityOfBets ?: throw Util.missingProperty("quantityOfBets", "quantityOfBets", reader),
            mask0,
            null
        )
    }

    /**
     * Writes every property in declaration order, including the defaulted ones and the two
     * nullable ints.
     */
    override fun toJson(writer: JsonWriter, value: ActivePurchaseApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantityOfNumbersPlayed")
        nullableIntAdapter.toJson(writer, value.quantityOfNumbersPlayed)
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.name("drawType")
        stringAdapter.toJson(writer, value.drawType)
        writer.name("subscription")
        subscriptionApiModelAdapter.toJson(writer, value.subscription)
        writer.name("bets")
        listOfStringAdapter.toJson(writer, value.bets)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("betType")
        stringAdapter.toJson(writer, value.betType)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("productAmount")
        intAdapter.toJson(writer, value.productAmount)
        writer.name("betAmount")
        nullableIntAdapter.toJson(writer, value.betAmount)
        writer.name("drawDate")
        stringAdapter.toJson(writer, value.drawDate)
        writer.name("quantityOfDraws")
        intAdapter.toJson(writer, value.quantityOfDraws)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("productType")
        stringAdapter.toJson(writer, value.productType)
        writer.name("quantityOfBets")
        intAdapter.toJson(writer, value.quantityOfBets)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivePurchaseApiModel)"
}
