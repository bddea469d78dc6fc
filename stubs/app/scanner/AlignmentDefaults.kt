// Facade for androidx.compose.ui.Alignment's constants under the renamer's name AlignmentDefaults in this package.
package app.scanner

object AlignmentDefaults : r2.AlignmentConstants()
