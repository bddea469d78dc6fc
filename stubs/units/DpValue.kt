// Facade for androidx.compose.ui.unit.Dp under the renamer's name DpValue.
package units

typealias DpValue = androidx.compose.ui.unit.Dp
