// Facade for androidx.compose.ui.Alignment's constants under the renamer's name Alignments in this package.
package modifier

object Alignments : r2.AlignmentConstants()
