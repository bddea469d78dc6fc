// Facade for foundation-layout's Spacer under the renamer's name Spacers in package app.ui.spacing.
package app.ui.spacing

object Spacers : g1.SpacerHelpers()
