// Facade: the wiring's JsonMapper(options) is Moshi's constructor from its Builder (package-private in the
// real class): a Moshi whose user factories are the options' list, in order, ahead of the built-in ones.
package json

import com.squareup.moshi.Moshi
import jsonconfig.JsonOptions

fun JsonMapper(options: JsonOptions): Moshi = options.build()
