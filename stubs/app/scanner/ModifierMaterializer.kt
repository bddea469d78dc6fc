// Facade for androidx.compose.ui's materializeModifier under the renamer's name ModifierMaterializer in package app.scanner.
package app.scanner

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        r2.Materialize.materialize(composer, modifier)
}
