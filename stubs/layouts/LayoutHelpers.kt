// Facade for foundation-layout's Spacer, measure policies and Arrangement under the renamer's helper names in package layouts.
package layouts

object Spacers : g1.SpacerHelpers()
object BoxLayout : g1.BoxLayoutHelpers()
object ColumnLayout : g1.ColumnLayoutHelpers()
object Arrangements : g1.ArrangementHelpers()
