// Facade for androidx.compose.ui.Alignment's constants under the renamer's name Alignments in this package.
package app.layout

object Alignments : r2.AlignmentConstants()
