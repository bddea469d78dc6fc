// Facade: json.JsonMapper is an invented name for Moshi (com.squareup.moshi.Moshi), which the generated
// adapters take in their constructors. (src/main/java/json/ is a shrunk copy of Moshi that stays out of
// the build; the real library serves instead.)
package json

typealias JsonMapper = com.squareup.moshi.Moshi
