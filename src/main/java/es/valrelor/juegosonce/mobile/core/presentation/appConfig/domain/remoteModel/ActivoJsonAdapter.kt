/*
 * Reads and writes Activo as a JSON object through Moshi. fromJson walks the object key by key,
 * hands each known key's value to a shared nullable Boolean or String adapter, and clears one bit
 * of a mask for each key seen; unknown keys are skipped. When all five keys appear the plain
 * constructor runs; otherwise Kotlin's default-arguments constructor, found by reflection and
 * cached, fills the absent fields from the mask. toJson writes the five keys in a fixed order.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import jsonoptions.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jsonoptions.selectName

class ActivoJsonAdapter(moshi: Moshi) : JsonAdapter<Activo>() {
   /**
    * The order of these names sets the branch numbers in fromJson, with enabled as 0 and hourEnd
    * as 4; reordering it means renumbering those branches and their mask bits.
    */
   private val options: MultiTypeHolder = MultiTypeHolder.ofStrings("enabled", "dateStart", "hourStart", "dateEnd", "hourEnd")


   private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "enabled")


   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "dateStart")


   /**
    * Looked up only when some key is missing, then reused. Volatile so a value stored by one
    * thread is seen by others; threads racing on the first miss may each look it up and store the
    * same constructor.
    */
   @Volatile
   private var constructorRef: Constructor<Activo>? = null

   public override fun fromJson(reader: JsonReader): Activo {
      var enabled: Boolean? = null
      var dateStart: String? = null
      var hourStart: String? = null
      var dateEnd: String? = null
      var hourEnd: String? = null
      // Each bit still set marks a field absent from the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         // The branch numbers follow the order of the names in options, and -1 covers any key not
         // in that list.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               enabled = nullableBooleanAdapter.fromJson(reader)
               // The bit is cleared even when the value is JSON null, so "enabled": null gives
               // enabled = null rather than the default false.
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               dateStart = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               hourStart = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 4.inv()
            }
            3 -> {
               dateEnd = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 8.inv()
            }
            4 -> {
               hourEnd = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 16.inv()
            }
         }
      }
      reader.endObject()
      // -32 is -1 with its low five bits cleared, meaning every key was read. With only enabled
      // and dateEnd present, mask0 is -1 and not 1 and not 8, which is -10, so this test fails and
      // the else branch runs.
      if (mask0 == -32) {
      return Activo(
          enabled = enabled, 
          dateStart = dateStart, 
          hourStart = hourStart, 
          dateEnd = dateEnd, 
          hourEnd = hourEnd)
      } else {
        // Missing fields are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
        Activo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          this.constructorRef = it
        }
        // The mask is passed as the defaults bitmask. With -10, bits 1, 2 and 4 are still set, so
        // dateStart, hourStart and hourEnd take their empty-string defaults while enabled and
        // dateEnd keep the values read. The trailing null fills the marker parameter.
        return localConstructor.newInstance(enabled, 
            dateStart, 
            hourStart, 
            dateEnd, 
            hourEnd, 
            mask0, 
            null)

        
      }

   }

   /**
    * A null Activo is rejected outright, so callers that may hold null need a null-safe wrapper
    * around this adapter.
    */
   public override fun toJson(writer: JsonWriter, `value`: Activo?) {
      if (`value` == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("enabled")
      nullableBooleanAdapter.toJson(writer, `value`.enabled)
      writer.name("dateStart")
      nullableStringAdapter.toJson(writer, `value`.dateStart)
      writer.name("hourStart")
      nullableStringAdapter.toJson(writer, `value`.hourStart)
      writer.name("dateEnd")
      nullableStringAdapter.toJson(writer, `value`.dateEnd)
      writer.name("hourEnd")
      nullableStringAdapter.toJson(writer, `value`.hourEnd)
      writer.endObject()
   }

   public override fun toString(): kotlin.String = buildString {
      append("GeneratedJsonAdapter").append('(').append("Activo").append(')')
   }
}
