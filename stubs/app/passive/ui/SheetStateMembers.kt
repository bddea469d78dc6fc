// Facade for material's ModalBottomSheetState.show() under the shrinker's name f, as PassiveSheetCoroutine calls it.
@file:OptIn(ExperimentalMaterialApi::class)

package app.passive.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * f: shows the sheet. Its one caller, PassiveViewModelSuspendLambda, sets the sheet's type to the
 * login step and then launches PassiveSheetCoroutine kind 1, which calls f: the sheet it asked for
 * is brought up.
 */
suspend fun ModalBottomSheetState.f() = show()
