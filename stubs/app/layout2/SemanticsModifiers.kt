// Facade for androidx.compose.ui.semantics (modifiers and property setters), named SemanticsModifiers/SemanticsScope in this package by the renamer.
package app.layout2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

typealias SemanticsScope = SemanticsPropertyReceiver

object SemanticsModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearAndSetSemantics(modifier: Modifier, properties: Any): Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** contentDescription = value (another name for setContentDescription at some call sites). */
    @JvmStatic
    fun describe(receiver: SemanticsPropertyReceiver, value: String) = setContentDescription(receiver, value)

    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, value: String) = setContentDescription(receiver, value)

    @JvmStatic
    fun setTraversalIndex(receiver: SemanticsPropertyReceiver, value: Float) {
        receiver.traversalIndex = value
    }

    @JvmStatic
    fun traversalIndex(receiver: SemanticsPropertyReceiver, value: Float) = setTraversalIndex(receiver, value)

    /** traversalIndex = value (the renamer's name at the kind-switch call sites, whose values are traversal indexes). */
    @JvmStatic
    fun setOffset(receiver: SemanticsPropertyReceiver, value: Float) = setTraversalIndex(receiver, value)

    @JvmStatic
    fun setTraversalGroup(receiver: SemanticsPropertyReceiver) {
        // This always sets true, while the library property can also be set to false.
        receiver.isTraversalGroup = true
    }

    /** role = the Role numbered as Role's constants (0 Button ... 6 DropdownList). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) = y3.w_2.g(receiver, role)

    /** onClick(label, action); a null action leaves the click to the node's own handler. */
    @JvmStatic
    fun onClick(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<*>?) {
        // Any result that is not a Boolean, such as Unit, counts as handled (true); the library's
        // action returns that Boolean itself.
        receiver.onClick(label, action?.let { { it.invoke() as? Boolean ?: true } })
    }

    @JvmStatic
    fun heading(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun setHeading(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun markHeading(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun setHidden(receiver: SemanticsPropertyReceiver) = receiver.invisibleToUser()
}
