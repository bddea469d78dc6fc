// Facade: mapper.JsonMapper is Moshi as the shrunk copy in src/main/java/json declares it: built from the
// Builder's factories (JsonMapper(options)), with a raw adapter(type, annotations, fieldName) whose result
// the callers cast.
package mapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import jsonconfig.JsonOptions
import java.lang.reflect.Type

class JsonMapper(options: JsonOptions) {
    @JvmField
    val moshi: Moshi = json.JsonMapper(options)

    fun adapter(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<Any?> =
        moshi.adapter(type, annotations, fieldName)
}
