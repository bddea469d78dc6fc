// Facade for material3's SheetState members under the shrinker's names, as the recharge sheet (BaseDecoder) calls them.
@file:OptIn(ExperimentalMaterial3Api::class)

package common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** b: the sheet's current value (the key its effect restarts on). */
fun SheetState.b(): SheetValue = currentValue

/** c: how far the sheet is opened, 1 when it stands expanded, 0 otherwise. */
fun SheetState.c(): Float = if (currentValue == SheetValue.Expanded) 1.0f else 0.0f
