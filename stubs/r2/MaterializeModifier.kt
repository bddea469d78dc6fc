// Facade for androidx.compose.ui's materializeModifier (published-internal) under the renamer's top-level name in package r2.
package r2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** materializeModifier(composer, modifier). */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Materialize.materialize(composer, modifier)
