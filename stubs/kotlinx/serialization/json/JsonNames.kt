// Facade: kotlinx.serialization.json.b_2 is the shrinker's name for JsonElement.
package kotlinx.serialization.json

typealias b_2 = JsonElement
