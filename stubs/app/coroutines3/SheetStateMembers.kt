// Facade for material's ModalBottomSheetState member currentValue under the shrinker's name b, as ViewModelSuspendLambda (case 0) calls it.
@file:OptIn(ExperimentalMaterialApi::class)

package app.coroutines3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/** b: the sheet's current value. */
fun ModalBottomSheetState.b(): ModalBottomSheetValue = currentValue
