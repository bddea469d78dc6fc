/*
 * Converts Game objects to and from a JSON object of nine nested objects keyed LT4, LT3, LT2, SUP,
 * ORD, DOM, VIE, EXT and LT1. Each value goes to the adapter for its type, obtained from Moshi.
 * fromJson reads keys in any order, skips unknown ones and clears one mask bit per key seen. If
 * all nine were seen, Game is built directly; otherwise it goes through the defaults constructor,
 * which gives each missing slot a newly constructed default object. toJson writes all nine keys in
 * the order of the names list, and the constructor found by reflection is cached across calls.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import d9.JsonAdapter
import d9.JsonReader
import d9.JsonWriter
import d9.Moshi
import e9.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

internal class GameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Game>() {
    /**
     * Index i of this list selects when branch i in fromJson and bit 1 shl i of the mask, so LT1,
     * last here, maps to bit 256.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("LT4", "LT3", "LT2", "SUP", "ORD", "DOM", "VIE", "EXT", "LT1")

    /**
     * Shared by the four LTGame slots LT4, LT3, LT2 and LT1; each of the other five types has its
     * own adapter.
     */
    private val ltGameAdapter: JsonAdapter<LTGame?> = moshi.adapter(LTGame::class.java, emptySet(),
        "midia")

    private val supAdapter: JsonAdapter<SUP?> = moshi.adapter(SUP::class.java,
        emptySet(), "superonce")

    private val ordAdapter: JsonAdapter<ORD?> = moshi.adapter(ORD::class.java, emptySet(),
        "cupondiario")

    private val domAdapter: JsonAdapter<DOM?> = moshi.adapter(DOM::class.java, emptySet(),
        "sueldazo")

    private val vieAdapter: JsonAdapter<VIE?> = moshi.adapter(VIE::class.java,
        emptySet(), "cuponazo")

    private val extAdapter: JsonAdapter<EXT?> = moshi.adapter(EXT::class.java, emptySet(),
        "extraordinario")

    @Volatile
    private var cachedConstructor: Constructor<Game>? = null

    override fun fromJson(reader: JsonReader): Game {
        var midia: LTGame? = null
        var triplex: LTGame? = null
        var calvoro: LTGame? = null
        var superonce: SUP? = null
        var cupondiario: ORD? = null
        var sueldazo: DOM? = null
        var cuponazo: VIE? = null
        var extraordinario: EXT? = null
        var siete: LTGame? = null
        // -1 sets every bit. A JSON null read for a key still clears its bit, so that property
        // ends up null rather than getting its default object.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    midia = ltGameAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    triplex = ltGameAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    calvoro = ltGameAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    superonce = supAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    cupondiario = ordAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    sueldazo = domAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    cuponazo = vieAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    extraordinario = extAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    siete = ltGameAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits clear, which is reached only when all nine keys
        // were read. If the JSON holds just SUP and EXT, the mask is -1 and not 8 and not 128,
        // which is 0xffffff77. The set bits 1, 2, 4, 16, 32, 64 and 256 then give midia, triplex,
        // calvoro, cupondiario, sueldazo, cuponazo and siete their default objects.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Game(
                midia = midia,
                triplex = triplex,
                calvoro = calvoro,
                superonce = superonce,
                cupondiario = cupondiario,
                sueldazo = sueldazo,
                cuponazo = cuponazo,
                extraordinario = extraordinario,
                siete = siete
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Game>? = this.cachedConstructor
            if (localConstructor == null) {
                // Parameter types follow Game's property order, then the Int mask and the marker
                // class; changing Game's properties without updating this list makes the lookup
                // fail.
                localConstructor = Game::class.java.getDeclaredConstructor(
                    LTGame::class.java,
                    LTGame::class.java,
                    LTGame::class.java,
                    SUP::class.java,
                    ORD::class.java,
                    DOM::class.java,
                    VIE::class.java,
                    EXT::class.java,
                    LTGame::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            return localConstructor!!.newInstance(
                midia,
                triplex,
                calvoro,
                superonce,
                cupondiario,
                sueldazo,
                cuponazo,
                extraordinario,
                siete,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Game?) {
        // Null is rejected here, so callers writing an optional Game need the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LT4")
        ltGameAdapter.toJson(writer, value.midia)
        writer.name("LT3")
        ltGameAdapter.toJson(writer, value.triplex)
        writer.name("LT2")
        ltGameAdapter.toJson(writer, value.calvoro)
        writer.name("SUP")
        supAdapter.toJson(writer, value.superonce)
        writer.name("ORD")
        ordAdapter.toJson(writer, value.cupondiario)
        writer.name("DOM")
        domAdapter.toJson(writer, value.sueldazo)
        writer.name("VIE")
        vieAdapter.toJson(writer, value.cuponazo)
        writer.name("EXT")
        extAdapter.toJson(writer, value.extraordinario)
        writer.name("LT1")
        ltGameAdapter.toJson(writer, value.siete)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 is the length of "GeneratedJsonAdapter(" and 5 the length of "Game)".
        return buildString(21 + 5) {
            append("GeneratedJsonAdapter(").append("Game").append(')')
        }
    }
}
