/*
 * Turns a JSON object into a PurchaseResponse and back, using one Moshi adapter per value type
 * (Int?, String?, List<String>?, Boolean?) shared across the fourteen properties. Reading matches
 * each key against a fixed option table, keeps the value in a local and clears that key's bit in
 * an int mask. Once the object closes, a mask showing every key present calls the constructor
 * directly; any missing key instead sends the values plus the mask to a defaults-aware constructor
 * found by reflection and cached. Writing emits all fourteen keys in the table's order.
 */
package es.valrelor.juegosonce.mobile.features.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class PurchaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseResponse>() {
    /**
     * Position in this table is both the index selectName returns and the mask bit that key
     * clears: index k clears bit 1 shl k, so "amount" (0) is 0x001 and "sequences" (13) is 0x2000.
     * Adding or reordering a name means changing the when branches, the masks and the constructor
     * lookup to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "betType",
        "bets",
        "cdc",
        "drawDates",
        "drawType",
        "electronicReferenceDate",
        "electronicReferenceId",
        "favorite",
        "productAmount",
        "productType",
        "quantityOfBets",
        "quantityOfDraws",
        "sequences",
    )

    /**
     * Serves amount, productAmount, quantityOfBets and quantityOfDraws alike; being Int?, it lets
     * a JSON null through as null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "amount",
    )

    /**
     * Shared by betType, cdc, drawType, both electronicReference fields and productType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "betType",
    )

    /**
     * Reads bets, drawDates and sequences; the element type is built at runtime because
     * List<String> has no class literal of its own.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "bets",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "favorite",
    )

    @Volatile
    private var cachedConstructor: Constructor<PurchaseResponse>? = null

    override fun fromJson(reader: JsonReader): PurchaseResponse {
        var amount: Int? = null
        var betType: String? = null
        var bets: List<String>? = null
        var cdc: String? = null
        var drawDates: List<String>? = null
        var drawType: String? = null
        var electronicReferenceDate: String? = null
        var electronicReferenceId: String? = null
        var favorite: Boolean? = null
        var productAmount: Int? = null
        var productType: String? = null
        var quantityOfBets: Int? = null
        var quantityOfDraws: Int? = null
        var sequences: List<String>? = null
        // Starts with every bit set, meaning every parameter still takes its default. A key clears
        // its bit even when its value is JSON null, so an explicit null sets the property to null
        // while an absent key leaves the class default in place.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already clear, so the mask
            // does not change.
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x001.inv()
                }
                1 -> {
                    betType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x002.inv()
                }
                2 -> {
                    bets = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x004.inv()
                }
                3 -> {
                    cdc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x008.inv()
                }
                4 -> {
                    drawDates = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x010.inv()
                }
                5 -> {
                    drawType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x020.inv()
                }
                6 -> {
                    electronicReferenceDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x040.inv()
                }
                7 -> {
                    electronicReferenceId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x080.inv()
                }
                8 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    productAmount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    productType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    quantityOfBets = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    quantityOfDraws = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    sequences = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so skipName must run
                    // before skipValue drops the value, nested objects or arrays included.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()

        // 0x3fff covers bits 0 to 13, one per key, so this holds only when all fourteen keys were
        // seen; bits above 13 stay set from the -1 start and inv() keeps them set in the compared
        // value. If "cdc" is missing, for instance, 0x008 is still set, the test fails, and the
        // reflective call substitutes the default for that parameter alone.
        if (mask0 == 0x00003fff.inv()) {
            // All parameters present, invoke constructor
            return PurchaseResponse(
                amount = amount,
                betType = betType,
                bets = bets,
                cdc = cdc,
                drawDates = drawDates,
                drawType = drawType,
                electronicReferenceDate = electronicReferenceDate,
                electronicReferenceId = electronicReferenceId,
                favorite = favorite,
                productAmount = productAmount,
                productType = productType,
                quantityOfBets = quantityOfBets,
                quantityOfDraws = quantityOfDraws,
                sequences = sequences,
            )
        } else {
            // Reflectively invoke constructor with defaults
            val localConstructor: Constructor<PurchaseResponse> = this.cachedConstructor
                ?: PurchaseResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.cachedConstructor = it }
            // Arguments signature are Int?, String?, (List<String>)?, String?, (List<String>)?, String?, String?, String?, Bool?, Int?, String?, Int?, Int?, (List<String>)?, Int, null?
            // Arguments are 16
            return localConstructor.newInstance(
                amount,
                betType,
                bets,
                cdc,
                drawDates,
                drawType,
                electronicReferenceDate,
                electronicReferenceId,
                favorite,
                productAmount,
                productType,
                quantityOfBets,
                quantityOfDraws,
                sequences,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PurchaseResponse?): Unit {
        // Rejecting null keeps every value access below non-null; callers that must write a
        // missing response go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written in the table's order, each value going through the same
        // shared adapter used for reading; null properties are handed to those adapters as null.
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(
            writer,
            value.amount,
        )
        writer.name("betType")
        stringAdapter.toJson(
            writer,
            value.betType,
        )
        writer.name("bets")
        stringListAdapter.toJson(
            writer,
            value.bets,
        )
        writer.name("cdc")
        stringAdapter.toJson(
            writer,
            value.cdc,
        )
        writer.name("drawDates")
        stringListAdapter.toJson(
            writer,
            value.drawDates,
        )
        writer.name("drawType")
        stringAdapter.toJson(
            writer,
            value.drawType,
        )
        writer.name("electronicReferenceDate")
        stringAdapter.toJson(
            writer,
            value.electronicReferenceDate,
        )
        writer.name("electronicReferenceId")
        stringAdapter.toJson(
            writer,
            value.electronicReferenceId,
        )
        writer.name("favorite")
        booleanAdapter.toJson(
            writer,
            value.favorite,
        )
        writer.name("productAmount")
        intAdapter.toJson(
            writer,
            value.productAmount,
        )
        writer.name("productType")
        stringAdapter.toJson(
            writer,
            value.productType,
        )
        writer.name("quantityOfBets")
        intAdapter.toJson(
            writer,
            value.quantityOfBets,
        )
        writer.name("quantityOfDraws")
        intAdapter.toJson(
            writer,
            value.quantityOfDraws,
        )
        writer.name("sequences")
        stringListAdapter.toJson(
            writer,
            value.sequences,
        )
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 16 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PurchaseResponse").append(')')
    }
}
