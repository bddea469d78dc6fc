// Facade for androidx.compose.ui.Alignment's constants under the renamer's name Alignments in this package.
package app.scanner

object Alignments : r2.AlignmentConstants()
