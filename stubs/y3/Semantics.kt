// Facade for androidx.compose.ui.semantics (the semantics modifiers and property setters) under the shrinker's package y3.
package y3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

typealias l_2 = SemanticsPropertyReceiver

/** a clearAndSetSemantics(properties), b semantics(mergeDescendants, properties); the blocks are `(SemanticsPropertyReceiver) -> Unit`. */
object n_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, properties: Any): Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Property setters of SemanticsPropertyReceiver. */
object w_2 {
    /** heading(). */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** onClick(label, action); the action's result counts as handled unless it is false; a null action only labels the click. */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<*>?) =
        receiver.onClick(label, action?.let { { it.invoke() as? Boolean ?: true } })

    /** contentDescription = value. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** role = the Role numbered as Role's constants (0 Button ... 6 DropdownList). */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> Role.Button
        }
    }

    /** isTraversalGroup = true (paired with traversalIndex at every call site). */
    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }

    /** traversalIndex = value. */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, value: Float) {
        receiver.traversalIndex = value
    }

    /** traversalIndex = value, with an Int index (the int-to-float step is not in the decompiled call). */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.traversalIndex = value.toFloat()
    }
}
