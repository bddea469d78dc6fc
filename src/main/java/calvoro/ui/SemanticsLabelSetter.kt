package calvoro.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks that replace the merged semantics of the header icon buttons, so screen readers
 * announce a button with a fixed label.
 */
object SemanticsLabelSetter {
    /**
     * The block clears the IconButton's own click action, so it carries the generate lambda
     * [onGenerate] as its action.
     */
    fun generateLabel(onGenerate: () -> Unit): SemanticsPropertyReceiver.() -> Unit = {
        role = Role.Button
        contentDescription = "Generar combinación aleatoria"
        onClick(label = "Generar combinación aleatoria") { onGenerate(); true }
    }

    fun editLabel(onEdit: () -> Unit): SemanticsPropertyReceiver.() -> Unit = {
        role = Role.Button
        contentDescription = "Editar combinación"
        onClick(label = "Editar combinación") { onEdit(); true }
    }
}
