// Facade for androidx.compose.ui's semantics and testTag modifiers under the renamer's name Semantics in this package.
package app.layout2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
