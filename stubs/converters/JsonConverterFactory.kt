// Facade: converters.JsonConverterFactory is Retrofit's MoshiConverterFactory; JsonConverterFactory(moshi) is
// its create(moshi).
package converters

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

typealias JsonConverterFactory = MoshiConverterFactory

fun JsonConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)
