// Facade: InteractionSource.interactions (a property of Compose foundation's interaction source)
// called as a function in the merged task code of this package.
package app.dispatch

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

fun InteractionSource.interactions(): Flow<Interaction> = interactions
