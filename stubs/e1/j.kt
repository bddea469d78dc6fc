// Facade for androidx.compose.foundation.interaction.MutableInteractionSource under the shrinker's name e1.j.
package e1

typealias j = androidx.compose.foundation.interaction.MutableInteractionSource
