// Facade: e9 is the shrinker's name for Moshi's internal package (com.squareup.moshi.internal); Util is its
// Util class, with the shrinker's names of three members (l, g, c) beside the real ones.
package e9

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

object Util {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

    /** DEFAULT_CONSTRUCTOR_MARKER, the last parameter type of a Kotlin defaults constructor. */
    @JvmField
    val c: Class<*>? = DEFAULT_CONSTRUCTOR_MARKER

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    /** unexpectedNull: a key present with JSON null where the property is not nullable. */
    @JvmStatic
    fun l(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        unexpectedNull(propertyName, jsonName, reader)

    /** missingProperty: a required key absent from the object. */
    @JvmStatic
    fun g(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        missingProperty(propertyName, jsonName, reader)
}
