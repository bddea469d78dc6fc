// Facade for androidx.compose.material's modal bottom sheet value and state under the renamer's names (material.SheetValue, material.ModalSheetState).
package material

typealias SheetValue = androidx.compose.material.ModalBottomSheetValue

typealias ModalSheetState = androidx.compose.material.ModalBottomSheetState
