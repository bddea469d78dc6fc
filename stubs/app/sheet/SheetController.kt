// Facade: the renamer's name SheetController for material's ModalBottomSheetState, as app/actions/ScheduledAction takes it
// (its callers, scanner/ui/ScannerBoxContent and banners/BoxInContent, pass their a4_2, the ModalBottomSheetState).
@file:OptIn(ExperimentalMaterialApi::class)

package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

typealias SheetController = ModalBottomSheetState
