/*
 * Compose helpers for accessibility state, HTML text and a tutorial offset. The accessibility
 * state follows system changes through a listener tied to the composition. The offset is an
 * element and node pair.
 */
package app.util

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Constraints

/**
 * Whether an accessibility service (a screen reader) is on, kept current while the caller is in
 * composition.
 */
@Composable
fun rememberAccessibilityEnabled(context: Context): State<Boolean> {
    // If the service is missing this is null; the state then stays false and no listener is added.
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    val enabled: MutableState<Boolean> = remember { mutableStateOf(manager?.isEnabled == true) }
    // Keyed on manager: the listener is removed when the caller leaves composition or the key
    // changes, then added again.
    DisposableEffect(manager) {
        // Writes the new on/off value straight into the remembered state, which recomposes its
        // readers.
        val listener = AccessibilityManager.AccessibilityStateChangeListener { enabled.value = it }
        manager?.addAccessibilityStateChangeListener(listener)
        onDispose { manager?.removeAccessibilityStateChangeListener(listener) }
    }
    return enabled
}

/** The text's HTML markup (bold, links, line breaks) as styled text. */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)

/**
 * Places the content [offsetPx] pixels down from the top (a tutorial step below the header); with
 * no offset the content stays at the top.
 */
data class StepOffsetElement(val offsetPx: Int?) : ModifierNodeElement<StepOffsetNode>() {
    // Called when the modifier is first used; later offsetPx values reach the existing node
    // through update.
    override fun create(): StepOffsetNode = StepOffsetNode(offsetPx)

    override fun update(node: StepOffsetNode) {
        node.offsetPx = offsetPx
    }
}

class StepOffsetNode(var offsetPx: Int?) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The layout keeps the content's own size and the offset only moves where it is placed, so
        // the content may draw past the bottom of its bounds.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, offsetPx ?: 0)
        }
    }
}
