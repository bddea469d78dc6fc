// Facade for foundation-layout's Spacer under the renamer's name Spacers in package spacing.
package spacing

object Spacers : g1.SpacerHelpers()
