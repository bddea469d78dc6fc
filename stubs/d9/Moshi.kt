// Facade: d9 is the shrinker's name for Moshi's package (com.squareup.moshi).
package d9

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Json = com.squareup.moshi.Json
