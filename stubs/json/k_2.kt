// Facade: json.k_2 is the shrinker's name for Moshi's JsonAdapter (moshi-kotlin's Binding holds one).
package json

typealias k_2<T> = com.squareup.moshi.JsonAdapter<T>
