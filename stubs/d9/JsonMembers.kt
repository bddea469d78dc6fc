// Facade: the shrinker's names of members of Moshi's JsonReader and JsonWriter (d9.JsonReader,
// d9.JsonWriter), as called by the generated adapters. d is beginObject on both classes.
package d9

import jsonoptions.MultiTypeHolder
import jsonoptions.selectName

/** JsonReader.beginObject */
fun com.squareup.moshi.JsonReader.d() = beginObject()

/** JsonReader.hasNext */
fun com.squareup.moshi.JsonReader.k(): Boolean = hasNext()

/** JsonReader.selectName, with the options table of the adapter */
fun com.squareup.moshi.JsonReader.v(options: MultiTypeHolder): Int = selectName(options)

/** JsonReader.skipName */
fun com.squareup.moshi.JsonReader.G() = skipName()

/** JsonReader.skipValue */
fun com.squareup.moshi.JsonReader.P() = skipValue()

/** JsonReader.endObject */
fun com.squareup.moshi.JsonReader.g() = endObject()

/** JsonWriter.beginObject */
fun com.squareup.moshi.JsonWriter.d(): com.squareup.moshi.JsonWriter = beginObject()

/** JsonWriter.name */
fun com.squareup.moshi.JsonWriter.i(name: String): com.squareup.moshi.JsonWriter = name(name)

/** JsonWriter.endObject */
fun com.squareup.moshi.JsonWriter.f(): com.squareup.moshi.JsonWriter = endObject()
