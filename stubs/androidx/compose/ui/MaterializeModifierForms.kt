// Facade for androidx.compose.ui's materializeModifier under the name code calls it by (the library publishes it
// to Kotlin under another name; its JVM name is this one).
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Composer.materializeModifier(modifier): the modifier with its composed parts materialized in this composition. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = r2.Materialize.materialize(this, modifier)
