// Facade: the renamer's names for Compose foundation's interaction source and the interactions
// emitted into it (both interactions are foundation Interactions).
package app.interaction

typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
typealias PendingInteraction = androidx.compose.foundation.interaction.Interaction
typealias CompletedInteraction = androidx.compose.foundation.interaction.Interaction
