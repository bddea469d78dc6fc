package es.valrelor.juegosonce.mobile.features.register.data

import app.callbacks.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import json.JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import jsonutil.Annotations
import java.lang.reflect.Constructor

/**
 * Reads RegisterErrorResponseItem where "field" maps to fieldKey; absent keys take the class
 * defaults, but an explicit null still throws.
 */
class RegisterErrorResponseItemJsonAdapter(moshi: JsonMapper) : JsonAdapter<RegisterErrorResponseItem>() {
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("field", "message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fieldKey")
    /**
     * The reflected constructor is looked up once and cached; Volatile makes the cached value
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterErrorResponseItem>? = null

    override fun fromJson(reader: JsonReader): RegisterErrorResponseItem {
        reader.beginObject()
        var fieldKey: String? = null
        var message: String? = null
        // Each set bit marks a parameter still missing; bit 0 is fieldKey and bit 1 is message,
        // and clearing a bit means the value was read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { fieldKey = stringAdapter.fromJson(reader); if (fieldKey == null) throw Annotations.unexpectedNull("fieldKey", "field", reader); mask = mask and 0x00000001.inv() }
                1 -> { message = stringAdapter.fromJson(reader); if (message == null) throw Annotations.unexpectedNull("message", "message", reader); mask = mask and 0x00000002.inv() }
            }
        }
        reader.endObject()
        // With both keys present the mask is -1 with bits 0 and 1 cleared, 0xFFFFFFFC, so the
        // plain constructor can be used and the non-null assertions hold.
        if (mask == 0xFFFFFFFC.toInt()) return RegisterErrorResponseItem(fieldKey!!, message!!)
        // Missing fields fall back to their defaults through the synthetic default-args constructor.
        val ctor = constructorRef
            ?: RegisterErrorResponseItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Annotations.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The mask tells the default-args constructor which null arguments to replace with
        // defaults; for example, only "message" read leaves mask 0xFFFFFFFD, so fieldKey becomes
        // "".
        return ctor.newInstance(fieldKey, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RegisterErrorResponseItem?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes the JSON key "field", not the property name, so the output reads back through
        // this same adapter.
        writer.beginObject(); writer.name("field"); stringAdapter.toJson(writer, value.fieldKey)
        writer.name("message"); stringAdapter.toJson(writer, value.message); writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterErrorResponseItem)"
}
